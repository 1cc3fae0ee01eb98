/*
 * Shows the expert accounts the user has registered to copy, with a period filter, paged loading
 * and a cancel flow confirmed by OTP. onViewCreated injects and attaches the presenter and asks
 * for page 1. The presenter answers through the CopyTradeMvpView callbacks: setListAccReg builds
 * the adapter, and setListAccReg_lazy feeds each later page to the waiting load-more handler.
 * positionSearch, page and isLoad are shared by the filter popup, the load-more callback,
 * reloadList and the lazy callback. Each fresh load sets page back to 1 and isLoad back to false.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_register_master_list.*

import net.idik.lib.slimadapter.SlimAdapter
import net.idik.lib.slimadapter.ex.loadmore.SimpleLoadMoreViewCreator
import net.idik.lib.slimadapter.ex.loadmore.SlimMoreLoader

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.copytrade.CopyTradeMvpView
import vps.smarteasy.ui.copytrade.UtilsCopyTrade
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.setBackgroundLayoutStart

class MasterRegisteredFragment  : BaseFragment(),CopyTradeMvpView{
     /**
      * Guards load-more. It is true while a page request is pending, or after an empty page came
      * back, and it blocks further requests until something resets it.
      */
     var isLoad: Boolean = false
    /**
     * Assigned only inside the cancel-button handler; reloadList dismisses it, so it must have
     * been created before reloadList runs.
     */
    lateinit var dialog: Dialog
    @set:Inject
    internal var  mPresenter: RegisterCopyTradeListPresenter<CopyTradeMvpView>? = null
    /**
     * Index of the chosen period in the filter popup, 0 to 3. It picks which profit field each row
     * shows and is sent with every list request.
     */
    private var positionSearch = 0
    /**
     * Last page requested. onLoadMore increments it before asking, so the first lazy request after
     * a reset asks for page 2.
     */
    var page  = 1
    /**
     * Holds only the most recent lazy page, not the whole list; it is what loadCompleted receives.
     */
    var currentData:List<CPT_LIST_ACCOUNT_REG_Respone.Datum>? = ArrayList()
    /**
     * Handler of the load-more in flight, kept until setListAccReg_lazy completes it and then
     * cleared.
     */
    private var loadMoreHandler: SlimMoreLoader.Handler? = null
    companion object {
        fun newInstance(): MasterRegisteredFragment {
            return MasterRegisteredFragment()
        }
    }

    override fun setUp(view: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_register_master_list, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the next line dereferences mPresenter with !!.
        activityComponent.inject(this)
        // Attaching before the request gives the presenter a view to deliver the reply to.
        mPresenter!!.onAttach(this)
        // The first request uses period 0, the first entry in the popup.
        mPresenter?.CPT_LIST_ACCOUNT_REG(positionSearch)
        imageButton3.setOnClickListener { finishFragment() }

        eventView()
    }

    private fun eventView() {
        txtFilterTime.setOnClickListener {
            var list = ArrayList<String?>()
            list.add("Theo ngày")
            list.add("Theo tuần")
            list.add("Theo tháng")
            list.add("Theo năm")
            // A new popup and adapter are built on every tap, so no popup state carries over
            // between taps.
            val listPopupWindow = ListPopupWindow(this.context!!)
            val adapter = ListPopupWindowAdapter(context, list)
            listPopupWindow.anchorView = txtFilterTime
            listPopupWindow.setAdapter(adapter)
            // Selecting a period reloads page 1 of the list for that period and resets page and
            // isLoad.
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                positionSearch = position
                page = 1
                isLoad = false
                txtFilterTime.setText(list[position])
                mPresenter!!.CPT_LIST_ACCOUNT_REG(positionSearch)
                listPopupWindow.dismiss()
            }
            listPopupWindow.show()

        }
    }

    override fun setListAccReg(data: List<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        // A single row with neither trader name nor account counts as no data: the list is hidden
        // and the adapter is not rebuilt.
        if (data != null && data.size == 1 && data!!.get(0).usernamepsatrader == null&& data!!.get(0).accountpsatrader == null) {
            rcViewMaster.visibility = View.GONE
            return
        }
        rcViewMaster.visibility = View.VISIBLE
        // The profit group and the blank layout are switched only when rows exist; with an empty
        // list they keep whatever state they had.
        if (data?.size!!>0){
            groupLoiNhuans.visibility = View.VISIBLE
            layoutBlankData.visibility =View.GONE
        }
         // Each call creates and attaches a new adapter, so every full reload replaces the
         // previous adapter together with its load-more state.
         SlimAdapter.create()
            .register<CPT_LIST_ACCOUNT_REG_Respone.Datum>(R.layout.item_register_list2) { data, injector ->
                injector?.text(R.id.txtName, data?.usernamepsatrader)
                data?.usernamepsatrader?.let { GlideLoadImagAvatar(this.context!!, injector.findViewById(R.id.profile_image) as ImageView, "${it}.png") }
                // The profit column follows the period; for example positionSearch 2 shows
                // perproF1M followed by " %".
                injector?.text(R.id.textView94, "${when (positionSearch) {
                    0 -> data.perprof
                    1 -> data.perproF1W
                    2 -> data.perproF1M
                    3 -> data.perproF1Y
                    else -> ""
                }} %")
                injector?.text(R.id.txtStatus, data?.trangthai)
                injector?.text(R.id.textView900, data?.ordindex.toString())

                // The status text and the icon tint share one colour, computed from statusreg,
                // statusallowcopy and oN_COPY.
                injector.textColor(R.id.txtStatus, Color.parseColor(UtilsCopyTrade.getColorStatus(data?.statusreg, data?.statusallowcopy, data?.oN_COPY)))
                (injector.findViewById(R.id.imageView30) as ImageView).setColorFilter(Color.parseColor(UtilsCopyTrade.getColorStatus(data?.statusreg, data?.statusallowcopy, data?.oN_COPY)))
                injector?.text(R.id.txtDateRegister, UtilsCopyTrade.convertNgayDangKy(data?.ngaY_DANG_KY))
                // The row needs a non-null ordindex, because of the !! here.
                setBackgroundLayoutStart(injector.findViewById(R.id.layoutStart) as RelativeLayout, data.ordindex!!)
                injector.clicked(R.id.btnCancel) {

                    // Every tap on a row's cancel button builds a fresh dialog and stores it in
                    // the dialog field.
                    dialog = Dialog(
                        this.activity,
                        R.style.CustomDialog
                    )
                    dialog.setContentView(R.layout.master_registerd_fragment_cancel_copy_trade_ver2)
                    dialog.setCancelable(false)
                    // The OTP group and the resend link start hidden; the first tap on btnRegister
                    // reveals them.
                    dialog.findViewById<Group>(R.id.groupOtp).visibility =View.GONE
                    dialog.findViewById<TextView>(R.id.tvAgainOTP).visibility =View.GONE
                    var edtOTP = dialog.findViewById<EditText>(R.id.edtOTP)
                    if (data?.statusreg==1.0&& data?.statusallowcopy == "MATCHED"&& data?.oN_COPY==1.0){

                    }
                    if (data?.statusreg==1.0&& data?.statusallowcopy == "MATCHED"&& data?.oN_COPY==0.0){
                        dialog.findViewById<TextView>(R.id.textView105).text =
                            Html.fromHtml("Quý khách đang đăng ký đầu tư theo Chuyên gia ${data?.accountpsatrader}. Quý khách có muốn <font color='#4DEEA6'>Hủy</font> đăng ký?")
                        dialog.findViewById<Button>(R.id.btnRegister).text ="Xác nhận hủy"
                    }else{
                        dialog.findViewById<TextView>(R.id.textView105).text =
                            Html.fromHtml("Quý khách đang đăng ký đầu tư theo Chuyên gia ${data?.accountpsatrader}. Quý khách có muốn <font color='#4DEEA6'>Hủy</font> đăng ký?")
                        dialog.findViewById<Button>(R.id.btnRegister).text ="Xác nhận hủy"
                    }

                    dialog.findViewById<Button>(R.id.btnRegister).text ="Xác nhận"
                    dialog.findViewById<TextView>(R.id.tvAgainOTP).text =Html.fromHtml("<u>Gửi lại OTP</u>")
                    // Blocks a resend while a countdown is running; each tick sets it to true and
                    // onFinish sets it back to false.
                    var isClickAgainOTP = false
                    dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
                        dialog.findViewById<Group>(R.id.groupOtp).visibility = View.GONE
                        dialog.findViewById<TextView>(R.id.tvAgainOTP).visibility = View.GONE
                        dialog.findViewById<EditText>(R.id.edtOTP).setText("")
                        dialog.dismiss()
                    }
                    dialog.findViewById<TextView>(R.id.tvAgainOTP).setOnClickListener(View.OnClickListener {
                        if (!isClickAgainOTP){
                            mPresenter?.getOTP(this.context!!,dialog.findViewById<TextView>(R.id.tvAgainOTP))
                            // The timer runs for 60000 ms with 1000 ms ticks, so with 30500 ms
                            // left the link reads "30/60s ".
                            object : CountDownTimer(60000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    isClickAgainOTP = true
                                    (dialog.findViewById<TextView>(R.id.tvAgainOTP)).text ="${millisUntilFinished/1000}/60s "
                                }
                                override fun onFinish() {
                                    isClickAgainOTP = false
                                    (dialog.findViewById<TextView>(R.id.tvAgainOTP)).text =Html.fromHtml("<u>Gửi lại OTP</u>")
                                }
                            }.start()
                        }
                    })
                    // This button works in two steps. The first tap reveals the OTP field,
                    // requests an OTP and starts the countdown; later taps submit the entered OTP.
                    dialog.findViewById<Button>(R.id.btnRegister).setOnClickListener {
                        if (dialog.findViewById<Group>(R.id.groupOtp).visibility == View.GONE) {
                            dialog.findViewById<Group>(R.id.groupOtp).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.tvAgainOTP).visibility = View.VISIBLE
                            mPresenter!!.getOTP(this.context!!,dialog.findViewById<TextView>(R.id.tvAgainOTP))
                            object : CountDownTimer(60000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    isClickAgainOTP = true
                                    (dialog.findViewById<TextView>(R.id.tvAgainOTP)).text ="${millisUntilFinished/1000}/60s "
                                }
                                override fun onFinish() {
                                    isClickAgainOTP = false
                                    (dialog.findViewById<TextView>(R.id.tvAgainOTP)).text =Html.fromHtml("<u>Gửi lại OTP</u>")
                                }

                            }.start()
                        } else {
                            // A blank or whitespace-only OTP shows a message instead of sending a
                            // request.
                            if (edtOTP.text.toString().trim().equals("")) {
                                showMessage("Vui lòng nhập OTP")
                            }else{
                                // Sends the cancel with the trader account, "0" and the OTP.
                                // accountpsatrader must be non-null here.
                                mPresenter?.REGISTER_COPY_OFF(data?.accountpsatrader!!, "0", edtOTP.text.toString())
                            }


                        }
                    }
                    dialog.show()
                }
                // The cancel button is visible unless statusreg is 0.0 or oN_COPY is 1.0.
                // INVISIBLE keeps its space in the row layout.
                if (data?.statusreg != 0.0&&data?.oN_COPY!=1.0){
                    (injector.findViewById(R.id.btnCancel) as TextView).visibility = View.VISIBLE
                }else{
                    (injector.findViewById(R.id.btnCancel) as TextView).visibility = View.INVISIBLE
                }

            }
            .enableLoadMore(object : SlimMoreLoader(activity, SimpleLoadMoreViewCreator(activity)
                .setPullToLoadMoreHint("")) {
                override fun onLoadMore(handler: Handler?) {
                    // The isLoad check stops overlapping requests, and it also stops requests
                    // after an empty page until a reset.
                    if (!isLoad) {
                        isLoad = true
                        page += 1
                        loadMoreHandler = handler

                        mPresenter?.CPT_LIST_ACCOUNT_REG_LAZY(page,positionSearch)
                        // The handler is kept and handed the new page by setListAccReg_lazy when
                        // the reply arrives.
                        Log.e("onLoadMore", "onLoadMore")
                    }
                }
                // This always reports more pages, so paging stops only when isLoad stays true
                // after an empty page.
                override fun hasMore(): Boolean {
                    return true
                }
            })
            .attachTo(rcViewMaster)
            .updateData(data)
    }





    /**
     * No-op: this screen renders only the registered-account list.
     */
    override fun setDataListTrader(dataListTrader: MutableList<CPT_LIST_TRADERRespone.Datum>?) {

    }

    override fun setDataListTraderLayzy(dataListTrader: MutableList<CPT_LIST_TRADERRespone.Datum>?) {

    }

    override fun showBox() {

    }

    /**
     * Closes the cancel dialog, resets paging and reloads page 1 for the current period through
     * the full-list path, which rebuilds the adapter.
     */
    override fun reloadList() {
        dialog.dismiss()
        page = 1
        isLoad = false
        mPresenter?.CPT_LIST_ACCOUNT_REG(positionSearch)

    }

    /**
     * Pops the back stack first, then posts the event so subscribers can refresh their
     * registration list.
     */
    override fun finishFragment() {
        activity?.let {
            it.supportFragmentManager?.let {
                it.popBackStack()
            }
        }
        EventBus.getDefault().post(EventBusRequestListRegisterCopyTrade())
    }

    override fun setListAccReg_lazy(data: List<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        // An empty page sets isLoad to true, so later onLoadMore calls send nothing. A non-empty
        // or null page sets it to false, and a null page is passed on to loadCompleted unchanged.
        if (data != null && data.size == 0) {
            isLoad = true
            currentData = data
        }else{
            isLoad = false
            currentData = data
        }
        loadMoreHandler?.loadCompleted(currentData)
        // Clearing the handler means a late or repeated reply cannot complete an old load-more a
        // second time.
        loadMoreHandler = null
    }

}
