/*
 * Shows a derivatives info panel: the selected symbol's price, change, r/c/f levels and total
 * volume, four account tiles, a chart or a buy/sell price ladder, and a symbol picker. The
 * injected presenter is asked for data, and the InfoPsMvpView overrides take what it delivers and
 * draw it. EventBus events set the order of setup: HomeNew3FragmentEventBus fills the symbol list
 * and the default detail, HomeNew3FragmentCoreEventBus starts the account, portfolio, market and
 * chart loads, and HomeNew3FragmentSocketIOEventbus starts the socket listeners. Three Handlers
 * re-post presenter loads after the presenter's configured delay, and onResume and onPause switch
 * the presenter's continue flag on and off. currentInfoPs holds the selected symbol's detail and
 * is read by price colouring, the change labels and the chart and ladder buttons.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.HomeActivity
import vps.smarteasy.R
import vps.smarteasy.data.network.model.AccountStatusResponse
import vps.smarteasy.data.network.model.LoadDerivativeDetail
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone
import vps.smarteasy.data.network.model.MaxLoanRespone
import vps.smarteasy.data.network.model.PortfolioStatus2Respone
import vps.smarteasy.data.network.model.PortfolioStatusResponse
import vps.smarteasy.di.component.ActivityComponent
import vps.smarteasy.ui.Deal.ps_nangcao.EventBusPortfolioStatus2
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.Market.Index.VnIndexRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.ui.smp_ver3.EventBusScrollToLongShortBtn
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentCoreEventBus
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentEventBus
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentSocketIOEventbus
import vps.smarteasy.ui.smp_ver3.common.ConstMcIndex
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragmentEventBus
import vps.smarteasy.ui.tradingview.ChartSymbol
import vps.smarteasy.ui.tradingview.ChartType
import vps.smarteasy.ui.tradingview.TradingViewRealtime
import vps.smarteasy.utils.CommonUtils

class InfoPsFragment : BaseFragment(), InfoPsMvpView, View.OnClickListener {
    /**
     * Realtime buy-side ladder update. The !! asserts throw a NullPointerException here for a null
     * list or total, before any work is queued on the UI thread.
     */
    override fun setUpdateTenPriceBuy(listPrice: List<String>?, listVol: List<String>?, total: Double?) {
        setUpdateTenPriceBuyUi(listPrice!!,listVol!!,total!!)
    }

    /**
     * Realtime sell-side counterpart of setUpdateTenPriceBuy, with the same !! asserts on every
     * argument.
     */
    override fun setUpdateTenPriceSell(listPrice: MutableList<String>?, listVol: MutableList<String>?, total: Double?) {
        setUpdateTenPriceSellUi(listPrice!!,listVol!!,total!!)
    }

    /**
     * The when has no branches, so any click routed here does nothing; every button instead gets
     * its own anonymous listener in onViewCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Set through the setter by ActivityComponent.inject in onCreateView. If no component exists
     * it stays null: the ?. calls are then skipped, but the !! uses (chart data manager, timer
     * delays, login check) throw.
     */
    @set:Inject
    internal var mPresenter: InfoPsPresenter<InfoPsMvpView>? = null
    /**
     * Index of the entry last picked in the symbol popup. setUpChart passes it to codeSym, so it
     * stays 0 until a popup selection changes it.
     */
    private var currentIndexSym = 0
    /**
     * Signed position from the latest portfolio update. The position tile's click listener reads
     * it at tap time, and HomeNew3FragmentCoreEventBus resets it to 0.
     */
    private var currentVithe = 0
    /**
     * false draws 6 rows per ladder side and true draws every row. imbShowFullTenPrice toggles it,
     * and setData10Price and both realtime ladder builders read it.
     */
    var isFullTenPrice = false
    /**
     * Latest VN30 index value. setDataOtherCS shows lastPrice minus this, and
     * setupInfoCurrentSymDefaut calls it only once this is above 0.
     */
    private var vn30Index = 0.0
    /**
     * Detail of the displayed symbol. setupInfoCurrentSymDefaut replaces it with the first item of
     * the list it receives; the picker does not replace it.
     */
    internal var currentInfoPs= LoadDerivativeDetail()


    /**
     * Injects and attaches the presenter before inflating item_info_ps, so onViewCreated can
     * already use mPresenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mActivityComponent: ActivityComponent? = activityComponent
        if (mActivityComponent != null) {
            mActivityComponent.inject(this)
            mPresenter?.onAttach(this)
        }
        return inflater.inflate(R.layout.item_info_ps, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The check keeps onStart from registering twice, because the fragment unregisters only in
        // onDestroyView, not in onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Empty: view wiring happens in onViewCreated and onActivityCreated.
     */
    override fun setUp(view: View?) {
    }

    /**
     * These Handlers are created with the fragment and bound to that thread's Looper. The
     * continue* methods recreate one only when it is null.
     */
    private var handlerLoadAccStatus: Handler? = Handler()
    private var handlerStcDateTime: Handler? = Handler()
    private var handlerPortfolioStatus: Handler? = Handler()

    /**
     * addAssetView must run first, because updateAsset and updatePortFolio reach tiles by child
     * index 0 to 3 in lnAssets. Market status is requested next, then the buttons are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAssetView()
        mPresenter?.loadMarketStatus()
        // Line chart button: shows the chart, hides the ladder and its expand toggle, then charts
        // currentInfoPs.sym.
        requireView().findViewById<ImageButton>(R.id.imbLineChart)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TradingViewRealtime>(R.id.chart)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.lnTenPrice).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.imbShowFullTenPrice)?.visibility = View.GONE


                val sym = currentInfoPs.sym
                setUpChart(sym,ChartType.LINE_CHART)
            }
        })
        // Same as the line chart button, but sets the candlestick chart type.
        requireView().findViewById<ImageButton>(R.id.imbCandleChart)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TradingViewRealtime>(R.id.chart)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.lnTenPrice).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.imbShowFullTenPrice)?.visibility = View.GONE
                val sym = currentInfoPs.sym
                setUpChart(sym,ChartType.CANDLE_STICK_CHART)
            }
        })
        // Ladder button: hides the chart, shows the ladder and its toggle, and asks the presenter
        // for ten-price data on currentInfoPs.sym.
        requireView().findViewById<ImageButton>(R.id.imgTenPrice)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TradingViewRealtime>(R.id.chart)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.lnTenPrice).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.imbShowFullTenPrice)?.visibility = View.VISIBLE
                mPresenter?.load10Price(currentInfoPs.sym)
            }
        })
        // The down arrow matches the starting state, isFullTenPrice false (collapsed to 6 rows).
        requireView().findViewById<ImageButton>(R.id.imbShowFullTenPrice)?.setBackgroundResource(R.drawable.ic_arrow_down_sign_to_navigate)
        requireView().findViewById<ImageButton>(R.id.imbShowFullTenPrice)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips isFullTenPrice and swaps the arrow, then reloads the ladder so the next
                // redraw uses the new row count, 6 or all.
                if(!isFullTenPrice){
                    isFullTenPrice = true
                    v?.setBackgroundResource(R.drawable.ic_up_arrow_home)
                }else{
                    isFullTenPrice = false
                    v?.setBackgroundResource(R.drawable.ic_arrow_down_sign_to_navigate)
                }

                showLoading()
                mPresenter?.load10Price(currentInfoPs.sym)
            }
        })

        // Returns to HomeActivity and clears the activities above it. onResume hides this button
        // when the presenter reports no login.
        requireView().findViewById<ImageButton>(R.id.imBStartOrder)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })

        // Opens DeNghiHopTacActivity, with the stored maxLoanRespone as the "data" extra, only
        // when rc is 1 and data.flag converts to an Int above 0. A null flag, or a flag of 0 or
        // less, shows the message. Any other rc does nothing.
        requireView().findViewById<ImageButton>(R.id.imbGiaTangLoiNhuan)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // A null data object, a flag whose toInt throws, or a failing start all end in the
                // catch, which only prints the stack trace.
                try {
                    val rc = maxLoanRespone.rc
                    if(rc!=null && rc == 1){
                        if(maxLoanRespone.data.flag == null){
                            showMessage("Tai khoản chưa kí hợp đồng hợp tác")
                            return
                        }
                        if(maxLoanRespone.data.flag.toInt() > 0){
                            val intent = Intent(activity, DeNghiHopTacActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("data",maxLoanRespone as Serializable)
                            startActivity(intent)
                        }else{
                            showMessage("Tai khoản chưa kí hợp đồng hợp tác")
                        }
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        })

        // Gives the chart the presenter's data manager. mPresenter!! throws here if injection did
        // not happen.
        requireView().findViewById<TradingViewRealtime>(R.id.chart)?.setDataManager(mPresenter!!.dataManager)
        val contraintLayout = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutMainInfoPs)
        // Runs once, after the first layout gives the container a real height, and removes itself
        // at once so later layouts do not resize the chart again.
        contraintLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //    contains getWidth() and getHeight()
                contraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The chart height is the screen height, minus two fixed dp bands, minus driff
                // (how far the container is taller than 160dp). This leaves the chart the space
                // the container's other content does not take.
                val lastLayout = contraintLayout.height
                val hientai = lastLayout
                val smallHeight = CommonUtils.dpToPx(160)

                var heightScreen = Resources.getSystem().displayMetrics.heightPixels

                Log.e("heightScrren",heightScreen.toString())
                // Example with dpToPx(1) as 3: screen 1920 takes the first branch; a container of
                // 600 gives driff 600 - 480 = 120; the height is 1920 - 420 - 504 - 120 = 876 px.
                val  driff =hientai - smallHeight
                val devicHight = if(heightScreen <= 1920) heightScreen - CommonUtils.dpToPx(140) - CommonUtils.dpToPx(168) -driff else heightScreen - CommonUtils.dpToPx(180) - CommonUtils.dpToPx(168) -driff

                // A missing chart view or null layout params leaves the chart at its XML height.
                try {
                    val chart = requireView().findViewById<TradingViewRealtime>(R.id.chart)
                    val layoutParams = chart.layoutParams
                    layoutParams.height = devicHight
                    chart.layoutParams = layoutParams
                }catch (e:java.lang.Exception){}
            }
        })
    }
    var countConnect = 5






    /**
     * Restarts the chart's data feed with an empty callback. It runs after every symbol or
     * chart-type change and on HomeNew3FragmentCoreEventBus.
     */
    internal fun connectChart(){
        requireView().findViewById<TradingViewRealtime>(R.id.chart)?.connectData { _, _ ->
        }
    }

    /**
     * Inflates four tiles into lnAssets in a fixed order. updateAsset writes tiles 0 to 2 and
     * updatePortFolio writes tile 3, both by index.
     */
    private fun addAssetView() {
        val listTitle = arrayListOf("Tổng lợi nhuận", "Lãi/lỗ chưa đóng", "Sức mua ()", "Đóng nhanh vị thế")
        // wdt is the screen height in pixels. At 1920 or less the _1280 layout variants are used,
        // otherwise the default ones.
        val wdt = Resources.getSystem().displayMetrics.heightPixels
        for (i in 0..3) {
            var view =  layoutInflater.inflate(R.layout.item_asset_home, null)

            if(wdt <= 1920){
                view =  layoutInflater.inflate(R.layout.item_asset_home_1280, null)
            }

            // Tiles 0 and 3 replace the layout chosen above with the first_index variant, again
            // split at 1920; tiles 1 and 2 keep the plain layout.
            if(i ==0 || i==3){
                if(wdt <= 1920){
                    view =  layoutInflater.inflate(R.layout.item_asset_home_first_index_1280, null)
                }else{
                    view =  layoutInflater.inflate(R.layout.item_asset_home_first_index, null)
                }

            }
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = listTitle[i]
            // Tile 3 gets a fixed title colour. If parseColor throws, the layout's default colour
            // stays.
            if(i == 3){
                try {
                    view.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#54ACAF"))
                }catch (e: Exception){

                }

            }

            val tvValue = view.findViewById<TextView>(R.id.tvValue)
            // Each value shows "-" until account or portfolio data fills it.
            tvValue.text = "-"
            // Tiles are appended, so a second call without clearing lnAssets would give eight
            // children. onEvenBusUpdateInfoPsWhenSkip clears the layout before calling this again.
            requireView().findViewById<LinearLayout>(R.id.lnAssets).addView(view)
        }
    }

    /**
     * Fills tiles 0 to 2 from the first account entry. accountStatus.data needs at least one
     * entry; tile 2 alone sits inside its own try.
     */
    private fun updateAsset(accountStatus: AccountStatusResponse) {
        for (i in 0..3) {
            val view = requireView().findViewById<LinearLayout>(R.id.lnAssets).getChildAt(i)
            val tvAssetValue = view.findViewById<TextView>(vn.com.vps.smarteasy.R.id.tvValue)
            val tvAssetTitle = view.findViewById<TextView>(vn.com.vps.smarteasy.R.id.tvTitle)
            if (i == 0) {
                tvAssetValue.text = CommonUtils.formatMoney(accountStatus.data.get(0).vm)
                // Colour comes from the formatted amount with grouping commas removed. If
                // formatMoney gives "1,250,000", setTextColorMoney gets "1250000".
                CommonUtils.setTextColorMoney(getActivity(),tvAssetValue,(CommonUtils.formatMoney(accountStatus.data.get(0).vm).replace(",","")))
            }
            if (i == 1) {
                tvAssetValue.text = CommonUtils.formatMoney(accountStatus.data.get(0).unrelizeVM)
                CommonUtils.setTextColorMoney(getActivity(),tvAssetValue,CommonUtils.formatMoney(accountStatus.data.get(0).unrelizeVM)
                        .replace(",",""))
            }
            if (i == 2) {
                try {
                    // The title count is avaiColla as a Long divided by the presenter's unitPrice;
                    // for example 25000000 / 10000000 gives 2, shown in the title. A null
                    // unitPrice throws in the !! and is caught, so the previous title and value
                    // stay.
                    val numberSumu =(accountStatus.data.get(0).avaiColla).toLong()/ (mPresenter?.unitPrice!!)
                    tvAssetTitle.text = "Sức mua (" + numberSumu + ")"
                    tvAssetValue.text = CommonUtils.formatMoney(accountStatus.data.get(0).avaiColla)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Redraws tile 3 from one portfolio entry and binds a new click listener each time. The
     * listener reads currentVithe at tap time, not the value it had when bound.
     */
    private fun updatePortFolio(portfolioStatus: PortfolioStatusResponse.Datum) {

        val childs = requireView().findViewById<LinearLayout>(R.id.lnAssets).getChildAt(3)
        val tvValue = childs.findViewById<TextView>(vn.com.vps.smarteasy.R.id.tvValue)
        // The branch is taken only for a non-null, non-zero net; a null or zero net shows "-".
        if(portfolioStatus.net !=null && portfolioStatus.net != 0){
            // currentVithe follows the latest net (0 when there is none) so the click handler
            // below can tell long from short after later updates.
            currentVithe = portfolioStatus.net!!
            tvValue.text = portfolioStatus.net.toString()
        }else{
            currentVithe = 0
            tvValue.text = "-"
        }

        // The value becomes a 60dp centred badge with white text. Its background shows the sign of
        // net, with a null net counted as 0: positive uses greenlong, negative a red colour, and 0
        // is transparent.
        tvValue.setTextColor(resources.getColor(R.color.white))
        val params = tvValue.layoutParams
        params.width = CommonUtils.dpToPx(60)
        tvValue.layoutParams = params
        tvValue.gravity = Gravity.CENTER
        //set màu số
        if((portfolioStatus.net ?: 0) > 0){
            tvValue.setBackgroundColor(resources.getColor(R.color.greenlong))
        }else if((portfolioStatus.net ?: 0) < 0){
            tvValue.setBackgroundColor(resources.getColor(R.color.vpbs_red))
        }else{
            tvValue.setBackgroundColor(resources.getColor(R.color.trans))
        }


        childs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A 0 position posts nothing. A positive one posts EventBusScrollToLongShortBtn
                // first and then the click event with true. A negative one posts only the click
                // event, with false.
                if (currentVithe != 0) {
                    //bắn detail lệnh sang

                    if(currentVithe > 0){

                        EventBus.getDefault().post(EventBusScrollToLongShortBtn())
                        EventBus.getDefault().post(EventBusEventBusPortFolioClick(currentVithe,true))
                    }else{
                        EventBus.getDefault().post(EventBusEventBusPortFolioClick(currentVithe,false))
                    }

                }
            }
        })
    }

    /**
     * Rebuilds both ladder sides: each side is cleared, then one buy row and one sell row are
     * added per index, so both sides get the same count. If a list is shorter than the count, the
     * IndexOutOfBounds goes to the catch and the rows added so far stay.
     */
    override fun setData10Price(list10VolBuy: List<String>, list10VolSell: List<String>, listPriceBuy: List<String>, listPriceSell: List<String>, totalBuy: Int, totalSell: Int) {
            try{
                if (requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).childCount > 0) {
                    requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).removeAllViews()
                }

                if (requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).childCount > 0) {
                    requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).removeAllViews()
                }


                // The expanded count follows the buy volume list size, and the sell lists are
                // indexed with the same count.
                var sizeGetItem = list10VolBuy.size

                if(!isFullTenPrice){
                    sizeGetItem = 6
                }

                for (i in 0 until sizeGetItem) {
                    val viewbuy =

                            layoutInflater.inflate(R.layout.layout_buy_pg,null)
                    val llbuy = viewbuy as LinearLayout
                    val tv10Volbuy = llbuy.findViewById<TextView>(R.id.txt10Vol)
                    val txt10Price = llbuy.findViewById<TextView>(R.id.txt10Price)
                    // Rows added to lnBuyTenPrice take their price and volume from the buy lists,
                    // and rows added to lnSellTenPrice take theirs from the sell lists, as the
                    // realtime updates draw them; each row's label, colour, bar and click price
                    // all read from the same side.
                    val tem10Price = formatPrice(listPriceBuy[i])
                    txt10Price.text = tem10Price
                    setColortemPrice(txt10Price, listPriceBuy[i], i)
                    tv10Volbuy.text = list10VolBuy[i]
                    val pbsellBuy = llbuy.findViewById<ProgressBar>(R.id.pbCustom)
                    // The bar is the row volume as a truncated percent of the side total: 250 of
                    // 1000 gives (250/1000)*100 = 25. A 0 total makes the Float ratio Infinity or
                    // NaN, which toInt turns into Int.MAX_VALUE or 0.
                    pbsellBuy.progress =( (list10VolBuy[i].toFloat()/ totalBuy)*100).toInt()
                    // A tap sends the row's formatted price text, not the raw list value, to the
                    // presenter's price field.
                    llbuy.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            mPresenter?.setPriceToNumberPrice(txt10Price.text.toString())
                        }
                    })
                    //add vao linear layout
                    requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).addView(llbuy)


                    //set sell
                    val viewsell = layoutInflater.inflate(R.layout.layout_sell_pg,null)
                    // Sell rows repeat the buy steps with the sell lists and totalSell, and go
                    // into lnSellTenPrice.
                    val llsell = viewsell as LinearLayout
                    val tv10Volsell = llsell.findViewById<TextView>(R.id.txt10Vol)
                    tv10Volsell.text = list10VolSell[i]
                    val txt10PriceSell = llsell.findViewById<TextView>(R.id.txt10Price)
                    val tem10PriceSell = formatPrice(listPriceSell[i])
                    txt10PriceSell.text = tem10PriceSell
                    setColortemPrice(txt10PriceSell, listPriceSell[i], i)


                    val pbsell = llsell.findViewById<ProgressBar>(R.id.pbCustom)
                    pbsell.progress =( (list10VolSell[i].toFloat()/  totalSell)*100).toInt()
                    llsell.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            mPresenter?.setPriceToNumberPrice(txt10PriceSell.text.toString())
                        }
                    })

                    //add vao linear layout
                    requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).addView(llsell)
                }
            }catch (e: java.lang.Exception){
               e.printStackTrace()
            }

    }

    /**
     * Shows and selects the first symbol in the presenter's list, and makes lnListSym open the
     * picker. A null list leaves the label empty and sets currentSym to null.
     */
    override fun setupViewListSym() {
        requireView().findViewById<TextView>(R.id.tvCurrentSym).text = mPresenter?.listSymbolPS?.get(0)
       mPresenter?.currentSym = mPresenter?.listSymbolPS?.get(0)
        requireView().findViewById<LinearLayout>(R.id.lnListSym).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onClickItemPopupMenuListSymbol(view)
            }
        })
    }

    /**
     * Builds a new popup on every tap from the presenter's current symbol list, anchored to the
     * tapped view.
     */
    private fun onClickItemPopupMenuListSymbol(view: View?) {
        try {

            val popupWindow = ListPopupWindow(activity)
            val customListAdapter = ListPopupWindowAdapter(activity, mPresenter?.listSymbolPS)
            popupWindow.anchorView = view
            popupWindow.setAdapter(customListAdapter)

            popupWindow.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                // Order matters here. currentIndexSym is set before setUpChart so that codeSym
                // picks the code for this entry. leaveSymSocket gets the old currentSym before it
                // is replaced and then passed to joinSymSocket.
                override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    try {
                        currentIndexSym = position
                        setUpChart(parent.getItemAtPosition(position).toString(),ChartType.LINE_CHART)
                        requireView().findViewById<TextView>(R.id.tvCurrentSym).text = parent.getItemAtPosition(position).toString()
                        popupWindow.dismiss()

                        // Requests detail for the new symbol; currentInfoPs itself is not changed
                        // here.
                        mPresenter?.getInfoSymPs(parent.getItemAtPosition(position).toString())
                        mPresenter?.leaveSymSocket(mPresenter?.currentSym)
                        mPresenter?.currentSym = parent.getItemAtPosition(position).toString()
                        mPresenter?.joinSymSocket(mPresenter?.currentSym)

                        // After the socket switch the ten-price listener is set up again. The
                        // EventBusUpdateSym posted next also reaches this fragment's
                        // eventBusUpdateSym, which sets tvCurrentSym a second time.
                        mPresenter?.onSocketTenPrice()

                        //bắn detail cho tab order

                        EventBus.getDefault().post(EventBusUpdateSym(parent.getItemAtPosition(position).toString()))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            popupWindow.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // shows the details of the first derivative symbol in the list


    override fun setupInfoCurrentSymDefaut(loadDerivativeDetails:MutableList<LoadDerivativeDetail>) {

        // Takes the first entry as currentInfoPs and sends its symbol and last price to the order
        // tab. An empty list throws here, before any label changes.
        currentInfoPs = loadDerivativeDetails[0]
        EventBus.getDefault().post(OrderFragmentEventBus(currentInfoPs.sym, loadDerivativeDetails[0].lastPrice))
        var tem = loadDerivativeDetails[0].lastPrice
        // The price label shows lastPrice through Float, so 1234 shows "1234.0". A null lastPrice
        // throws a NullPointerException out of this method.
        requireView().findViewById<TextView>(R.id.tvPrice).text = tem!!.toFloat().toString()


        try {
            var format = DecimalFormat("#0.0")
            // The change is lastPrice minus r, and the percent is that change over r times 100.
            // For example, 1210.5 and 1200.0 give 10.5 and 0.875, which rounds to "0.88" if
            // roundOTwoString keeps two places.
            val chenhlech =(currentInfoPs.lastPrice!!-currentInfoPs.r!!)
            var doanhso = ((chenhlech / currentInfoPs.r!!) *100 ).toString()
            doanhso = CommonUtils.roundOTwoString(doanhso)
            // Signs are stripped from both numbers and any locale decimal comma becomes a dot,
            // giving "10.5 (0.88%)". setQuoteColor below then shows the direction through colour.
            requireView().findViewById<TextView>(R.id.tvChange).text =
                    format.format(chenhlech).toString().replace(",",".")
                            .replace("+","")
                            .replace("-","")+" (" +doanhso.replace("+","").replace("-","")+"%)"


            // A null r, c, f or lot jumps to the catch and leaves the labels after it unchanged.
            requireView().findViewById<TextView>(R.id.tvR).text = loadDerivativeDetails[0].r!!.toString()
            requireView().findViewById<TextView>(R.id.tvC).text = loadDerivativeDetails[0].c!!.toString()
            requireView().findViewById<TextView>(R.id.tvF).text = loadDerivativeDetails[0].f!!.toString()
            requireView().findViewById<TextView>(R.id.tvTongKL).text = CommonUtils.formatMoney(loadDerivativeDetails[0].lot!!.toLong().toString())


        }catch (e: Exception){
            e.printStackTrace()
        }


        CommonUtils.setQuoteColor(loadDerivativeDetails[0].lastPrice, requireView().findViewById<TextView>(R.id.tvChange),requireView().findViewById<TextView>(R.id.tvChange),currentInfoPs,activity)
        // The VN30 gap is drawn here only if the index already arrived. Otherwise setupOtherVN30PS
        // or updateVN30_index draws it when the index comes in.
        if (vn30Index > 0)
            setDataOtherCS()
    }

    /**
     * Stores cIndex and redraws the gap. A null response throws in the !!.
     */
    override fun setupOtherVN30PS(dataVN30:VnIndexRespone?) {
        vn30Index = dataVN30!!.cIndex
        setDataOtherCS()
    }

    /**
     * Shows lastPrice minus vn30Index with two decimals and a dot separator forced by the English
     * symbols; 1215.5 - 1210.25 gives "5.25", and a negative gap keeps its minus sign. Any error,
     * such as a null lastPrice, leaves the label as it was.
     */
    internal fun setDataOtherCS() {
        try {
            var symbols = DecimalFormatSymbols(Locale.ENGLISH)
            val format = DecimalFormat("#0.00",symbols)
            val chenhlech = (currentInfoPs.lastPrice!! - vn30Index)
            requireView().findViewById<TextView>(R.id.changeVN30).text = format.format(chenhlech)
            CommonUtils.setTextColorOtherCs(activity,requireView().findViewById<TextView>(R.id.changeVN30),chenhlech)

        } catch (e: Exception) {

        }

    }

    /**
     * A null account status is ignored and the tiles keep their values.
     */
    override fun setDataAccountStatus(accountStatus: AccountStatusResponse?) {
        if (null != accountStatus) {
            updateAsset(accountStatus)
        }
    }

    override fun setPortfolioStatus(portfolioStatus: PortfolioStatusResponse.Datum) {
        updatePortFolio(portfolioStatus)
    }

    /**
     * Posts one stcDateTime call after the presenter's getTimeConfig delay. Each call schedules a
     * single run; this method does not repost it.
     */
    override fun continueStcDateTime() {
        if(handlerStcDateTime == null) handlerStcDateTime = Handler()
        handlerStcDateTime!!.postDelayed(object : Runnable {
            override fun run() {
                mPresenter?.stcDateTime()
            }
        }, mPresenter!!.getTimeConfig().toLong())

    }

    /**
     * Posts one loadPortfolioStatus call after the same configured delay. mPresenter!! throws if
     * there is no presenter.
     */
    override fun continuePortfolioStatus() {
        if(handlerPortfolioStatus == null) handlerPortfolioStatus = Handler()
        handlerPortfolioStatus!!.postDelayed(object : Runnable {
            override fun run() {
                    mPresenter?.loadPortfolioStatus()
            }
        }, mPresenter!!.getTimeConfig().toLong())
    }

    /**
     * Unlike the other two continue methods, this returns without posting when the presenter is
     * null.
     */
    override fun continueLoadAccStatus() {
        if(handlerLoadAccStatus == null) handlerLoadAccStatus = Handler()
        if (null == mPresenter) return

        val timeConfig: Long = mPresenter!!.getTimeConfig().toLong()
        handlerLoadAccStatus!!.postDelayed(object : Runnable {
            override fun run() {
                mPresenter?.loadAccStatus()

            }


        }, timeConfig)
    }

    /**
     * The status text is set before the colour is parsed, so a null or unparsable colorStatus
     * throws in parseColor, is swallowed, and leaves the new text with the old tint.
     */
    override fun setMarketStatus(loadMarketStatusDataFeedRespone: LoadMarketStatusDataFeedRespone?) {
        try {

            requireView().findViewById<TextView>(R.id.statusMarketPs).text = loadMarketStatusDataFeedRespone?.nameStatus
            requireView().findViewById<ImageView>(R.id.imgStatusIndex).setColorFilter(Color.parseColor(loadMarketStatusDataFeedRespone?.colorStatus), PorterDuff.Mode.SRC_IN)
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * INVISIBLE keeps the start-order button's layout space when logged out, and a null isLogin
     * throws through !!. Then isLoadContinue(true) goes to the presenter, paired with false in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!(mPresenter?.isLogin!!)) {
            requireView().findViewById<ImageButton>(R.id.imBStartOrder)?.visibility = View.INVISIBLE
        }else{
            requireView().findViewById<ImageButton>(R.id.imBStartOrder)?.visibility = View.VISIBLE
        }
        mPresenter?.isLoadContinue(true)
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.isLoadContinue(false)
    }

    /**
     * Waits 1000 ms on a Handler for the calling thread's Looper, then opens the login screen with
     * CLEAR_TOP.
     */
    override fun cancelSession() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val intent = Intent(activity, LoginSmartEasyActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }, 1000)
    }

    /**
     * Latest max-loan response, read by the imbGiaTangLoiNhuan click handler. It starts as a
     * default instance until sussesMaxLoan stores one.
     */
    private var  maxLoanRespone = MaxLoanRespone()

    /**
     * A null response throws here instead of replacing the stored one.
     */
    override fun sussesMaxLoan(maxLoanRespone: MaxLoanRespone?) {
        this.maxLoanRespone = maxLoanRespone!!
        }

    override fun showBox() {
     }
    /**
     * Pairs with the guarded register in onStart. After this, events no longer reach handlers that
     * call requireView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets other screens pass a load flag straight to the presenter; any exception is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCancelTimer(eventBus: EventCancelTimer) {
        try{
            mPresenter?.isLoadContinue(eventBus.isLoad)
        }catch (e: java.lang.Exception){

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusIsLoadContinueInfoFragment(eventBus: EventBusIsLoadContinueInfoFragment) {
    }


    /**
     * Clearing before addAssetView keeps exactly four children, so the index-based updates hit the
     * right tile; every value goes back to "-".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvenBusUpdateInfoPsWhenSkip(eventBus: EvenBusUpdateInfoPsWhenSkip) {
        if (requireView().findViewById<LinearLayout>(R.id.lnAssets).childCount > 0) {
            requireView().findViewById<LinearLayout>(R.id.lnAssets).removeAllViews()
        }
        addAssetView()
    }

    /**
     * Keeps the symbol label in step with every EventBusUpdateSym, including the one this fragment
     * posts from its own picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusUpdateSym(eventBus: EventBusUpdateSym) {
        requireView().findViewById<TextView>(R.id.tvCurrentSym).text = eventBus.sym
    }

    /**
     * Order of the initial setup: symbol list and label, default detail, VN30 request, then a line
     * chart of the first entry. setUpChart still uses currentIndexSym, which may be non-zero if
     * the picker was used before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3Fragment(eventBus: HomeNew3FragmentEventBus) {

        setupViewListSym()

        setupInfoCurrentSymDefaut(eventBus.loadDerivativeDetails)
        mPresenter?.getInfoVN30(ConstMcIndex.VN30_MC)
        val sym = eventBus.loadDerivativeDetails[0].sym
        setUpChart(sym,ChartType.LINE_CHART)
    }

    /**
     * Resets tile 3's text to "-" and its text to white; the badge background is left as it was.
     * currentVithe 0 makes a tap on the tile post nothing until the next portfolio update. Then
     * date-time, account, portfolio, max-loan and market loads are requested and the chart
     * reconnects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3CoreFragment(eventBus: HomeNew3FragmentCoreEventBus) {
        //reset các label giá trị


        requireView().findViewById<LinearLayout>(R.id.lnAssets).getChildAt(3).findViewById<TextView>(vn.com.vps.smarteasy.R.id.tvValue)?.text = "-"
        val childs = requireView().findViewById<LinearLayout>(R.id.lnAssets).getChildAt(3)
        val tvValue = childs.findViewById<TextView>(vn.com.vps.smarteasy.R.id.tvValue)
        tvValue.setTextColor(resources.getColor(R.color.white))

        mPresenter?.stcDateTime()
        mPresenter?.loadAccStatus()
        mPresenter?.loadPortfolioStatus()
        mPresenter?.doServerMaxLoan()
        currentVithe = 0
        mPresenter?.loadMarketStatus()
        connectChart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3SocketIO(eventBus: HomeNew3FragmentSocketIOEventbus) {
        mPresenter?.onSocketPs()
        mPresenter?.onSocketTenPrice()
        mPresenter?.onSocketMarket()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusShowHideButtonHtdt(eventBus: EventBusShowHideButtonHtdt) {
        if (eventBus.isShow) {
            requireView().findViewById<ImageView>(R.id.imgLine).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgLine).visibility = View.INVISIBLE
        }
    }



    /**
     * Posts to the UI thread, and nothing runs when activity is null. The label gets the raw
     * string, while the colour needs its Double value, so a non-numeric price keeps the text but
     * is not coloured.
     */
    override fun updatePriceCurrentSymPS(price: String?) {
        activity?.runOnUiThread(Runnable {
            try {
                requireView().findViewById<TextView>(R.id.tvPrice).text = price

            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            try {
                CommonUtils.setQuoteColor(price!!.toDouble(), requireView().findViewById<TextView>(R.id.tvPrice),requireView().findViewById<TextView>(R.id.tvPrice),currentInfoPs,activity)
            }catch (e:Exception){

            }

        })
    }

    /**
     * The label is recomputed from currentInfoPs lastPrice and r, in the same format as
     * setupInfoCurrentSymDefaut.
     */
    override fun updateChangeCurrentSymPS(change: String?) {
        activity?.runOnUiThread(Runnable {
            try {
                var format = DecimalFormat("#0.0")
                val chenhlech =(currentInfoPs.lastPrice!!-currentInfoPs.r!!)
                var doanhso = ((chenhlech / currentInfoPs.r!!) *100 ).toString()
                doanhso = CommonUtils.roundOTwoString(doanhso)
                requireView().findViewById<TextView>(R.id.tvChange).text =
                        format.format(chenhlech).toString().replace(",",".")
                                .replace("+","")
                                .replace("-","")+" (" +doanhso.replace("+","").replace("-","")+"%)"


            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            CommonUtils.setQuoteColor(currentInfoPs.lastPrice, requireView().findViewById<TextView>(R.id.tvChange),requireView().findViewById<TextView>(R.id.tvChange),currentInfoPs,activity)

        })
    }

    /**
     * Writes the total volume string as given, with no money formatting, unlike the initial setup.
     */
    override fun updateTongKLCurrentSymPS(tongKL: String?) {
        activity?.runOnUiThread(Runnable {
            try {
                requireView().findViewById<TextView>(R.id.tvTongKL).text = tongKL
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }

        })
    }

    /**
     * Stores the new index and redraws the gap on the UI thread. A null or non-numeric string
     * throws inside the Runnable.
     */
    override fun updateVN30_index(vn30_index: String?) {
        activity?.runOnUiThread(Runnable {
            vn30Index = vn30_index?.toDouble()!!
            setDataOtherCS()
        })
    }

    /**
     * Sets the chart symbol from codeSym(currentIndexSym) together with sym, then the chart type,
     * then reconnects so the feed restarts with both.
     */
    fun setUpChart(sym:String,type:String){

        requireView().findViewById<TradingViewRealtime>(R.id.chart)?.setSymbol(ChartSymbol(codeSym(currentIndexSym),sym))
        requireView().findViewById<TradingViewRealtime>(R.id.chart)?.setChartType(type)
        connectChart()
    }

    /**
     * Forwards the response unchanged to order-detail subscribers, with the flag true.
     */
    override fun setPortfolioStatus2(portfolioStatus: PortfolioStatus2Respone) {
        //post về cho order detail
        EventBus.getDefault().post(EventBusPortfolioStatus2(true,portfolioStatus))
    }

    internal fun formatPrice(strGia: String): String {
        val gia = strGia.toDouble()
        var result = ""
        try {
            val strGiaStringArray = gia.toString().toCharArray()
            if (strGiaStringArray[strGiaStringArray.size - 2] == '.') {
                result = "" + gia
            }else if(strGiaStringArray[strGiaStringArray.size - 3] == '.'){
                result = "" + gia
            } else {
                result = gia.toString() + ".0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Colours a ladder price against currentInfoPs, checking in this order: 0 (row 0 gets a text
     * label, other rows white), equal to r, equal to c, equal to f, above r, below r. A price
     * equal to both r and c takes r's colour. Null r, c or f throws before any colour is set.
     */
    internal fun setColortemPrice(tv: TextView, strGia: String, position: Int) {
        val gia = strGia.toDouble()
        val tran = currentInfoPs.r!!
        val tri = currentInfoPs.c!!
        val san = currentInfoPs.f!!

        if (gia == 0.0) {
            if (position == 0) {
                activity!!.runOnUiThread(Runnable {
                    try {
                        // Uses the device's local hour, so 11:59 gives "ATO" and 12:00 gives
                        // "ATC".
                        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                        if (hour < 12) {
                            tv.text = "ATO"
                        } else {
                            tv.text = "ATC"
                        }
                        tv.setTextColor(resources.getColor(R.color.white)) //mau_chu
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })

            } else {
                tv.setTextColor(resources.getColor(R.color.white)) //mau_chu
            }
        } else if (gia == tran) {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.yellow)) //mau_vang
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else if (gia == tri) {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.tim)) //mau_tim
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else if (gia == san) {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.sw_color)) //mau_lam
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else if (gia > tran) {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.vpbs)) //mau_green
                } catch (e: Exception) {
                }
            })
        } else if (gia < tran) {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.vpbs_red)) //mau_red
                } catch (e: Exception) {
                }
            })
        } else {
            activity!!.runOnUiThread(Runnable {
                try {
                    tv.setTextColor(resources.getColor(R.color.white)) //mau_chu
                } catch (e: Exception) {
                }
            })
        }
    }
    




    /**
     * Realtime redraw of the sell side only. It clears lnSellTenPrice and adds rows from the sell
     * lists; the count is 6 when collapsed or the price list size when expanded. A short list or a
     * parse failure stops silently at that row.
     */
    fun setUpdateTenPriceSellUi(listPriceSell: List<String>, listVolSell: List<String>, totolSell: Double) {
        activity!!.runOnUiThread(Runnable {
            try {
               if (requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).childCount > 0)
                    requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice)?.removeAllViews()


                // When expanded, the count comes from the price list, so listVolSell needs at
                // least as many entries.
                var sizeGetItem = listPriceSell.size

                if(!isFullTenPrice){
                    sizeGetItem = 6
                }

                for (i in 0 until sizeGetItem) {
                    // The sell side here uses layout_sell_pg with its own lists, as setData10Price
                    // does.
                    val viewBuy = LayoutInflater.from(activity).inflate(R.layout.layout_sell_pg, null)
                    val llBuy = viewBuy as LinearLayout
                    val tv10VolBuy = llBuy.findViewById<TextView>(R.id.txt10Vol)
                    tv10VolBuy.text = listVolSell[i]
                    val txt10Price = llBuy.findViewById<TextView>(R.id.txt10Price)
                    val tem10Price = formatPrice(listPriceSell[i])
                    txt10Price.text = tem10Price
                    setColortemPrice(txt10Price, listPriceSell[i], i)
                    /// set Progressbar
                    val pbsellBuy = llBuy.findViewById<ProgressBar>(R.id.pbCustom)
                    // totolSell is a Double; 300 of 1200 gives 25. A 0 total gives Infinity or
                    // NaN, which toInt turns into Int.MAX_VALUE or 0.
                    pbsellBuy?.progress = ((listVolSell[i].toFloat()/ totolSell) * 100).toInt()
                    llBuy.setOnClickListener(View.OnClickListener { mPresenter?.setPriceToNumberPrice(txt10Price.text.toString()) })

                    if (llBuy.parent != null) {
                        (llBuy.parent as LinearLayout).removeView(llBuy)
                    }
                    //add vao linear layout
                    requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice)?.addView(llBuy)


                }
            }catch (e: java.lang.Exception){

            }

        })
    }

    /**
     * Buy-side mirror of setUpdateTenPriceSellUi: it redraws only lnBuyTenPrice, with the same row
     * count rule and the same silent stop on bad data.
     */
    fun setUpdateTenPriceBuyUi(listPriceBuy: List<String>, listVolBuy: List<String>, totalVolBuy: Double) {
        activity!!.runOnUiThread(Runnable {
            try {
                if (requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).childCount > 0)
                    requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice)?.removeAllViews()


                var sizeGetItem = listPriceBuy.size

                if(!isFullTenPrice){
                    sizeGetItem = 6
                }

                for (i in 0 until sizeGetItem) {
                    val viewBuy = LayoutInflater.from(activity).inflate(R.layout.layout_buy_pg, null)
                    val llBuy = viewBuy as LinearLayout
                    val tv10VolBuy = llBuy.findViewById<TextView>(R.id.txt10Vol)
                    val txt10Price = llBuy.findViewById<TextView>(R.id.txt10Price)
                    tv10VolBuy.text = listVolBuy[i]
                    val tem10Price = formatPrice(listPriceBuy[i])
                    txt10Price.text = tem10Price
                    setColortemPrice(txt10Price, listPriceBuy[i], i)
                    /// set Progressbar
                    val pbsellBuy = llBuy.findViewById<ProgressBar>(R.id.pbCustom)
                    // Bar percent is the row volume over totalVolBuy times 100, truncated; 125 of
                    // 500 gives 25.
                    pbsellBuy?.progress = ((listVolBuy[i].toFloat() / totalVolBuy) * 100).toInt()
                    llBuy.setOnClickListener(View.OnClickListener { mPresenter?.setPriceToNumberPrice(txt10Price.text.toString()) })

                    if (llBuy.parent != null) {
                        (llBuy.parent as LinearLayout).removeView(llBuy)
                    }
                    //add vao linear layout
                    requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice)?.addView(llBuy)


                }
            }catch (e: java.lang.Exception){

            }

        })
    }

    /**
     * Adds a second one-shot layout listener that uses the same chart-height formula as
     * onViewCreated. Both read the same container height, so whichever runs last sets the same
     * value.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val contraintLayout = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutMainInfoPs)
        contraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //    contains getWidth() and getHeight()
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutMainInfoPs).getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val lastLayout = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutMainInfoPs).height
                val hientai = lastLayout
                val smallHeight = CommonUtils.dpToPx(160)
                var heightScreen = Resources.getSystem().displayMetrics.heightPixels

                Log.e("heightScrren",heightScreen.toString())
                val  driff =hientai - smallHeight
                val devicHight = if(heightScreen <= 1920) heightScreen - CommonUtils.dpToPx(140) - CommonUtils.dpToPx(168) -driff else heightScreen - CommonUtils.dpToPx(180) - CommonUtils.dpToPx(168) -driff

                try {
                    val layoutParams = requireView().findViewById<TradingViewRealtime>(R.id.chart).layoutParams
                    layoutParams.height = devicHight
                    requireView().findViewById<TradingViewRealtime>(R.id.chart).layoutParams = layoutParams
                }catch (e: java.lang.Exception){}

            }
        })

    }
    /**
     * Maps the picker index to a chart code. Indexes 0 to 3 have their own codes, and any other
     * index falls back to the index-0 code.
     */
    fun codeSym(index: Int):String{
        var txtCode = "VN30F1M"
        when (index) {
            0 -> txtCode = "VN30F1M"
            1 -> txtCode = "VN30F2M"
            2 -> txtCode = "VN30F1Q"
            3 -> txtCode = "VN30F2Q"
        }
       return txtCode
    }
}
