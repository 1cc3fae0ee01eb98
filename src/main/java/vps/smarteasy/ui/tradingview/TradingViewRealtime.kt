/*
 * Shows a one-minute price chart for one symbol, as either a line chart or a candlestick chart, in
 * a custom LinearLayout. History comes from an HTTP request and live points from socket pushes.
 * Constructors inflate the layout, build one adapter per chart and subscribe to the shared
 * TradingViewSocket message stream. setDataManager must be called before connectData, which loads
 * history, falls back to the date from getPrivateDate when today has no points, feeds both
 * adapters, then connects the socket and emits TYPE_JOIN. Each matching "stockps" message then
 * adds a point to both charts until dispose runs.
 */
package vps.smarteasy.ui.tradingview

import android.app.Service
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import org.json.JSONObject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DataFeedPoint
import vps.smarteasy.data.network.model.GetPreviousTradingDate_Request
import vps.smarteasy.data.network.model.GetPreviousTradingDate_Respone
import vps.smarteasy.data.network.model.HistDataFeed
import vps.smarteasy.data.network.model.PointTradeView
import vps.smarteasy.data.network.rxsocketio.TradingViewSocket
import vps.smarteasy.utils.log

class TradingViewRealtime : LinearLayout {

    private val TAG = "TradingViewRealtime"

    private lateinit var lineChart: LineChart

    private lateinit var adapterLineChart: MultipleLineChartAdapter
    private lateinit var adapterCandleStickChart: CandleStickChartAdapter

    private lateinit var candleStickChart: CombinedChart

    /**
     * Unix seconds as strings, set by initParam to today at 01:00 and 23:00 in Asia/Ho_Chi_Minh
     * time; getData passes them to the first history request.
     */
    private lateinit var from: String
    private lateinit var to: String

    /**
     * Only controls which chart is visible; both adapters receive every point whatever the type.
     */
    private var chartType: String = ChartType.LINE_CHART
    /**
     * Starts with empty code and symbol; socket points are matched against its symbol, and the
     * history query and join use its code.
     */
    private var symbolChart = ChartSymbol("", "")

    /**
     * True while the shown data comes from the fallback date, so the first live point clears both
     * charts instead of appending to that older day.
     */
    private var isHistChart = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Secondary constructor bodies run after all property initializers, so this container already
     * exists when initView subscribes to the socket.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var dataManage: DataManager

    /**
     * Must be called before connectData, which reads the SID, and before any fallback request,
     * which reads the URL.
     */
    fun setDataManager(dataManage: DataManager) {
        this.dataManage = dataManage
    }

    /**
     * Order matters: views are looked up before setViewChart, and adapters are built before
     * initParam subscribes, because the socket callback uses them.
     */
    private fun initView() {
        val inflater = context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_trading_view_realtime, this, true)

        lineChart = view.findViewById(R.id.lineChart)
        candleStickChart = view.findViewById(R.id.candleStickChart)

        setViewChart()
        initChart()
        initParam()
    }

    private fun initParam() {

        val tz = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
        val c = Calendar.getInstance()
        c.timeZone = tz
        // Only hour and minute are set; the current day, seconds and milliseconds carry over from
        // now.
        c.set(Calendar.HOUR_OF_DAY, 1)
        c.set(Calendar.MINUTE, 0)
        // Milliseconds divided by 1000 give the Unix seconds sent as the from and to query
        // parameters.
        from = (c.time.time / 1000).toString()

        val c1 = Calendar.getInstance()
        c1.timeZone = tz
        c1.set(Calendar.HOUR_OF_DAY, 23)
        c1.set(Calendar.MINUTE, 0)
        to = (c1.time.time / 1000).toString()

        //socket

        compositeDisposable.add(
            TradingViewSocket
                .socketIo
                .observeMessages()
                .filter {
                    // Null messages are dropped rather than reaching the parser.
                    it?.let {
                        it.name() == "stockps"
                    } ?: false
                }
                .map {
                    // A message with no data becomes an empty string, which JSONObject rejects; an
                    // exception thrown here ends this subscription through its error callback.
                    mapDataFromSocket(it?.data()?.firstOrNull()?.toString() ?: "")
                }.filter { dataFeed ->
                    dataFeed.symbol == symbolChart.getSymbol()
                }
                .subscribe({ dataFeed ->
                    if (isHistChart) {
                        // Clears the fallback-day history once live data for the symbol arrives.
                        adapterLineChart.clearChart()
                        adapterCandleStickChart.clear()
                        isHistChart = false
                    }
                    updateData(dataFeed)
                }, {
                    it.printStackTrace()
                })
        )

        compositeDisposable.add(
            TradingViewSocket
                .socketIo
                .observeState()
                .subscribe({
                    // Logs each socket state change by name.
                    log(
                        it.name(), TAG
                    )
                }, {
                    it.printStackTrace()
                })
        )

    }


    /**
     * One-minute candles for the symbol code between from and to; the network call runs on the io
     * scheduler and the result arrives on the main thread.
     */
    private fun getObserver(from: String, to: String): Single<HistDataFeed> {
        return Rx2AndroidNetworking.get("https://feed.example/tradingview/history")
            .addQueryParameter("symbol", symbolChart.getCode())
            .addQueryParameter("resolution", "1")
            .addQueryParameter("from", from)
            .addQueryParameter("to", to)
            .build()
            .getObjectSingle(HistDataFeed::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    //call api get private date

    private fun getPrivateDate(): Single<String> {
        // The string returned is parsed as yyyyMMdd in getData.
        return Rx2AndroidNetworking.get(dataManage.getUrlPhaiSinhAo() + "getpritrddate")
            .build()
            .getObjectSingle(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPreviousTradingDate(): Single<String> {

        val model =
            GetPreviousTradingDate_Request()
        model.group = "B"
        model.user = dataManage.getUser()
        model.session = dataManage.getSID()

        val data = GetPreviousTradingDate_Request.Data()
        data.type = "cursor"
        data.cmd = "GetPreviousTradingDate"
        data.p1 = dataManage.getUser() + "8"
        data.p2 = ""
        data.p3 = ""
        data.p4 = ""

        model.data = data

        val json: String = Gson().toJson(model)
        val body: JSONObject = try {
            JSONObject(json)
        } catch (t: Exception) {
            JSONObject()
        }
        return Rx2AndroidNetworking.post(dataManage.getUrlMember().plus("handler/core.vpbs"))
            .addJSONObjectBody(body)
            .build()
            .getObjectSingle(GetPreviousTradingDate_Respone::class.java)
            .map {
                it.data?.let {
                    it.firstOrNull()?.cpreviousdate
                } ?: "00/00/0000"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun initChart() {
        adapterLineChart = MultipleLineChartAdapter(context, lineChart)
        adapterCandleStickChart = CandleStickChartAdapter(context, candleStickChart)
    }

    private fun setViewChart() {
        // Any other chartType value leaves both visibilities unchanged.
        when (chartType) {
            ChartType.LINE_CHART -> {
                lineChart.visibility = View.VISIBLE
                candleStickChart.visibility = View.INVISIBLE
            }
            ChartType.CANDLE_STICK_CHART -> {
                candleStickChart.visibility = View.VISIBLE
                lineChart.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Chains requests: an empty time list for today triggers a second history request covering
     * 01:00 to 23:30 of the date from getPrivateDate; otherwise today's result passes through.
     */
    private fun getData(): Single<HistDataFeed> {

        return getObserver(from, to)
            .flatMap {
                if (it.t.isEmpty()) {
                    // no data for today: load the previous trading date instead
                    getPrivateDate().map {
                        // Set inside the chain, so it is only true once the fallback date has been
                        // fetched.
                        isHistChart = true

                        val tz = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
                        val c = Calendar.getInstance()
                        c.timeZone = tz
                        // An unparseable date throws, failing the Single, and connectData then
                        // reports false with the message.
                        val date = SimpleDateFormat("yyyyMMdd").parse(it)
                        c.time = date
                        c.set(Calendar.HOUR_OF_DAY, 1)
                        c.set(Calendar.MINUTE, 0)
                        val from = (c.time.time / 1000).toString()

                        val c1 = Calendar.getInstance()
                        c1.timeZone = tz
                        val date1 = SimpleDateFormat("yyyyMMdd").parse(it)
                        c1.time = date1
                        c1.set(Calendar.HOUR_OF_DAY, 23)
                        c1.set(Calendar.MINUTE, 30)
                        val to = (c1.time.time / 1000).toString()

                        Pair(from, to)
                    }.flatMap {
                        getObserver(it.first, it.second)
                    }
                } else {
                    // Resets the flag when a later load finds data for today.
                    isHistChart = false
                    Single.just(it)
                }
            }
    }

    //get data online

    fun connectData(success: ((Boolean, String) -> Unit)? = null) {

        //check login

        if (dataManage.getSID().isEmpty()) return

        //get data online

        compositeDisposable.add(
            getData()
                .map {
                    // Converts the response into the point list shared by both adapters.
                    it.getDataFeedPoint()
                }
                .subscribe({
                    adapterLineChart.updateData(it)
                    // The candlestick adapter gets its own mutable copy of the list.
                    adapterCandleStickChart.updateCandleStickChart(it.toMutableList())
                    // The socket is connected and joined only after history loads, so live points
                    // land on a filled chart.
                    connectSocket()
                    success?.invoke(true, "")
                }, {
                    // A null message is reported as an empty string.
                    success?.invoke(false, it?.message ?: "")
                    it.printStackTrace()
                })
        )

    }

    /**
     * clear keeps the container usable, but the socket subscriptions made in initParam are not
     * recreated by connectData, so live updates stop until a new view is built.
     */
    fun dispose() {
        compositeDisposable.clear()
        TradingViewSocket.socketIo.disconnect()
    }

    //realtime data

    fun connectSocket() {
        // Connects before emitting so the TYPE_JOIN for the current code can be sent.
        TradingViewSocket.socketIo.connect()

        TradingViewSocket
            .emit(
                TradingViewSocket.TYPE_JOIN
                , symbolChart
                    .getCode()
            )
    }

    /**
     * Expects keys c, o, h, l, s and t; a missing key makes JSONObject throw. t is in seconds, so
     * it is multiplied by 1000 for getTimeTrade.
     */
    private fun mapDataFromSocket(json: String): DataFeedPoint {
        log(json, TAG)
        val jsonObject = JSONObject(json)
        val c = jsonObject.getDouble("c")
        val o = jsonObject.getDouble("o")
        val h = jsonObject.getDouble("h")
        val l = jsonObject.getDouble("l")
        val s = jsonObject.getString("s")
        val t = jsonObject.getLong("t")

        val timeStringTrade = PointTradeView.getTimeTrade(t * 1000)

        val dataFeedPoint = DataFeedPoint()
        dataFeedPoint.timeUnix = t
        dataFeedPoint.timeString = timeStringTrade
        dataFeedPoint.priceClose = c.toFloat()
        dataFeedPoint.priceOpen = o.toFloat()
        dataFeedPoint.priceHight = h.toFloat()
        dataFeedPoint.priceLow = l.toFloat()
        dataFeedPoint.symbol = s

        return dataFeedPoint
    }


    private fun updateData(data: DataFeedPoint) {
        // The same point goes to both charts so switching type shows current data.
        adapterLineChart.addEntry(data)
        adapterCandleStickChart.updateCandleStickChart(data)
    }

    // chart type

    fun setChartType(type: String) {
        this.chartType = type

        // Resets zoom on both charts before changing which one is visible.
        lineChart.fitScreen()
        candleStickChart.fitScreen()

        setViewChart()

    }

    //set symbol

    fun setSymbol(symbol: ChartSymbol) {
        // Only a different code clears both charts and emits TYPE_LEAVE for the old code; it
        // neither joins the new code nor reloads history, so connectData is needed afterwards.
        if (symbol.getCode() != symbolChart.getCode()) {
            lineChart.clear()
            lineChart.fitScreen()

            candleStickChart.clear()
            candleStickChart.fitScreen()

            TradingViewSocket
                .emit(
                    TradingViewSocket.TYPE_LEAVE
                    , symbolChart.getCode()
                )
        }
        // Always replaced, so a new symbol with the same code still changes the symbol used to
        // filter socket points.
        symbolChart = symbol
    }


}
