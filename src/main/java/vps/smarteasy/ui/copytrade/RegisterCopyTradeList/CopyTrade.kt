/*
 * Shows a list of copy-trade traders in rcViewMaster and lets the user switch between a
 * searchable, period-filtered list and a paged suggestion list. onCreate wires the buttons to
 * presenter requests. The presenter answers through the view callbacks: setDataListTrader rebuilds
 * the adapter, and setDataListTraderLayzy completes a pending load-more page. The enabled state of
 * imgSearchMember doubles as the mode flag. positionSearch selects which profit value each row
 * shows, and accountPS, set by the STATUS_COPY callback, hides the register button on the matching
 * trader row.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_register_copytrade_list.*

import net.idik.lib.slimadapter.SlimAdapter
import net.idik.lib.slimadapter.SlimInjector
import net.idik.lib.slimadapter.ex.loadmore.SimpleLoadMoreViewCreator
import net.idik.lib.slimadapter.ex.loadmore.SlimMoreLoader
import net.idik.lib.slimadapter.viewinjector.IViewInjector

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.vps.smarteasy.R

import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone.Datum
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.copytrade.CopyTradeMvpView
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.replaceFragment
import vps.smarteasy.utils.setBackgroundLayoutStart
import vps.smarteasy.utils.showToast

class CopyTrade : BaseActivity(), CopyTradeMvpView {

    /**
     * Null until activityComponent.inject runs in onCreate, so every non-null assertion on it
     * below depends on that injection having happened first.
     */
    @set:Inject
    internal var mPresenter: RegisterCopyTradeListPresenter<CopyTradeMvpView>? = null
    /**
     * Index of the chosen period in the time popup, from 0 to 3. It is passed to each
     * CPT_LIST_TRADER request and read by the row binder, where any other value gives an empty
     * profit text.
     */
    var positionSearch: Int = 0
    var accountPS: String = ""
    /**
     * Page number of the suggestion list. It is reset to 1 when suggestion mode starts and
     * incremented before each load-more request, so the first lazy request asks for page 2.
     */
    var page = 1
    /**
     * True while a lazy page request is pending, or after an empty page has ended paging. Both
     * onLoadMore and hasMore refuse to page while it is set.
     */
    var isLoad = false
    var currentData: List<Datum> = ArrayList()
    /**
     * Set in onLoadMore and completed then cleared in setDataListTraderLayzy, so each received
     * page finishes the pending handler at most once.
     */
    private var loadMoreHandler: SlimMoreLoader.Handler? = null


    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_register_copytrade_list)
        // Must run before the presenter is attached on the next line, because mPresenter stays
        // null until injection.
        activityComponent.inject(this)

        mPresenter!!.onAttach(this)

        imageButton3.setOnClickListener { finish() }
        showLoading()
        // The callback stores the account string it receives. The row binder compares that string
        // against each trader account.
        mPresenter!!.STATUS_COPY(this) {
            accountPS = it
        }
        // First load: no search text and the current period, which is 0 at this point.
        mPresenter!!.CPT_LIST_TRADER(this, "", positionSearch)
        imgSearchMember.setOnClickListener {
            hideKeyboard()
            // Trimmed text is sent, so "  abc " searches for "abc", together with the period
            // already chosen.
            mPresenter!!.CPT_LIST_TRADER(
                this,
                edtSearchMember.text.toString().trim(),
                positionSearch
            )

        }

        // The frgConfirm container is made visible before MasterRegisteredFragment is placed into
        // it.
        imgList.setOnClickListener {
            frgConfirm.visibility = View.VISIBLE
            replaceFragment(
                this,
                MasterRegisteredFragment.newInstance(),
                R.id.frgConfirm
            )
        }
        // Returns to search mode. Re-enabling imgSearchMember is what stops onLoadMore and hasMore
        // from paging, and the list is reloaded with empty search text and the current period.
        btn.setOnClickListener {
            imgSearchMember.isEnabled = true
            groupShowFilterNgayThangNam.visibility = View.VISIBLE
            edtSearchMember.isEnabled = true
            txtFilterTime.visibility = View.VISIBLE
            textView131.visibility = View.VISIBLE
            showLoading()
            mPresenter!!.CPT_LIST_TRADER(this, "", positionSearch)
            btn.setTextColor(resources.getColor(R.color.white))
            textView402.setTextColor(resources.getColor(R.color.colorGrayTextHint))

        }
        // Switches to suggestion mode. Disabling imgSearchMember lets the load-more callbacks
        // page. Resetting page and isLoad restarts paging from page 2 after the first result.
        textView402.setOnClickListener {
            imgSearchMember.isEnabled = false
            edtSearchMember.setText("")
            groupShowFilterNgayThangNam.visibility = View.GONE
            edtSearchMember.isEnabled = false

            showLoading()
            page = 1
            isLoad = false
            mPresenter!!.LIST_VPS_SUGGES("")
            btn.setTextColor(resources.getColor(R.color.colorGrayTextHint))
            textView402.setTextColor(resources.getColor(R.color.white))
        }
        // The popup items are listed in index order. That order must match the when in the row
        // binder: 0 selects getPERPROF, 1 getPERPROF1W, 2 getPERPROF1M and 3 getPERPROF1Y.
        txtFilterTime.setOnClickListener {
            val listTime = arrayListOf<String>()

            listTime.add("Theo ngày")
            listTime.add("Theo tuần")
            listTime.add("Theo tháng")
            listTime.add("Theo năm")
            val listPopupWindow = ListPopupWindow(this)

            val listPopupWindowAdapter = ListPopupWindowAdapter(
                this,

                listTime
            )

            listPopupWindow.anchorView = txtFilterTime

            listPopupWindow.setAdapter(listPopupWindowAdapter)

            // The clicked index becomes positionSearch. The list is reloaded with the current
            // search text, and the label shows the chosen item.
            listPopupWindow.setOnItemClickListener { adapterView, view, i, l ->
                positionSearch = i
                mPresenter!!.CPT_LIST_TRADER(this, edtSearchMember.text.toString().trim(), i)
                txtFilterTime.text = listTime.get(i)
                listPopupWindow.dismiss()
            }

            listPopupWindow.show()
        }

    }

    override fun setUp() {
        TODO("not implemented")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setListAccReg(data: List<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        TODO("not implemented")
    }

    /**
     * The filter group is shown only when the list is non-empty and search mode is active
     * (imgSearchMember enabled). An empty or null list always hides it.
     */
    override fun setDataListTrader(dataListTrader: List<CPT_LIST_TRADERRespone.Datum>?) {

        if (!dataListTrader.isNullOrEmpty()) {
            if (imgSearchMember.isEnabled) {
                groupShowFilterNgayThangNam.visibility = View.VISIBLE
            } else {
                groupShowFilterNgayThangNam.visibility = View.GONE

            }
        } else {
            groupShowFilterNgayThangNam.visibility = View.GONE
        }
        // A single row whose account, username and status are all null counts as no result and
        // hides the list. A one-element list with a username set is shown.
        if (dataListTrader?.isNotEmpty() == true && dataListTrader.size == 1 && dataListTrader.get(0).getACCOUNTPSATRADER() == null && dataListTrader.get(
                0
            ).getUSERNAMEPSATRADER() == null && dataListTrader.get(0).getSTATUSREG() == null
        ) {
            rcViewMaster.visibility = View.GONE

        } else {
            rcViewMaster.visibility = View.VISIBLE
            // Each call builds and attaches a new adapter, so its load-more state starts fresh
            // with every list result.
            var slimAdapter = SlimAdapter.create()
                .register(
                    R.layout.item_register_copylike_ver3,
                    object : SlimInjector<Datum> {
                        override fun onInject(
                            data: Datum?,
                            injector: IViewInjector<out IViewInjector<*>>?
                        ) {
                            injector?.text(R.id.txtName, data?.getUSERNAMEPSATRADER())
                            injector?.text(
                                R.id.textView101,
                                data?.getNUM_CUST_REG()?.toLong().toString()
                            )
                            injector?.text(
                                R.id.textView94,
                                when (positionSearch) {
                                    // The profit value is picked by positionSearch at bind time,
                                    // so rows follow the period chosen in the popup.
                                    0 -> data?.getPERPROF().toString()
                                    1 -> data?.getPERPROF1W().toString()
                                    2 -> data?.getPERPROF1M().toString()
                                    3 -> data?.getPERPROF1Y().toString()
                                    else -> ""
                                }

                            )
                            injector?.text(
                                R.id.textView93,
                                CommonUtils.formatMoney(data?.getCFEECOPPY()?.toLong().toString())
                            )
                            // ORDINDEX is shown as formatted money, and the same value also drives
                            // the layoutStart background below.
                            injector?.text(
                                R.id.textView900,
                                CommonUtils.formatMoney(data?.getORDINDEX().toString())
                            )

                            (injector?.findViewById(R.id.txtName) as TextView).setOnClickListener {
                                // Tapping the name only shows this message; it opens no screen.
                                showToast("Để biết thêm thông tin Chuyên gia, vui lòng xem chi tiết tại ứng dụng Phái sinh ảo",this@CopyTrade)
                            }
                            // The avatar is loaded only for rows with a username, using the
                            // username plus ".png", so "abc" loads "abc.png".
                            if (data?.getUSERNAMEPSATRADER() != null) {
                                GlideLoadImagAvatar(
                                    this@CopyTrade,
                                    injector.findViewById(R.id.profile_image) as ImageView,
                                    data.getUSERNAMEPSATRADER() + ".png"
                                )
                            }

                            setBackgroundLayoutStart(
                                injector.findViewById(R.id.layoutStart) as RelativeLayout,
                                data!!.getORDINDEX()
                            )
                            // A status of 0.0 shows the register button, which opens the
                            // confirmation screen with the copy fee, the other fee and the trader
                            // account. Any other status hides the button but keeps its space.
                            if (data?.getSTATUSREG() == 0.0) {

                                injector?.text(R.id.btnRegisterCopyLike, "Đăng ký")
                                injector.clicked(R.id.btnRegisterCopyLike) {
                                    frgConfirm.visibility = View.VISIBLE
                                    replaceFragment(
                                        this@CopyTrade,
                                        ConfirmCopyTradeFragment.newInstance(
                                            data.getCFEECOPPY()?.toLong().toString(),
                                            data.getC_FEE_OTHER()?.toLong().toString(),
                                            data.getACCOUNTPSATRADER().toString()
                                        ),
                                        R.id.frgConfirm
                                    )
                                }
                                (injector.findViewById(R.id.btnRegisterCopyLike) as TextView).visibility =
                                    View.VISIBLE
                            } else {

                                // For non-zero status, the click handler only hides the button.
                                injector.clicked(R.id.btnRegisterCopyLike) {
                                    it.visibility = View.INVISIBLE
                                }
                                (injector.findViewById(R.id.btnRegisterCopyLike) as TextView).visibility =
                                    View.INVISIBLE

                            }

                            // This runs after the status branch. A row whose trader account equals
                            // accountPS has its button GONE even when its status is 0.0, so the
                            // button takes no space.
                            if (data?.getACCOUNTPSATRADER() == accountPS){
                                (injector.findViewById(R.id.btnRegisterCopyLike) as TextView).visibility =
                                    View.GONE
                            }
                        }
                    }
                ).enableLoadMore(object : SlimMoreLoader(
                    applicationContext, SimpleLoadMoreViewCreator(applicationContext)
                        .setPullToLoadMoreHint("")
                        .setNoMoreHint("")
                ) {
                    // Only one page request runs at a time: isLoad stays true until
                    // setDataListTraderLayzy receives a non-empty page. The handler is kept and
                    // completed by setDataListTraderLayzy with the page it receives.
                    override fun onLoadMore(handler: Handler?) {
                        // Paging happens only in suggestion mode. With page at 1, the first
                        // load-more sends page "2" along with empty search text.
                        if (!isLoad && !imgSearchMember.isEnabled) {
                            isLoad = true
                            page++
                            loadMoreHandler = handler
                            mPresenter?.LIST_VPS_SUGGESLAZYLOAD("", page.toString())
                        }

                    }

                    // Reports no more data in search mode, while a page is pending, or after an
                    // empty page.
                    override fun hasMore(): Boolean {
                        return !isLoad && !imgSearchMember.isEnabled
                    }
                })
            if (dataListTrader != null) {
                slimAdapter.attachTo(rcViewMaster).updateData(dataListTrader)
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads with empty search text and the current period,
     * whichever mode is on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefeshList(event: EventBusRequestListRegisterCopyTrade) {
        mPresenter!!.CPT_LIST_TRADER(this, "", positionSearch)
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering twice. Any exception
     * from registration is ignored.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here means events are still received while the activity is stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun finishFragment() {
        TODO("not implemented")
    }

    override fun reloadList() {
        TODO("not implemented")
    }

    /**
     * An empty page sets isLoad, which keeps hasMore false and blocks further paging until
     * textView402 resets it. A non-empty page clears isLoad. In both cases the page goes to the
     * pending handler, which is then dropped.
     */
    override fun setDataListTraderLayzy(data: MutableList<Datum>) {
        if (data.size == 0) {
            isLoad = true
            currentData = data
        } else {
            isLoad = false
            currentData = data
        }
        loadMoreHandler?.loadCompleted(currentData)
        loadMoreHandler = null
    }

    override fun setListAccReg_lazy(data: MutableList<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        TODO("not implemented")
    }

}
