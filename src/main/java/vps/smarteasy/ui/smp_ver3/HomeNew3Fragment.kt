/*
 * A home screen fragment with two parts: a four-page swipeable pager of market index cards with a
 * row of dot indicators, and a lower section that switches between a promotional banner and a
 * ranking table with the user's own account card. onViewCreated asks the presenter for the index
 * list and the PS data. The presenter answers through the HomeNew3MvpView callbacks, which build
 * the pager and fill the tables. EventBus events, subscribed from onStart, start the socket,
 * scroll the page and swap the lower section. The swap runs setUpViewAoPSTop, which must come
 * before the table callbacks because it assigns tableLayoutCkao.
 */
package vps.smarteasy.ui.smp_ver3

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mindorks.placeholderview.Utils

import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToLong

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CacheChampionRespone
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone
import vps.smarteasy.data.network.model.LoadAllWordIndex
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.base.CustomBarChar
import vps.smarteasy.ui.copytrade.CopyTradeMenu
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.indexdetailhome2.IndexDetailHome2Activity
import vps.smarteasy.ui.smp_ver3.index_overview.IndexViewPagerAdapter
import vps.smarteasy.ui.smp_ver3.info_ps.EventBusShowHideButtonHtdt
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.imgAvatar

/**
 * Acts as the presenter's view and as the pull-to-refresh listener, so the presenter and the
 * refresh gesture both call back into this one object.
 */
class HomeNew3Fragment : BaseFragment(), HomeNew3MvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by setter injection in onCreateView only when activityComponent is non-null; otherwise
     * it stays null, and every ?. call on it below quietly does nothing.
     */
    @set:Inject
    internal var mPresenter: HomeNew3Presenter<HomeNew3MvpView>? = null

    /**
     * Called by the presenter when a load finishes; requireView() throws once the view is
     * destroyed, and the empty catch turns such a late callback into a no-op.
     */
    override fun hideRefresh() {
        try {
            val swipeRefreshLayout =
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            swipeRefreshLayout.isRefreshing = false
        } catch (error: Exception) {
        }
    }

    /**
     * The swipe gesture reloads only the PS data; the index list and its charts are not requested
     * again here.
     */
    override fun onRefresh() {
        mPresenter?.getDataPS()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view: View? = inflater.inflate(R.layout.home_new3_fragment, container, false)
        // Injection must happen before onAttach so that mPresenter exists; onAttach hands the
        // presenter this fragment as its view for all later callbacks.
        val component = activityComponent
        if (component != null) {
            component.inject(this)
            mPresenter?.onAttach(this@HomeNew3Fragment)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads are asynchronous: the index list comes back through setDataAllIndex, which
        // builds the pager, and the PS data through the other view callbacks.
        mPresenter?.getAllDataIndex()
        mPresenter?.getDataPS()
        // Opens the index detail screen; FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the
        // task and drops the activities above it.
        requireView().findViewById<ImageButton>(R.id.imgIndexDetail).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, IndexDetailHome2Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })
        // The trial button on the banner opens the copy-trade menu, with the same CLEAR_TOP
        // handling.
        requireView().findViewById<Button>(R.id.btnTraiNghiem).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val i: Intent
                i = Intent(context, CopyTradeMenu::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
            }
        })
        // Glide loads the local banner drawable with DiskCacheStrategy.ALL, so both the source and
        // the resized result are cached on disk.
        Glide.with(this.context).load(R.drawable.dau_tu_cung_chuyen_gia)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(requireView().findViewById<ImageView>(R.id.banner))

        // System resources report the full display height in pixels. At 1920 px or less the tab
        // strip, pager and dot row get fixed compact heights: a 1080x1920 screen passes the test
        // (1920 <= 1920) and is compacted, while a 2340-pixel-tall screen keeps the layout sizes.
        val system = Resources.getSystem()
        val mheight = system.displayMetrics.heightPixels
        if (mheight<=1920){
            requireView().findViewById<LinearLayout>(R.id.customTabMain).layoutParams.height =
                 CommonUtils.dpToPx(20)
            requireView().findViewById<ViewPager2>(R.id.viewpagerIndex).layoutParams.height =
                    CommonUtils.dpToPx(60)
            requireView().findViewById<LinearLayout>(R.id.lnDots).layoutParams.height =
                    CommonUtils.dpToPx(2)
            // Clears the dot row's padding so the dots fit inside the 2 dp height set just above.
            requireView().findViewById<LinearLayout>(R.id.lnDots).setPadding(0,0,0,0)

        }

        // The refresh listener is registered after the view is fully set up, so a swipe goes
        // straight to onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    /////////////////////////////////////////////////////////////viewpager chỉ sô

    private var arrayListImageView: ArrayList<ImageView>? = null
    /**
     * Builds the dot row, the adapter and the page callback once. When four dots already exist it
     * returns at once, so a second setDataAllIndex call neither adds more dots nor registers a
     * second page callback.
     */
    private fun setUpViewPagerIndex() {
        try {
            if (arrayListImageView != null && arrayListImageView!!.size == 4) return
        } catch (e: Exception) {
        }
        // The count of four must match the page positions 0..3 used in onPageSelected and in the
        // four getChartIndex requests below.
        arrayListImageView = ArrayList()
        for (i in 0..3) {
            val imgDynamicDot = ImageView(activity)
            imgDynamicDot.setImageDrawable(resources.getDrawable(R.drawable.ic_dot))
            // The pager starts on page 0, so the first dot starts highlighted and the rest start
            // in the hint colour.
            if (i == 0) {
                imgDynamicDot.setColorFilter(activity!!.resources.getColor(R.color.white))
            } else {
                imgDynamicDot.setColorFilter(activity!!.resources.getColor(R.color.colorGrayTextHint))
            }
            // Each dot is 4 dp square, with an 8 dp right margin as the only spacing between dots.
            val params = LinearLayout.LayoutParams(
                Utils.dpToPx(
                    activity!!,
                    4
                ), Utils.dpToPx(activity!!, 4)
            )
            params.setMargins(
                Utils.dpToPx(
                    activity!!,
                    0
                ),
                Utils.dpToPx(activity!!, 0),
                Utils.dpToPx(activity!!, 8),
                Utils.dpToPx(activity!!, 0)
            )
            // Each dot is added to the visible row and also stored in arrayListImageView, which
            // onPageSelected uses to recolour the dots by position.
            requireView().findViewById<LinearLayout>(R.id.lnDots).addView(imgDynamicDot, params)
            arrayListImageView!!.add(imgDynamicDot)
        }

        // Assigns the lateinit adapterIndex. updateChart and the price callbacks depend on it, and
        // any of them arriving before this line throws UninitializedPropertyAccessException.
        adapterIndex = IndexViewPagerAdapter(loadAllWordIndex, activity!!)
        requireView().findViewById<ViewPager2>(R.id.viewpagerIndex).adapter = adapterIndex
        requireView().findViewById<ViewPager2>(R.id.viewpagerIndex).orientation = LinearLayout.HORIZONTAL
        requireView().findViewById<ViewPager2>(R.id.viewpagerIndex)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Records the shown page in currentIndexCurrent, which filters the live price
                    // updates, then makes only the dot at that position white.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentIndexCurrent = position
                        for (i in 0..3) {
                            if (position == i) {
                                arrayListImageView?.get(i)?.setColorFilter(activity!!.resources.getColor(R.color.white))
                            } else {
                                arrayListImageView?.get(i)?.setColorFilter(activity!!.resources.getColor(R.color.colorGrayTextHint))
                            }
                        }
                    }
                })
        // Requests chart data for the four pages, each page pairing two index codes; the last
        // argument is the page position, which comes back through updateChart(listListPair,
        // positon).
        mPresenter?.getChartIndex("VN30", "VNI", 0)
        mPresenter?.getChartIndex("HNX", "UPCOM", 1)
        mPresenter?.getChartIndex("DJFUTURE", "SHANGHAI", 2)
        mPresenter?.getChartIndex("HANGSENG", "NIKKEI225", 3)

    }

    /**
     * Replaced by each setDataAllIndex call; the !! there throws NullPointerException if the
     * presenter passes null.
     */
    var loadAllWordIndex: List<LoadAllWordIndex> = ArrayList()
    override fun setDataAllIndex(loadAllWordIndexList: List<LoadAllWordIndex>?) {
        loadAllWordIndex = loadAllWordIndexList!!
        setUpViewPagerIndex()
    }

    /**
     * Forwards one page's chart data to the adapter by position; this requires setUpViewPagerIndex
     * to have run first.
     */
    override fun updateChart(listListPair: Any?, positon: Int) {
        adapterIndex.updateChart(positon, listListPair)
    }

    /**
     * Page currently shown in the index pager, 0..3, written by onPageSelected.
     */
    var currentIndexCurrent=0
    /**
     * Runs on the UI thread and keeps only updates for the visible page. If page 0 is shown, a
     * price for currentIndex 2 is dropped, and the card is refreshed only by a later update after
     * the user swipes to it. activity!! throws if the fragment is detached.
     */
    override fun updateCurrentIndexPrice(currentIndex: Int, price: String, type: Int) {
        activity!!.runOnUiThread(object:Runnable{
            override fun run() {
                try {
                    if (currentIndex==currentIndexCurrent)
                        adapterIndex.updateDataPrice(currentIndexCurrent,price,type)

                }catch (e:Exception){}
            }
        })

    }

    /**
     * Same visible-page filter as updateCurrentIndexPrice, for the change value, but with no try
     * around the adapter call.
     */
    override fun updateCurrentIndexChange(currentIndex: Int, change: String, type: Int) {
        activity!!.runOnUiThread(object:Runnable{
            override fun run() {
                if (currentIndex==currentIndexCurrent)
                    adapterIndex.updateDataPriceChange(currentIndexCurrent,change,type)
            }
        })
    }

    /////////////////////////////////////////////////////////////end viewpager chỉ sô

    lateinit var adapterIndex: IndexViewPagerAdapter

    /**
     * Unsubscribes when the view goes away so that no handler calls requireView() on a dead view;
     * onStart subscribes again when the fragment restarts.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and is guarded, so restarts do not register twice; it is
        // dropped in onDestroyView and again here.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread; the event only tells the presenter
     * to start or resume index updates over the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3SocketIO(event: HomeNew3FragmentSocketIOEventbus) {
        mPresenter?.onSocketIndex()
    }

    /**
     * Scrolls so that the bottom of fragmentOrderMain sits at half the display height. For a 2000
     * px display, height is 1000, and a bottom edge at 2600 gives a scroll target of 1600. post()
     * defers the scroll until after the pending layout, so the measured bottom is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3Fragment(event: EventBusScrollToLongShortBtn) {
        val displayMetrics = DisplayMetrics()
        val windowManager = activity!!.windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels / 2
        val screenWidth = displayMetrics.widthPixels
        requireView().findViewById<ScrollView>(R.id.scrollMain).post(object : Runnable {
            override fun run() {
                requireView().findViewById<ScrollView>(R.id.scrollMain)
                        .smoothScrollTo(0, requireView().findViewById<LinearLayout>(R.id.fragmentOrderMain).bottom - height)
            }
        })
    }

    /**
     * Returns the main scroll view to the top, posted so that it runs after any pending layout
     * pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusRefreshScrollHomeNew3(event: EventBusRefreshScrollHomeNew3) {
        requireView().findViewById<ScrollView>(R.id.scrollMain).post(object : Runnable {
            override fun run() {
                requireView().findViewById<ScrollView>(R.id.scrollMain).fullScroll(ScrollView.FOCUS_UP)
            }
        })

    }

    /**
     * These lateinit views are found in setUpViewAoPSTop through the activity's view tree; their
     * click listeners refer to each other, which is safe only because all of them are assigned
     * before any click can happen.
     */
    internal lateinit var btnTopHieuQua: Button
    internal lateinit var btnTopHopDong: Button
    internal lateinit var txt1D: TextView
    internal lateinit var txt1W: TextView
    internal lateinit var txt1M: TextView

    /**
     * isUserAo()!! throws if the presenter was never injected. The true branch hides the banner,
     * tells other subscribers through EventBusShowHideButtonHtdt(false) to hide their button, and
     * fills viewAo with the ranking and account layouts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeNew3UpdateViewAoThat(event: HomeNew3UpdateViewAoThat) {
        if (mPresenter?.isUserAo()!!) {
            requireView().findViewById<ImageView>(R.id.banner).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btnTraiNghiem).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imageView41).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewAo).visibility = View.VISIBLE
            //Thong bao an htdt
            EventBus.getDefault().post(EventBusShowHideButtonHtdt(false))

            // Clears viewAo before inflating, so repeated events replace the two children instead
            // of stacking duplicates.
            if (requireView().findViewById<LinearLayout>(R.id.viewAo)
                            .childCount > 0
            ) requireView().findViewById<LinearLayout>(R.id.viewAo).removeAllViews()
            // With a null parent the root layout_ attributes of these XML files are dropped, and
            // addView gives each one viewAo's default LinearLayout params.
            val childIview = layoutInflater.inflate(R.layout.layout_item_ps_ao, null)
            val childIviewMyAcc = layoutInflater.inflate(R.layout.layout_myacc_psao, null)
            requireView().findViewById<LinearLayout>(R.id.viewAo).addView(childIview)
            requireView().findViewById<LinearLayout>(R.id.viewAo).addView(childIviewMyAcc)

            // Requests the user's own account status, which arrives in
            // setPostColectAccountTradingViewStatus, and notifications. setUpViewAoPSTop runs
            // after the addView calls because it looks its views up through the activity and needs
            // them attached.
            mPresenter?.postColectAccountTradingViewStatusRespone()
            mPresenter?.postColectNotify()
            setUpViewAoPSTop()
        } else {
            //thong bao hien htdt
            EventBus.getDefault().post(EventBusShowHideButtonHtdt(true))

            // Non-ao users get the banner and trial button back, and viewAo is hidden and emptied
            // so the ranking views leave the hierarchy.
            requireView().findViewById<ImageView>(R.id.banner).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnTraiNghiem).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imageView41).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.viewAo).visibility = View.GONE

            if (requireView().findViewById<LinearLayout>(R.id.viewAo)
                            .childCount > 0
            ) requireView().findViewById<LinearLayout>(R.id.viewAo).removeAllViews()
        }
    }

    /**
     * Shared state: period ("1d", "1w" or "1m") drives the ranking table and the detail extras;
     * periodTopGiaiDau picks the columns read by setDataCKAo1WTopGiaiDau; periodMyAcc picks the
     * account card's columns; isHieuQua chooses between getDataCKao and getDataCKaoHD.
     */
    internal var period = "1d"
    internal var periodTopGiaiDau="1m"
    internal var periodMyAcc="1d"
    internal var isHieuQua = true
    /**
     * Wires the ranking header, where the two mode buttons and three period tabs each reload
     * through getDataCKao or getDataCKaoHD. It assigns tableLayoutCkao and ends by loading the
     * table for the current mode and period, so a second call keeps the previous selections.
     */
    private fun setUpViewAoPSTop() {
        btnTopHieuQua = requireActivity().findViewById(R.id.textView40)
        // Switching mode colours the chosen button white and the other grey, then reloads with the
        // current period; unlike the period tabs, it does not call showLoading().
        btnTopHieuQua.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                btnTopHieuQua.setTextColor(Color.WHITE)
                btnTopHopDong.setTextColor(resources.getColor(R.color.colorGrayTextHint))
                isHieuQua = true
                mPresenter?.getDataCKao(period)
            }
        })
        btnTopHopDong = requireActivity().findViewById(vn.com.vps.smarteasy.R.id.textView402)
        btnTopHopDong.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                btnTopHieuQua.setTextColor(resources.getColor(R.color.colorGrayTextHint))
                btnTopHopDong.setTextColor(Color.WHITE)
                isHieuQua = false
                mPresenter?.getDataCKaoHD(period)
            }
        })
        // Each period tab highlights itself, clears the other two backgrounds, stores the period,
        // shows loading and reloads the table in the current mode; 1W and 1M follow the same
        // pattern.
        txt1D = requireActivity().findViewById(R.id.txt1D)
        txt1D.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                txt1D.background = resources.getDrawable(R.drawable.bg_1w_home)
                txt1W.background = null
                txt1M.background = null
                period = "1d"
                showLoading()
                if (isHieuQua) {
                    mPresenter?.getDataCKao(period)
                } else {
                    mPresenter?.getDataCKaoHD(period)
                }


            }
        })
        txt1W = requireActivity().findViewById(R.id.txt1W)
        txt1W.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                txt1D.background = null
                txt1W.background = resources.getDrawable(R.drawable.bg_1w_home)
                txt1M.background = null

                period = "1w"

                showLoading()
                if (isHieuQua) {
                    mPresenter?.getDataCKao(period)
                } else {
                    mPresenter?.getDataCKaoHD(period)
                }
            }
        })
        txt1M = requireActivity().findViewById(R.id.txt1M)
        txt1M.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                txt1D.background = null
                txt1W.background = null
                txt1M.background = resources.getDrawable(R.drawable.bg_1w_home)
                period = "1m"
                showLoading()
                if (isHieuQua) {
                    mPresenter?.getDataCKao(period)
                } else {
                    mPresenter?.getDataCKaoHD(period)
                }
            }
        })
        // Both this button and view17 open the full list, passing isHieuQua as IS_TOP_CG so the
        // list opens in the same mode.
        requireActivity().findViewById<ImageButton>(R.id.imgPsaoLoadMore)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val i = Intent(activity, TopPsAoAllActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.putExtra("IS_TOP_CG", isHieuQua)
                        startActivity(i)
                    }
                })
        // Reloads the table for the current mode and period without changing either.
        requireActivity().findViewById<AppCompatImageButton>(R.id.iv_reload)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showLoading()
                        if (isHieuQua) {
                            mPresenter?.getDataCKao(period)
                        } else {
                            mPresenter?.getDataCKaoHD(period)
                        }
                    }
                })
        requireActivity()
                .findViewById<View>(R.id.view17)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val i = Intent(activity, TopPsAoAllActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.putExtra("IS_TOP_CG", isHieuQua)
                        startActivity(i)
                    }
                })
        // Re-requests only the account status; the period shown on the card follows whatever
        // periodMyAcc holds when the response arrives.
        requireActivity().findViewById<ImageButton>(R.id.imgRefeshMyAccPs)
            .setOnClickListener {
                showLoading()

                mPresenter?.postColectAccountTradingViewStatusRespone()
            }


        // The setDataCKAo callbacks write into this table; they throw, and their outer catch
        // swallows it, if a response arrives before this assignment.
        tableLayoutCkao = requireActivity().findViewById<TableLayout>(R.id.tab_layoutpsa)
        if (isHieuQua) {
            mPresenter?.getDataCKao(period)
        } else {
            mPresenter?.getDataCKaoHD(period)
        }
    }

    internal lateinit var tableLayoutPS: TableLayout
    internal lateinit var tableLayoutCkao: TableLayout
    /**
     * Rebuilds the ranking table from CacheChampionRespone.data: it clears the old rows, then adds
     * at most five, because the loop breaks at i == 5 and keeps indices 0..4. Most cells sit in
     * their own try, so one bad field leaves only that cell at its layout default.
     */
    override fun setDataCKAo1WTopChuyenGia(postColectTopTraderRespone: CacheChampionRespone) {
        try {
            if (tableLayoutCkao.childCount > 0) {
                tableLayoutCkao.removeAllViews()
            }
            for (i in 0 until postColectTopTraderRespone.data.size) {
                if (i==5)break
                val row =
                    layoutInflater.inflate(R.layout.item_fund_tablerow, null) as TableRow
                val txtNameUser = row.findViewById<TextView>(R.id.txtNameUser)
                try {
                    txtNameUser.text =
                        "@" + postColectTopTraderRespone.data[i].username.toString()
                } catch (e: Exception) {
                }
                val txtTaiSan = row.findViewById<TextView>(R.id.txtTaiSan)

                try {
                    // roundToLong rounds the assets value to the nearest whole number: 1234.6
                    // becomes "1235" before formatMoney. The GiaiDau variant uses toLong, which
                    // truncates the same value to 1234.
                    txtTaiSan.text =
                        CommonUtils.formatMoney(postColectTopTraderRespone.data[i].assets!!.roundToLong().toString())
                } catch (e: Exception) {
                }
                val txtLever = row.findViewById<TextView>(R.id.txt_lever)
                try {
                    // numberOfFlows is truncated to an Int and shown with the " Người" suffix.
                    txtLever.text =
                        postColectTopTraderRespone.data[i].numberOfFlows.toInt()
                            .toString() + " Người"
                } catch (e: Exception) {
                }
                val txtNumberCommand = row.findViewById<TextView>(R.id.txt_number_command)
                val txtHDCommand = row.findViewById<TextView>(R.id.txtNumberCommand)
                // This row layout hides both command-count fields, which the GiaiDau rows use.
                txtNumberCommand.setText("")
                txtNumberCommand.visibility = View.GONE
                txtHDCommand.visibility = View.GONE

                val txtPerProf = row.findViewById<TextView>(R.id.txt_percent_interest_hole)
                try {
                    val perprof: Double? = postColectTopTraderRespone.data[i].perprof
                    // Locale.ENGLISH fixes the decimal point as '.', so 3.456 prints as "3.46%". A
                    // null perprof formats as "null%", and the !! below then throws, so the
                    // colours are left unchanged.
                    txtPerProf.text = String.format(
                        Locale.ENGLISH, "%.2f",
                        postColectTopTraderRespone.data[i].perprof
                    ) + "%"

                    // The percentage and the assets text take the same colour from the sign of
                    // perprof: one fixed colour above zero, another below zero, and R.color.org at
                    // exactly zero.
                    if (perprof!! > 0) {
                        txtPerProf.setTextColor(
                            Color.parseColor(
                                "#1fc16e"
                            )
                        )
                        txtTaiSan.setTextColor(
                            Color.parseColor(
                                "#1fc16e"
                            )
                        )
                    } else if (perprof < 0) {
                        txtPerProf.setTextColor(
                            Color.parseColor(
                                "#DA3E42"
                            )
                        )
                        txtTaiSan.setTextColor(
                            Color.parseColor(
                                "#DA3E42"
                            )
                        )
                    } else {
                        txtPerProf.setTextColor(resources.getColor(R.color.org))
                        txtTaiSan.setTextColor(resources.getColor(R.color.org))
                    }
                } catch (e: Exception) {
                }
                try {
                    // Shows position as a whole number and colours it through
                    // CommonUtils.setColorViThe; a null position throws at !! and leaves the cell
                    // as inflated.
                    val vChart = row.findViewById<TextView>(R.id.v_chart)
                    val valuePosition: Long =
                        postColectTopTraderRespone.data[i].position!!.toLong()
                    vChart.text = valuePosition.toString()
                    CommonUtils.setColorViThe(activity, vChart, valuePosition.toInt())
                } catch (e: Exception) {
                }
                // Finds the data entry from the row tag set below: tag 102 gives index 2. The
                // extras carry that trader's account and username, the current period, and type
                // "hd" when isHieuQua is true, otherwise "gd".
                row.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        try {
                            val clicked = v!!.tag.toString().toInt() - 100
                            val intent =
                                Intent(activity, DetailPsAo::class.java)
                            intent.putExtra("accget", postColectTopTraderRespone.data[clicked].account)
                            intent.putExtra(
                                "username",
                                postColectTopTraderRespone.data[clicked].username.toString()
                            )
                            intent.putExtra(
                                "period",
                                period
                            )
                            if (isHieuQua) {
                                intent.putExtra(
                                    "type",
                                    "hd"
                                )
                            } else {
                                intent.putExtra(
                                    "type",
                                    "gd"
                                )
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                // The tag is set after the listener is attached, which works because the listener
                // reads it only at click time.
                row.tag = 100 + i

                tableLayoutCkao.addView(row)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same rebuild as setDataCKAo1WTopChuyenGia for the other response shape, capped at five rows,
     * with periodTopGiaiDau choosing the 1d, 1w, 1m or 3m fields. Any other value leaves the count
     * cell at its default and perprof null, so the colour step throws and is skipped.
     */
    override fun setDataCKAo1WTopGiaiDau(postColectTopTraderRespone: ColectTopTraderPeriod1MTRespone) {
        try {
            if (tableLayoutCkao.childCount > 0) {
                tableLayoutCkao.removeAllViews()
            }
            for (i in 0 until postColectTopTraderRespone.arrdata.size) {
                if (i==5)break
                val row =
                    layoutInflater.inflate(R.layout.item_fund_topgiaidau, null) as TableRow
                val txtNameUser = row.findViewById<TextView>(R.id.txtNameUser)
                try {
                    txtNameUser.text =
                        "@" + postColectTopTraderRespone.arrdata[i].username.toString()
                } catch (e: Exception) {
                }
                val txtTaiSan = row.findViewById<TextView>(R.id.txtTaiSan)

                try {
                    txtTaiSan.text = CommonUtils.formatMoney(postColectTopTraderRespone.arrdata[i].assets!!.toLong().toString())
                } catch (e: Exception) {
                }
                val txtNumberCommand = row.findViewById<TextView>(R.id.txt_number_command)
                try {
                    // The checks are separate ifs on one string, so at most one of them matches; a
                    // missing value for the matching field throws at !! and leaves the cell blank.
                    if (periodTopGiaiDau=="1d"){
                        txtNumberCommand.text = postColectTopTraderRespone.arrdata[i].sohopdong!!.toLong().toString()
                    }
                    if (periodTopGiaiDau=="1w"){
                        txtNumberCommand.text = postColectTopTraderRespone.arrdata[i].sohopdong1w!!.toLong().toString()
                    }
                    if (periodTopGiaiDau=="1m"){
                        txtNumberCommand.text = postColectTopTraderRespone.arrdata[i].sohopdong1m!!.toLong().toString()
                    }
                    if (periodTopGiaiDau=="3m"){
                        txtNumberCommand.text = postColectTopTraderRespone.arrdata[i].sohopdong3m!!.toLong().toString()
                    }
                } catch (e: Exception) {
                }
                val txtPerProf = row.findViewById<TextView>(R.id.txt_percent_interest_hole)
                try {
                    var perprofText = ""
                    var perprof :Double ? =null
                    if (periodTopGiaiDau=="1d"){
                        perprofText = String.format(
                            Locale.ENGLISH, "%.2f",
                            postColectTopTraderRespone.arrdata[i].perprof
                        )
                       perprof = postColectTopTraderRespone.arrdata[i].perprof

                    }
                    if (periodTopGiaiDau=="1w"){
                        perprofText = String.format(
                            Locale.ENGLISH, "%.2f",
                            postColectTopTraderRespone.arrdata[i].perprof1w
                        )
                        perprof = postColectTopTraderRespone.arrdata[i].perprof1w

                    }
                    if (periodTopGiaiDau=="1m"){
                        perprofText = String.format(
                            Locale.ENGLISH, "%.2f",
                            postColectTopTraderRespone.arrdata[i].perprof1m
                        )
                        perprof = postColectTopTraderRespone.arrdata[i].perprof1m

                    }
                    if (periodTopGiaiDau=="3m"){
                        perprofText = String.format(
                            Locale.ENGLISH, "%.2f",
                            postColectTopTraderRespone.arrdata[i].perprof3m
                        )
                        perprof = postColectTopTraderRespone.arrdata[i].perprof3m
                    }
                    txtPerProf.text = perprofText + "%"

                    if (perprof!! > 0) {
                        txtPerProf.setTextColor(
                            Color.parseColor(
                                "#1fc16e"
                            )
                        )
                        txtTaiSan.setTextColor(
                            Color.parseColor(
                                "#1fc16e"
                            )
                        )
                    } else if (perprof < 0) {
                        txtPerProf.setTextColor(
                            Color.parseColor(
                                "#DA3E42"
                            )
                        )
                        txtTaiSan.setTextColor(
                            Color.parseColor(
                                "#DA3E42"
                            )
                        )
                    } else {
                        txtPerProf.setTextColor(resources.getColor(R.color.org))
                        txtTaiSan.setTextColor(resources.getColor(R.color.org))
                    }
                } catch (e: Exception) {
                }
                try {
                    val vChart = row.findViewById<CustomBarChar>(R.id.v_chart)

                    // Bar length is |position| / std * 100: position -3 with std 12 gives 3 / 12 *
                    // 100 = 25. The division is in Float, so an std of 0 gives Infinity instead of
                    // throwing.
                    vChart.setPercent(abs(postColectTopTraderRespone.arrdata[i].position!!.toInt()).toFloat()/postColectTopTraderRespone.arrdata[i].std!!.toInt()*100)
                    // The signed position goes to setColorVithe along with txtTaiSan.
                    vChart.setColorVithe(postColectTopTraderRespone.arrdata[i].position!!.toInt(),txtTaiSan)
                } catch (e: Exception) {
                }
                val txtPositon = row.findViewById<TextView>(R.id.txtPositon)
                try {
                    // Rows 0, 1 and 2 get the vang_top, bac_top and dong_top images and the rank
                    // text colour R.color.trans; later rows keep R.color.org.
                    val imgTopVangBac = row.findViewById<ImageView>(R.id.imgTopVangBac)
                    txtPositon.setTextColor(resources.getColor(R.color.org))
                    if (i == 0) {
                        imgTopVangBac.setImageDrawable(resources.getDrawable(R.drawable.vang_top))
                        txtPositon.setTextColor(resources.getColor(R.color.trans))
                    }
                    if (i == 1) {
                        imgTopVangBac.setImageDrawable(resources.getDrawable(R.drawable.bac_top))
                        txtPositon.setTextColor(resources.getColor(R.color.trans))
                    }
                    if (i == 2) {
                        imgTopVangBac.setImageDrawable(resources.getDrawable(R.drawable.dong_top))
                        txtPositon.setTextColor(resources.getColor(R.color.trans))
                    }
                } catch (e: Exception) {
                }
                row.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        try {
                            val clicked = v!!.tag.toString().toInt() - 100
                            val intent =
                                Intent(activity, DetailPsAo::class.java)
                            intent.putExtra("accget", postColectTopTraderRespone.arrdata[clicked].account)
                            intent.putExtra(
                                "username",
                                postColectTopTraderRespone.arrdata[clicked].username.toString()
                            )
                            intent.putExtra(
                                "period",
                                period
                            )
                            // The cup extra is the 1-based rank: tag 101 gives clicked 1, and cup
                            // is "2".
                            try {
                                intent.putExtra(
                                    "cup",
                                    (clicked+1).toString()
                                )
                            }catch (e:Exception){}
                            if (isHieuQua) {
                                intent.putExtra(
                                    "type",
                                    "hd"
                                )
                            } else {
                                intent.putExtra(
                                    "type",
                                    "gd"
                                )
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                try {
                    // The rank comes from indexOf, which compares with equals, so a row equal to
                    // an earlier entry shows that earlier entry's rank; for distinct entries it is
                    // simply i + 1.
                    txtPositon.text = (postColectTopTraderRespone.arrdata.indexOf(postColectTopTraderRespone.arrdata[i])+1).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                row.tag =100+  i

                tableLayoutCkao.addView(row)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the user's account card from respone.result[0], with each field in its own try, so an
     * empty result leaves the card's defaults. The period-specific numbers follow periodMyAcc. The
     * tab listeners set up at the end change only periodMyAcc and the colours, so the numbers
     * change on the next response, for example after the refresh button.
     */
    override fun setPostColectAccountTradingViewStatus(respone: PostColectAccountTradingViewStatusRespone) {
        val txtName =
                requireView().findViewById<LinearLayout>(R.id.viewAo).findViewById<TextView>(vn.com.vps.smarteasy.R.id.txtName)
        try {
            txtName.text = "@" + respone.result[0].username
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val txtTaiSanMyAcc= requireActivity().findViewById<TextView>(R.id.txtTaiSanMyAcc)
        try {
            // toLong truncates the assets value before formatting, unlike the rounding in the
            // ranking table.
            txtTaiSanMyAcc.text =
                vps.smarteasy.utils.CommonUtils.formatMoney(respone.result[0].assets!!.toLong().toString())
        } catch (e: Exception) {
        }

        val txtNumberCommandMyAcc = requireActivity().findViewById<TextView>(R.id.txt_number_command_myAcc)
        try {
            // The traded count and the contract count below read the column that matches
            // periodMyAcc; a null in that column throws at !! and leaves the text unchanged.
            if (periodMyAcc=="1d"){
                txtNumberCommandMyAcc.text = respone.result[0].tradedcount!!.toLong().toString()
            }
            if (periodMyAcc=="1w"){
                txtNumberCommandMyAcc.text = respone.result[0].tradedcount1w!!.toLong().toString()
            }
            if (periodMyAcc=="1m"){
                txtNumberCommandMyAcc.text = respone.result[0].tradedcount1m!!.toLong().toString()
            }
            if (periodMyAcc=="3m"){
                txtNumberCommandMyAcc.text = respone.result[0].tradedcount3m!!.toLong().toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val txtSoHDMyAcc = requireActivity().findViewById<TextView>(R.id.txtSoHD_myAcc)
        try {
            if (periodMyAcc=="1d"){
                txtSoHDMyAcc.text = respone.result[0].sohopdong!!.toLong().toString()
            }
            if (periodMyAcc=="1w"){
                txtSoHDMyAcc.text = respone.result[0].sohopdong1w!!.toLong().toString()
            }
            if (periodMyAcc=="1m"){
                txtSoHDMyAcc.text = respone.result[0].sohopdong1m!!.toLong().toString()
            }
            if (periodMyAcc=="3m"){
                txtSoHDMyAcc.text = respone.result[0].sohopdong3m!!.toLong().toString()
            }
        } catch (e: Exception) {
        }

        // Only the tab title that matches periodMyAcc is turned white here; the other titles keep
        // whatever colour they already had.
        val txt1Dtitle = requireActivity().findViewById<TextView>(R.id.txt1Dtitle)
        val txt1Wtitle = requireActivity().findViewById<TextView>(R.id.textView70)
        val txt1Mtitle = requireActivity().findViewById<TextView>(R.id.textView71)
        val txt3Mtitle = requireActivity().findViewById<TextView>(R.id.textView72)
        if (periodMyAcc=="1d"){
            txt1Dtitle.setTextColor(resources.getColor(R.color.white))}

        if (periodMyAcc=="1w"){
            txt1Wtitle.setTextColor(resources.getColor(R.color.white))
        }
        if (periodMyAcc=="1m"){
            txt1Mtitle.setTextColor(resources.getColor(R.color.white))
        }
        if (periodMyAcc=="3m"){
            txt3Mtitle.setTextColor(resources.getColor(R.color.white))
        }

        // Builds "rank/total" and colours only the rank part: topweek "5" with totalacc 120 gives
        // "5/120", with the span covering index 0 up to cup.length = 1. A null rank shows as "-".
        val txtSummary = requireActivity().findViewById<TextView>(R.id.textView52)
        var cup: String? =""
        try {
            if (periodMyAcc=="1d"){
                cup = respone.topday
            }
            if (periodMyAcc=="1w"){
                cup = respone.topweek
            }
            if (periodMyAcc=="1m"){
                cup = respone.topmonth
            }
            if (periodMyAcc=="3m"){
                cup = respone.top3month
            }

            if (cup==null){cup="-"}
            val spannable = SpannableString(cup+"/"+respone.totalacc)
            spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFCE78")), //Color
                    0, //from start index
                    cup.length, //to last index which you want to change the color
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtSummary.text = spannable
        } catch (e: Exception) {
        }

        //Lai lo %
        val txt1WMyAcc =
            requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<TextView>(
                R.id.txt1W
            )
        val txt1MMyAcc =
            requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<TextView>(R.id.txt1M)
        val txt3MMyAcc =
            requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<TextView>(
                R.id.txt3M
            )
        // Shows the 1w, 1m and 3m percentages with '.' decimals and colours each by its sign; the
        // first null hit by !! stops the colouring that follows it.
        try {
            txt1WMyAcc.text =
                    (String.format(Locale.ENGLISH, "%.2f", respone.result[0].perprof1w) + "%")
            txt1MMyAcc.text =
                (String.format(Locale.ENGLISH, "%.2f", respone.result[0].perprof1m) + "%")
            txt3MMyAcc.text =
                (String.format(Locale.ENGLISH, "%.2f", respone.result[0].perprof3m) + "%")
            setColorMyPsPer(txt1WMyAcc, respone.result[0].perprof1w!!)
            setColorMyPsPer(txt1MMyAcc, respone.result[0].perprof1m!!)
            setColorMyPsPer(txt3MMyAcc, respone.result[0].perprof3m!!)
        } catch (e: Exception) {
        }

        //Lai lo
        try {
            // The activity is checked before posting and again inside the runnable, because the
            // runnable can run after the fragment has detached. A formatted profit equal to "0" is
            // shown as "-".
            if (this.activity==null)return
            activity!!.runOnUiThread(object:Runnable{
                override fun run() {
                    if (activity==null)return
                    val txtLaiLo = activity!!.findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<TextView>(vn.com.vps.smarteasy.R.id.txtLaiLo)
                    var vlaue=""
                    if (periodMyAcc=="1d"){
                        vlaue= CommonUtils.formatMoney(respone.result[0].valueprof!!.toLong().toString())
                    }
                    if (periodMyAcc=="1w"){
                        vlaue= CommonUtils.formatMoney(respone.result[0].valueprof1w!!.toLong().toString())
                    }
                    if (periodMyAcc=="1m"){
                        vlaue= CommonUtils.formatMoney(respone.result[0].valueprof1m!!.toLong().toString())
                    }
                    if (periodMyAcc=="3m"){
                        vlaue= CommonUtils.formatMoney(respone.result[0].valueprof3m!!.toLong().toString())
                    }
                    if (vlaue=="0"){
                        txtLaiLo.text ="-"
                    }else{
                        txtLaiLo.text =vlaue
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Same |position| / std * 100 bar as in the ranking rows, for the user's own entry.
        try {
            var vChart = requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<CustomBarChar>(R.id.v_chart)
            vChart.setPercent(abs(respone.result[0].position!!.toInt()).toFloat()/respone.result[0].std!!.toInt()*100)
            vChart.setColorVithe(respone.result[0].position!!,txtTaiSanMyAcc)
        } catch (e: Exception) {
        }

        val txtLaiLoPerCent =
                requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<TextView>(
                        R.id.txtLaiLoPerCent
                )
        // A null perprof gets the fixed text "0,00%" and no colour change. Otherwise the
        // ENGLISH-format value is shown, and the call on txtTaiSanMyAcc comes after setColorVithe,
        // so the assets colour ends up set by the sign of perprof.
        try {
            if (respone.result[0].perprof == null) {
                txtLaiLoPerCent.text = "0,00%"
            } else {

                txtLaiLoPerCent.text =
                    StringBuilder().append(String.format(Locale.ENGLISH, "%.2f", respone.result[0].perprof)).append("%")
                        .toString()

                setColorMyPsPer(txtLaiLoPerCent, respone.result[0].perprof!!)//lai lo
                setColorMyPsPer(txtTaiSanMyAcc, respone.result[0].perprof!!)

            }
        } catch (e: Exception) {

        }
        try {
            // The trophy image is set from code each time a response arrives.
            val imgTrophy = requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<ImageView>(R.id.imageView27)
            imgTrophy.setImageDrawable(resources.getDrawable(R.drawable.ic_trophy))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        //avatar username

        cimg_avatar=requireActivity().findViewById<ConstraintLayout>(R.id.myAccMain2).findViewById<ImageView>(R.id.cimg_avatar)
        // Loads the top-level imgAvatar value into the avatar view through GlideLoadImagAvatar;
        // activity!! throws if the fragment is detached.
        GlideLoadImagAvatar(
            activity!!,
            cimg_avatar,
            imgAvatar
        )
        // Opens the user's own detail screen. periodMyAcc is read at click time, and cup is the
        // value worked out above for the period that was active when the card was filled.
        cimg_avatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val i = Intent(activity, DetailPsAo::class.java)
                i.putExtra("accget", respone.result[0].account)
                i.putExtra("username", respone.result[0].username)
                i.putExtra("period", periodMyAcc)
                try {
                    i.putExtra("cup", cup)
                }catch (e:Exception){}
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
            }
        })

        //name
        txtName.setOnClickListener(object :View.OnClickListener{
            // Same navigation as the avatar click, from the username text.
            override fun onClick(v: View?) {
                val i = Intent(activity, DetailPsAo::class.java)
                i.putExtra("accget", respone.result[0].account)
                i.putExtra("username", respone.result[0].username)
                i.putExtra("period", periodMyAcc)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                try {
                    i.putExtra("cup", cup)
                }catch (e:Exception){}
                startActivity(i)
            }
        })


        // The four title listeners set periodMyAcc and make only the chosen title white. tab1W
        // holds the 1D title, tab1M the 1W title, tab3M the 1M title and tabA3M the 3M title, as
        // assigned on each line.
        val tab1W = txt1Dtitle
        tab1W.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                periodMyAcc = "1d"
                txt1Dtitle.setTextColor(resources.getColor(R.color.white))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt3Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
            }
        })

        val tab1M = txt1Wtitle
        tab1M.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                periodMyAcc = "1w"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.white))
                txt1Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt3Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
            }
        })

        val tab3M = txt1Mtitle
        tab3M.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                periodMyAcc = "1m"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Mtitle.setTextColor(resources.getColor(R.color.white))
                txt3Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
            }
        })
        val tabA3M = txt3Mtitle
        tabA3M.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                periodMyAcc = "3m"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Mtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt3Mtitle.setTextColor(resources.getColor(R.color.white))
            }
        })

        //tab 1d
        txtLaiLoPerCent.setOnClickListener(object :View.OnClickListener{
            // Tapping the total percentage selects "1d"; tab3M and tabA3M here are the 1M and 3M
            // titles.
            override fun onClick(v: View?) {
                periodMyAcc = "1d"
                txt1Dtitle.setTextColor(resources.getColor(R.color.white))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tab3M.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tabA3M.setTextColor(resources.getColor(R.color.tab_text_defaut))
            }
        })

        //tab 1w
        txt1WMyAcc.setOnClickListener(object :View.OnClickListener{
            // Tapping the 1w percentage selects "1w" and highlights the 1W title.
            override fun onClick(v: View?) {
                periodMyAcc = "1w"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.white))
                tab3M.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tabA3M.setTextColor(resources.getColor(R.color.tab_text_defaut))            }
        })

        //tab 1M
        txt1MMyAcc.setOnClickListener(object :View.OnClickListener{
            // Tapping the 1m percentage selects "1m" and highlights the 1M title through tab3M.
            override fun onClick(v: View?) {
                periodMyAcc = "1m"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tab3M.setTextColor(resources.getColor(R.color.white))
                tabA3M.setTextColor(resources.getColor(R.color.tab_text_defaut))
            }
        })
        //tab 3M
        txt3MMyAcc.setOnClickListener(object :View.OnClickListener{
            // Tapping the 3m percentage selects "3m" and highlights the 3M title through tabA3M.
            override fun onClick(v: View?) {
                periodMyAcc = "3m"
                txt1Dtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                txt1Wtitle.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tab3M.setTextColor(resources.getColor(R.color.tab_text_defaut))
                tabA3M.setTextColor(resources.getColor(R.color.white))

            }
        })

    }


    /**
     * Colours text by the sign of the value, with the same three cases as the ranking rows: -0.5
     * takes the negative colour, and exactly 0.0 takes R.color.org.
     */
    private fun setColorMyPsPer(txt: TextView, value: Double) {
        if (value > 0) {
            txt.setTextColor(Color.parseColor("#1fc16e"))
        } else if (value < 0) {
            txt.setTextColor(Color.parseColor("#DA3E42"))
        } else {
            txt.setTextColor(resources.getColor(R.color.org))
        }
    }
    /**
     * Assigned in setPostColectAccountTradingViewStatus each time account data arrives.
     */
    internal lateinit var cimg_avatar: ImageView
    /**
     * Required by the base class; the view is set up in onViewCreated instead, so this is left
     * empty.
     */
    override fun setUp(view: View?) {
    }

    /**
     * Part of the view contract; this screen shows no box, so the body is empty.
     */
    override fun showBox() {
    }
}
