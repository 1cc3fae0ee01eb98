/*
 * Shows live details for a derivatives symbol next to the order screen: last price, change,
 * reference values, the difference to the VN30 index, a chart or ten-level price list, and four
 * account summary rows. An injected InfoPsPresenter fetches data and calls back through the
 * InfoPsMvpView methods, while EventBus events from the home screen trigger the first setup, the
 * data loads and the socket subscriptions. The fragment holds shared state that later callbacks
 * read: currentInfoPs, vn30Index, currentVithe, currentIndexSym, isFullTenPrice and
 * maxLoanRespone. Several callbacks wrap their UI work in runOnUiThread, and the asset rows must
 * be built by addAssetView before updateAsset or updatePortFolio look them up by child position.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.annotation.RequiresApi

import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_asset_home.view.*
import kotlinx.android.synthetic.main.item_info_ps.*
import kotlinx.android.synthetic.main.layout_buy_pg.view.*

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

class InfoPsFragmentOrderFragment() : BaseFragment(), InfoPsMvpView, View.OnClickListener {
    /**
     * Position of the symbol last picked in the popup list; codeSym turns it into the chart code,
     * so the chart code follows the list position rather than the picked text.
     */
    private var currentIndexSym: Int = 0
    /**
     * Net position last shown in asset row 3; the row's click listener reads it to decide which
     * events to post, and zero means no event.
     */
    private var currentVithe: Int = 0
    /**
     * When false, setData10Price draws only six rows per side; the expand button flips it and
     * reloads.
     */
    var isFullTenPrice: Boolean = false

    /**
     * Filled by inject in onCreateView; onViewCreated dereferences it with !!, so injection has to
     * happen before the view is created.
     */
    @set:Inject
    internal var mPresenter: InfoPsPresenter<InfoPsMvpView>? = null
    /**
     * Stays 0 until a VN30 value arrives, and setupInfoCurrentSymDefaut only computes the VN30
     * difference once it is positive.
     */
    private var vn30Index: Double = 0.toDouble()
    /**
     * Starts as an empty instance and is replaced by the first element passed to
     * setupInfoCurrentSymDefaut; the price colouring and change callbacks read its lastPrice, r, c
     * and f with !!.
     */
    var currentInfoPs = LoadDerivativeDetail()
    /**
     * Each polling handler is created here; the continue methods recreate it only if it is null.
     */
    private var handlerLoadAccStatus: Handler? = Handler()
    private var handlerStcDateTime: Handler? = Handler()
    private var handlerPortfolioStatus: Handler? = Handler()
    var countConnect: Int = 5
    /**
     * Replaced by sussesMaxLoan; until then the button handler checks rc on this default instance.
     */
    private var maxLoanRespone = MaxLoanRespone()

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {

            }
        }
    }

    /**
     * Injects and attaches the presenter before the layout is inflated, then stops presenter
     * polling with isLoadContinue(false) until an event turns it back on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (activityComponent)?.apply {
            inject(this@InfoPsFragmentOrderFragment)
            mPresenter?.onAttach(this@InfoPsFragmentOrderFragment)
        }
        mPresenter?.isLoadContinue(false)
        return inflater.inflate(R.layout.item_info_ps, container, false)


    }


    /**
     * The isRegistered check matters because onStart runs again after each stop, and a second
     * register call on the same subscriber would fail.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Builds the asset rows, asks for market status and wires the chart, ten-price and action
     * buttons; the chart data manager is set here so connectChart can run later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAssetView()
        mPresenter?.loadMarketStatus()
        // Both chart buttons hide the ten-price list and its expand button, then rebuild the chart
        // for the current symbol with the chosen chart type.
        imbLineChart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chart.visibility = View.VISIBLE
                lnTenPrice.visibility = View.GONE
                imbShowFullTenPrice.visibility = View.GONE
                setUpChart(currentInfoPs.sym, ChartType.LINE_CHART)
            }
        })
        imbCandleChart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chart.visibility = View.VISIBLE
                lnTenPrice.visibility = View.GONE
                imbShowFullTenPrice.visibility = View.GONE
                setUpChart(currentInfoPs.sym, ChartType.CANDLE_STICK_CHART)
            }
        })

        // Shows the ten-price list in place of the chart; the rows appear once the presenter calls
        // setData10Price.
        imgTenPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chart.visibility = View.GONE
                lnTenPrice.visibility = View.VISIBLE
                imbShowFullTenPrice.visibility = View.VISIBLE
                mPresenter?.load10Price(currentInfoPs.sym)
            }
        })
        imbShowFullTenPrice.setBackgroundResource(R.drawable.ic_arrow_down_sign_to_navigate)
        // Flips between the six-row and full list, swaps the arrow icon to match, and reloads so
        // setData10Price redraws with the new row count.
        imbShowFullTenPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isFullTenPrice) {
                    this@InfoPsFragmentOrderFragment?.isFullTenPrice = true
                    v?.setBackgroundResource(R.drawable.ic_up_arrow_home)
                } else {
                    this@InfoPsFragmentOrderFragment?.isFullTenPrice = false
                    v?.setBackgroundResource(R.drawable.ic_arrow_down_sign_to_navigate)
                }
                showLoading()
                mPresenter?.load10Price(currentInfoPs.sym)
            }
        })

        // sender imBStartOrder home activity
        imBStartOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =
                    Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })
        // sender giatanglnhuan HTDT
        imbGiaTangLoiNhuan.setOnClickListener(object : View.OnClickListener {
            // Opens DeNghiHopTacActivity only when rc is 1 and flag parses to an Int above 0,
            // passing the response as the "data" extra; a null flag or a value of 0 or below shows
            // the message, a flag that is not a number throws and is caught, and any other rc does
            // nothing.
            override fun onClick(v: View?) {
                try {
                    if (maxLoanRespone.rc == 1) {
                        if (maxLoanRespone.data!!.flag == null) {
                            showMessage("Tai khoản chưa kí hợp đồng hợp tác")
                            return
                        }
                        if (maxLoanRespone.data!!.flag!!.toInt() > 0) {
                            val intent =
                                Intent(activity, DeNghiHopTacActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("data", maxLoanRespone as Serializable)
                            startActivity(intent)
                        } else {
                            showMessage("Tai khoản chưa kí hợp đồng hợp tác")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Must run before any connectChart call, which is reached through setUpChart or the core
        // home event.
        chart.setDataManager(mPresenter!!.dataManager)
        constraintLayoutMainInfoPs.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(this)
        )
    }

    /**
     * Called after every symbol or chart type change and on the core home event, so the chart
     * reconnects with its current symbol and type.
     */
    internal fun connectChart() {
        chart.connectData(ConnectChartCallback(this))


    }

    /**
     * Builds the four summary rows in a fixed order: total profit, open profit/loss, buying power
     * and net position; updateAsset and updatePortFolio find them by index 0 to 3.
     */
    private fun addAssetView() {
        val list =
            arrayListOf<String>("Tổng lợi nhuận", "Lãi/lỗ chưa đóng", "Sức mua ()", "Đóng nhanh vị thế")
        // Uses the full display height from the system resources; 1920 px or less selects the
        // _1280 layouts, and rows 0 and 3 use the first_index variants in both cases.
        val system = Resources.getSystem()
        val height = system.displayMetrics.heightPixels
        for (i in 0..3) {
            var view: View
            // The default layout is inflated first and replaced when a smaller-screen or
            // first_index layout applies, so only the last inflated view is added.
            view = layoutInflater.inflate(R.layout.item_asset_home, null)
            if (height <= 1920) {
                view = layoutInflater.inflate(R.layout.item_asset_home_1280, null)
            }
            if (i == 0 || i == 3) {
                if (height <= 1920) {
                    view = layoutInflater.inflate(R.layout.item_asset_home_first_index_1280, null)
                } else {
                    view = layoutInflater.inflate(R.layout.item_asset_home_first_index, null)
                }
            }
            view?.tvTitle?.text = list.get(i)
            // Every value starts as "-" until account or portfolio data arrives.
            view?.tvValue?.text = "-"
            lnAssets.addView(view)
        }


    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateAsset(accountStatus: AccountStatusResponse) {
        for (i in 0..3) {
            val view = lnAssets.getChildAt(i)
            val tvValue = view.tvValue
            val tvTitle = view.tvTitle
            if (i == 0) {
                // The formatted amount is coloured by passing it with commas removed to
                // setTextColorMoney.
                tvValue.text = CommonUtils.formatMoney(accountStatus.data[0].vm)
                CommonUtils.setTextColorMoney(
                    activity,
                    tvValue,
                    CommonUtils.formatMoney(accountStatus.data[0].vm).replace(",", "")
                )
            }
            if (i == 1) {
                tvValue.text = CommonUtils.formatMoney(accountStatus.data[0].unrelizeVM)
                CommonUtils.setTextColorMoney(
                    activity,
                    tvValue,
                    CommonUtils.formatMoney(accountStatus.data[0].unrelizeVM).replace(",", "")
                )
            }

            if (i == 2) {
                try {
                    // Buying-power units use Long division: avaiColla 50,000,000 with unitPrice
                    // 25,000,000 gives 2, so the title reads "Sức mua (2)"; a null or zero
                    // unitPrice throws and the catch leaves the title and value as they were.
                    val avaiCollaLong = accountStatus.data[0].avaiColla.toLong()
                    val unitPriceLong = mPresenter?.unitPrice
                    val unit = avaiCollaLong / unitPriceLong!!
                    tvTitle.text = "Sức mua (" + unit + ")"
                    tvValue.text = CommonUtils.formatMoney(accountStatus.data[0].avaiColla)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updatePortFolio(portfolioStatus: PortfolioStatusResponse.Datum) {
        val view = lnAssets.getChildAt(3)
        val tvValue = view.tvValue
        // Only a non-null, non-zero net is shown; a null or zero net shows "-" and resets
        // currentVithe to 0.
        if (portfolioStatus.net != null && portfolioStatus.net != 0) {
            currentVithe = portfolioStatus.net!!
            tvValue.text = portfolioStatus.net.toString()
        } else {
            currentVithe = 0
            tvValue.text = "-"
        }
        tvValue.setTextColor(resources.getColor(R.color.white))
        val params = tvValue.layoutParams
        params.width = CommonUtils.dpToPx(60)
        tvValue.layoutParams = params
        tvValue.gravity = Gravity.CENTER


        // Background follows the sign of net: above 0 uses greenlong, below 0 uses vpbs_red, and
        // null or 0 uses the trans colour.
        if ((portfolioStatus.net ?: 0) > 0) {
            tvValue.setBackgroundColor(resources.getColor(R.color.greenlong))
        } else if ((portfolioStatus.net ?: 0) < 0) {
            tvValue.setBackgroundColor(resources.getColor(R.color.vpbs_red))
        } else {
            tvValue.setBackgroundColor(resources.getColor(R.color.trans))
        }
        // The listener reads currentVithe at click time, so a later update changes what an
        // existing listener posts: with net 3 it posts EventBusScrollToLongShortBtn and then the
        // click event with (3, true); with net -2 only the click event with (-2, false); with 0
        // nothing.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (currentVithe != 0) {
                    if (currentVithe > 0) {
                        EventBus.getDefault().post(EventBusScrollToLongShortBtn())
                        EventBus.getDefault()
                            .post(EventBusEventBusPortFolioClick(currentVithe!!, true))
                    } else {
                        EventBus.getDefault()
                            .post(EventBusEventBusPortFolioClick(currentVithe!!, false))
                    }

                }
            }

        })
    }


    @RequiresApi(Build.VERSION_CODES.M)

    override fun setData10Price(
        list10VolBuy: MutableList<String>, list10VolSell: MutableList<String>,
        listPriceBuy: MutableList<String>, listPriceSell: MutableList<String>,
        totalBuy: Int, totalSell: Int
    ) {

        try {
            if (lnBuyTenPrice.childCount > 0) {
                lnBuyTenPrice.removeAllViews()
            }
            if (lnSellTenPrice.childCount > 0) {
                lnSellTenPrice.removeAllViews()
            }
            // The row count comes from the buy volumes list, or is 6 in the collapsed view; if any
            // list holds fewer entries, the index throws and the catch keeps the rows already
            // added.
            var siXe = list10VolBuy.size
            if (!isFullTenPrice)
                siXe = 6
            for (i in 0 until siXe) {
                val viewBuy = layoutInflater.inflate(R.layout.layout_buy_pg, null)
                val lnBuy = viewBuy as LinearLayout
                val buttonBuy = viewBuy.txt10Vol
                val txt10PriceBuy = lnBuy.txt10Price

                // Rows in lnBuyTenPrice are filled from the buy-side lists and rows in
                // lnSellTenPrice from the sell-side lists, as setUpdateTenPriceBuy and
                // setUpdateTenPriceSell draw them.
                txt10PriceBuy.setText(formatPrice(listPriceBuy[i]))
                setColortemPrice(txt10PriceBuy, listPriceBuy[i], i)
                buttonBuy.setText(list10VolBuy[i])
                // custom colour progressBar
                lnBuy.pbCustom.setProgress((list10VolBuy[i].toFloat() / totalBuy * 100).toInt())


                // The listener reads the price text at click time, so the presenter gets the
                // formatted string, such as "ATO" on a zero-price first row.
                lnBuy.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@InfoPsFragmentOrderFragment?.mPresenter?.setPriceToNumberPrice(
                            txt10PriceBuy.text.toString()
                        )
                    }

                })
                lnBuyTenPrice.addView(lnBuy)

                val viewSell = layoutInflater.inflate(R.layout.layout_sell_pg, null)
                val lnSell = viewSell as LinearLayout
                val buttonSell = viewSell.txt10Vol
                buttonSell.setText(list10VolSell[i])
                val txt10PriceSell = lnSell.txt10Price

                txt10PriceSell.setText(formatPrice(listPriceSell[i]))
                setColortemPrice(txt10PriceSell, listPriceSell[i], i)

                lnSell.pbCustom.setProgress((list10VolSell[i].toFloat() / totalSell * 100).toInt())



                lnSell.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@InfoPsFragmentOrderFragment?.mPresenter?.setPriceToNumberPrice(
                            txt10PriceSell.text.toString()
                        )
                    }
                })
                lnSellTenPrice.addView(lnSell)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setupViewListSym() {
        tvCurrentSym.setText(mPresenter?.listSymbolPS?.get(0))
        mPresenter?.currentSym = mPresenter?.listSymbolPS?.get(0)
        lnListSym.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@InfoPsFragmentOrderFragment?.onClickItemPopupMenuListSymbol(v!!)
            }
        })
    }

    /**
     * Shows the presenter's symbols in a popup anchored to the clicked view; picking one switches
     * the chart, the label, the symbol info and the socket room to that symbol.
     */
    private fun onClickItemPopupMenuListSymbol(v: View) {
        try {
            val listPopupWindow = ListPopupWindow(activity)
            val adapter =
                ListPopupWindowAdapter(activity, mPresenter?.listSymbolPS)
            listPopupWindow.anchorView = v
            listPopupWindow.setAdapter(adapter)
            listPopupWindow.setOnItemClickListener(object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {
                        // Stored before setUpChart so codeSym builds the chart code from the new
                        // position.
                        this@InfoPsFragmentOrderFragment?.currentIndexSym = position
                        this@InfoPsFragmentOrderFragment?.setUpChart(
                            parent.getItemAtPosition(position).toString(), ChartType.LINE_CHART
                        )
                        tvCurrentSym.setText(parent.getItemAtPosition(position).toString())
                        listPopupWindow.dismiss()
                        this@InfoPsFragmentOrderFragment?.mPresenter?.getInfoSymPs(
                            parent.getItemAtPosition(
                                position
                            )
                                .toString()
                        )
                        // leave room socket
                        this@InfoPsFragmentOrderFragment?.mPresenter?.leaveSymSocket(
                            this@InfoPsFragmentOrderFragment?.mPresenter?.currentSym
                        )
                        this@InfoPsFragmentOrderFragment?.mPresenter?.currentSym =
                            parent.getItemAtPosition(position).toString()
                        // join room socket
                        this@InfoPsFragmentOrderFragment?.mPresenter?.joinSymSocket(
                            this@InfoPsFragmentOrderFragment?.mPresenter!!.currentSym
                        )
                        // socket get 10price
                        this@InfoPsFragmentOrderFragment?.mPresenter?.onSocketTenPrice()
                        // This fragment also subscribes to EventBusUpdateSym, so while registered
                        // it receives its own post and sets the same label again.
                        EventBus.getDefault()
                            .post(EventBusUpdateSym(parent.getItemAtPosition(position).toString()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
            listPopupWindow.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setupInfoCurrentSymDefaut(loadDerivativeDetails: List<LoadDerivativeDetail>) {
        currentInfoPs = loadDerivativeDetails.get(0)
        EventBus.getDefault()
            .post(
                OrderFragmentEventBus(
                    currentInfoPs.sym,
                    currentInfoPs.lastPrice
                )
            )
        tvPrice.setText(loadDerivativeDetails.get(0).lastPrice!!.toFloat().toString())

        try {
            val df = DecimalFormat("#0.0")
            // Change and percent are shown without signs, so direction comes only from
            // setQuoteColor: lastPrice 1250.5 with r 1240.0 gives change 10.5 and percent 10.5 /
            // 1240 × 100, about 0.85, rounded by roundOTwoString.
            val change = (loadDerivativeDetails[0].lastPrice!! - loadDerivativeDetails[0].r!!)
            var percent =
                CommonUtils.roundOTwoString((change / loadDerivativeDetails[0].r!! * 100).toString())
            var x: String = df.format(change).toString()
            // The "#0.0" format uses the default locale, which may write a comma as the decimal
            // mark, so it is turned into a dot first.
            x = x.replace(",", ".")
            x = x.replace("+", "")
            x = x.replace("-", "")
            percent = percent.replace("+", "")
            percent = percent.replace("-", "")
            tvChange.text = x + " " + "(" + percent + "%)"
            tvR.setText(loadDerivativeDetails[0].r!!.toString())

            tvC.setText(loadDerivativeDetails[0].c!!.toString())

            tvF.setText(loadDerivativeDetails[0].f!!.toString())

            tvTongKL.text = CommonUtils.formatMoney((loadDerivativeDetails[0].lot!!.toLong()).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CommonUtils.setQuoteColor(
            loadDerivativeDetails[0].lastPrice,
            tvChange, tvChange, loadDerivativeDetails[0], activity
        )

        // Skips the VN30 difference until a positive VN30 value has arrived; setupOtherVN30PS and
        // updateVN30_index compute it once that value comes in.
        if (this.vn30Index > 0) {
            setDataOtherCS()
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setupOtherVN30PS(dataVN30: VnIndexRespone?) {
        vn30Index = dataVN30?.cIndex!!
        setDataOtherCS()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun setDataOtherCS() {
        try {
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            val df = DecimalFormat("#0.00", symbols)

            val vN30CSLong = currentInfoPs?.lastPrice!! - vn30Index
            changeVN30.setText(df.format(vN30CSLong).toString())
            CommonUtils.setTextColorOtherCs(activity, changeVN30, vN30CSLong)
        } catch (e: Exception) {
        }
    }


    /**
     * A null response is ignored and the rows keep their last values.
     */
    override fun setDataAccountStatus(accountStatus: AccountStatusResponse?) {
        if (accountStatus != null) {
            updateAsset(accountStatus)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setPortfolioStatus(portfolioStatus: PortfolioStatusResponse.Datum) {
        updatePortFolio(portfolioStatus)
    }

    /**
     * Each continue method posts one delayed presenter call after timeConfig milliseconds; nothing
     * here repeats it, so another round needs another call to the method.
     */
    override fun continueStcDateTime() {
        if (handlerStcDateTime == null) {
            handlerStcDateTime = Handler()
        }
        handlerStcDateTime?.postDelayed(object : Runnable {
            override fun run() {
                this@InfoPsFragmentOrderFragment?.mPresenter?.stcDateTime()
            }

        }, mPresenter!!.timeConfig)
    }

    override fun continuePortfolioStatus() {
        if (handlerPortfolioStatus == null) {
            handlerPortfolioStatus = Handler()
        }
        handlerPortfolioStatus?.postDelayed(object : Runnable {
            override fun run() {
                this@InfoPsFragmentOrderFragment?.mPresenter?.loadPortfolioStatus()
            }
        }, mPresenter!!.timeConfig)

    }

    /**
     * When the presenter is null no call is posted, because the let block is skipped.
     */
    override fun continueLoadAccStatus() {
        if (handlerLoadAccStatus == null) {
            handlerLoadAccStatus = Handler()
        }
        mPresenter?.let {
            handlerLoadAccStatus?.postDelayed(object : Runnable {
                override fun run() {
                    this@InfoPsFragmentOrderFragment?.mPresenter?.loadAccStatus()
                }

            }, mPresenter!!.timeConfig)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setMarketStatus(loadMarketStatusDataFeedRespone: LoadMarketStatusDataFeedRespone?) {
        try {
            statusMarketPs.setText(loadMarketStatusDataFeedRespone?.nameStatus)
            imgStatusIndex.setColorFilter(
                Color.parseColor(loadMarketStatusDataFeedRespone?.colorStatus),
                PorterDuff.Mode.SRC_IN
            )
        } catch (e: Exception) {
        }
    }


    override fun onResume() {
        super.onResume()

    }



    /**
     * Stops presenter polling whenever the fragment pauses; an EventCancelTimerOrder event is what
     * sets the flag again.
     */
    override fun onPause() {
        super.onPause()
        mPresenter?.isLoadContinue(false)

    }

    override fun setUp(view: View?) {
    }

    override fun showBox() {

    }

    /**
     * Waits 1000 ms on the calling thread's looper, then opens the login screen with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    override fun cancelSession() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val intent =
                    Intent(activity, LoginSmartEasyActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

        }, 1000)
    }

    /**
     * The !! throws on a null response, so the previous maxLoanRespone stays in place.
     */
    override fun sussesMaxLoan(maxLoanRespone: MaxLoanRespone?) {
        this.maxLoanRespone = maxLoanRespone!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the view, since the subscribers touch it; onStart registers again when
        // a new view is shown, and its isRegistered check prevents a second registration on restart.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCancelTimerOrder(eventCancelTimerOrder: EventCancelTimerOrder) {
        try {
            this@InfoPsFragmentOrderFragment?.mPresenter?.isLoadContinue(eventCancelTimerOrder?.isLoad!!)
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvenBusUpdateInfoPsWhenSkip(evenBusUpdateInfoPsWhenSkip: EvenBusUpdateInfoPsWhenSkip) {
        if (lnAssets.childCount > 0) {
            lnAssets.removeAllViews()
        }
        addAssetView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.M)
    fun eventBusUpdateSym(eventBusUpdateSym: EventBusUpdateSym) {
        tvCurrentSym.setText(eventBusUpdateSym?.sym)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.M)
    fun onEventBusHomeNew3Fragment(homeNew3FragmentEventBus: HomeNew3FragmentEventBus) {
        setupViewListSym()
        setupInfoCurrentSymDefaut(homeNew3FragmentEventBus.loadDerivativeDetails!!)
        mPresenter?.getInfoVN30(ConstMcIndex.VN30_MC)
        setUpChart(homeNew3FragmentEventBus.loadDerivativeDetails!![0].sym, ChartType.LINE_CHART)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.M)
    fun onEventBusHomeNew3CoreFragment(homeNew3FragmentCoreEventBus: HomeNew3FragmentCoreEventBus) {
        val view = lnAssets.getChildAt(3)
        val tvValue = view.tvValue
        tvValue.text = "-"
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
    fun onEventBusHomeNew3SocketIO(homeNew3FragmentSocketIOEventbus: HomeNew3FragmentSocketIOEventbus) {
        mPresenter?.onSocketPs()
        mPresenter?.onSocketTenPrice()
        mPresenter?.onSocketMarket()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusShowHideButtonHtdt(eventShow: EventBusShowHideButtonHtdt) {
        if (eventShow?.isShow!!) {
            imbGiaTangLoiNhuan.visibility = View.VISIBLE
            imgLine.visibility = View.VISIBLE
        } else {
            imbGiaTangLoiNhuan.visibility = View.INVISIBLE
            imgLine.visibility = View.INVISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusIsLoadContinueInfoFragment(evenContinueInfoFrag: EventBusIsLoadContinueInfoFragment) {
    }


    /**
     * Each update callback is wrapped in runOnUiThread so it can be called from any thread; with
     * no attached activity the update is dropped.
     */
    override fun updatePriceCurrentSymPS(priceNew: String?) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                CommonUtils.setQuoteColor(
                    priceNew,
                    tvPrice, tvPrice, currentInfoPs
                )
            }
        })
    }


    /**
     * The value argument is not read: change and percent are recomputed from currentInfoPs's
     * lastPrice and r exactly as in setupInfoCurrentSymDefaut.
     */
    override fun updateChangeCurrentSymPS(value: String?) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    val df = DecimalFormat("#0.0")
                    val change = currentInfoPs.lastPrice!! - currentInfoPs.r!!
                    var percent =
                        CommonUtils.roundOTwoString((change / currentInfoPs.r!! * 100).toString())
                    var x: String = df.format(change).toString()
                    x = x.replace(",", ".")
                    x = x.replace("+", "")
                    x = x.replace("-", "")
                    percent = percent.replace("+", "")
                    percent = percent.replace("-", "")
                    tvChange.text = x + " " + "(" + percent + "%)"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                CommonUtils.setQuoteColor(
                    currentInfoPs.lastPrice,
                    tvChange, tvChange, currentInfoPs, activity
                )
            }
        })

    }

    /**
     * Shows the given total volume string as received, without the formatMoney step used in
     * setupInfoCurrentSymDefaut.
     */
    override fun updateTongKLCurrentSymPS(value: String?) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    tvTongKL.text = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun updateVN30_index(vN30CS: String?) {

        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // A null or non-numeric value throws inside the runnable, and no catch covers it.
                this@InfoPsFragmentOrderFragment.vn30Index = vN30CS?.toDouble()!!
                setDataOtherCS()
            }
        })
    }


    // chart


    fun setUpChart(sym: String, type: String) {
        // Pairs the code from codeSym for the last popup position with the given symbol text, then
        // reconnects so the new symbol and type take effect.
        chart.setSymbol(ChartSymbol(codeSym(currentIndexSym), sym))
        chart.setChartType(type)
        connectChart()
    }


    /**
     * Forwards the status unchanged through EventBus with the flag set to true.
     */
    override fun setPortfolioStatus2(portfolioStatus: PortfolioStatus2Respone) {
        EventBus.getDefault().post(EventBusPortfolioStatus2(true, portfolioStatus))

    }

    // keeps the price text with a decimal part
    internal fun formatPrice(strGia: String): String {
        var gia: Double = strGia.toDouble()

        var priceDonVi = ""
        try {
            var strGia = (gia).toString()
            val charGia = strGia.toCharArray()
            val strLengh = charGia.size
            if (charGia[strLengh - 2].equals('.')) {
                priceDonVi = priceDonVi + gia
            } else if (charGia[strLengh - 3].equals('.')) {
                priceDonVi = priceDonVi + gia
            } else {
                priceDonVi = (gia).toString() + ".0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return priceDonVi
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun setColortemPrice(textView: TextView, strGia: String, index: Int) {
        var parseDouble = strGia.toDouble()
        val giaTran = currentInfoPs.r!!
        val giaSan = currentInfoPs.c!!
        val giaTC = currentInfoPs.f!!
        // A zero price on the first row is labelled "ATO" before 12:00 and "ATC" from 12:00 on the
        // device clock; zero on other rows keeps its text and only turns white.
        if (parseDouble == 0.0) {
            if (index == 0) {
                activity!!.runOnUiThread(object : Runnable {
                    override fun run() {
                        try {
                            val c = Calendar.getInstance()
                            val hourOfDay = c.get(Calendar.HOUR_OF_DAY)
                            if (hourOfDay < 12) {
                                textView.text = "ATO"
                            } else {
                                textView.text = "ATC"
                            }
                            textView.setTextColor(resources.getColor(R.color.white))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            } else {
                textView.setTextColor(resources.getColor(R.color.white))
            }
        } else if (parseDouble == giaTran) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.yellow))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } else if (parseDouble == giaSan) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.tim))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else if (parseDouble == giaTC) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.sw_color))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else if (parseDouble > giaTran) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.vpbs))
                    } catch (e: Exception) {
                    }
                }
            })
        } else if (parseDouble < giaTran) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.vpbs_red))
                    } catch (e: Exception) {
                    }
                }
            })

        } else {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        textView.setTextColor(resources.getColor(R.color.white))
                    } catch (e: Exception) {

                    }
                }
            })

        }

    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun setUpdateTenPriceSell(
        listPriceSell: MutableList<String>,
        list10VolSell: MutableList<String>,
        totalSell: Double
    ) {
        activity!!.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    if (lnSellTenPrice.childCount > 0) {
                        lnSellTenPrice.removeAllViews()
                    }
                    // The sell volumes list sets the count; a shorter price list throws on its
                    // index and the catch keeps the rows already added.
                    val siXe = list10VolSell.size
                    for (i in 0 until siXe) {

                        val viewSell = layoutInflater.inflate(R.layout.layout_sell_pg, null)
                        val lnSell = viewSell as LinearLayout
                        val buttonSell = viewSell.txt10Vol
                        buttonSell.setText(list10VolSell[i])
                        val txt10PriceSell = lnSell.txt10Price
                        txt10PriceSell.setText(formatPrice(listPriceSell[i]))
                        setColortemPrice(txt10PriceSell, listPriceSell[i], i)

                        lnSell.pbCustom.setProgress(
                            ((list10VolSell[i].toFloat() / totalSell) * 100).toInt()
                        )

                        lnSell.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                this@InfoPsFragmentOrderFragment?.mPresenter?.setPriceToNumberPrice(
                                    txt10PriceSell.text.toString()
                                )
                            }
                        })
                        lnSellTenPrice.addView(lnSell)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }


    /**
     * Buy-side twin of setUpdateTenPriceSell: clears lnBuyTenPrice and adds one clickable row per
     * buy volume, with progress as that volume's share of totalBuy.
     */
    override fun setUpdateTenPriceBuy(
        listPriceBuy: MutableList<String>,
        list10VolBuy: MutableList<String>,
        totalBuy: Double
    ) {
        activity!!.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    if (lnBuyTenPrice.childCount > 0) {
                        lnBuyTenPrice.removeAllViews()
                    }
                    val siXe = list10VolBuy.size
                    for (i in 0 until siXe) {
                        val viewBuy = layoutInflater.inflate(R.layout.layout_buy_pg, null)
                        val lnBuy = viewBuy as LinearLayout
                        val buttonBuy = viewBuy.txt10Vol
                        buttonBuy.setText(list10VolBuy[i])
                        val txt10PriceBuy = lnBuy.txt10Price
                        txt10PriceBuy.setText(formatPrice(listPriceBuy[i]))
                        setColortemPrice(txt10PriceBuy, listPriceBuy[i], i)
                        lnBuy.pbCustom.setProgress(((list10VolBuy[i].toFloat() / totalBuy) * 100).toInt())

                        lnBuy.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                this@InfoPsFragmentOrderFragment?.mPresenter?.setPriceToNumberPrice(
                                    txt10PriceBuy.text.toString()
                                )
                            }
                        })
                        lnBuyTenPrice.addView(lnBuy)


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // đảm bảo chart không bị vỡ
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removes itself on the first layout pass so the chart height is set once, after the
        // container has its measured height.
        constraintLayoutMainInfoPs.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                constraintLayoutMainInfoPs.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // get main heiht size
                val mainHeight = constraintLayoutMainInfoPs.height
                val sizeLNAssest160 = CommonUtils.dpToPx(160)
                val sizeButtonTran = CommonUtils.dpToPx(168)

                val system = Resources.getSystem()
                val heightScrren = system.displayMetrics.heightPixels
                Log.e("heightScrren", heightScrren.toString())
                val sizeChart: Int
                // Chart height is the display height minus a fixed margin (140 dp up to 1920 px,
                // else 180 dp), minus 168 dp, minus the container height above 160 dp; at 3 px per
                // dp with 1920 px and a 1000 px container that is 1920 − 420 − 504 − 520 = 476 px.
                if (heightScrren <= 1920) {
                    sizeChart =
                        heightScrren - CommonUtils.dpToPx(140) - sizeButtonTran - (mainHeight - sizeLNAssest160)
                } else {
                    sizeChart =
                        heightScrren - CommonUtils.dpToPx(180) - sizeButtonTran - (mainHeight - sizeLNAssest160)
                }

                try {


                    val layoutParams = chart.layoutParams
                    layoutParams.height = sizeChart
                    chart.layoutParams = layoutParams
                } catch (e: Exception) {

                }
            }
        })

    }


    // symbol
    fun codeSym(index: Int): String {
        var code = "VN30F1M"
        if (index == 0) {
            code = "VN30F1M"
        } else if (index == 1) {
            code = "VN30F2M"
        } else if (index == 2) {
            code = "VN30F1Q"
        } else if (index == 3) {
            code = "VN30F2Q"
        }
        return code
    }


}
