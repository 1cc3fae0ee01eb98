package vps.smarteasy.ui.tradingview

import android.os.Bundle

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity

/**
 * Full-screen realtime chart of one derivatives contract, from the "code" (feed code) and "sym"
 * extras.
 */
class TradingViewActivity : BaseActivity(), TradingviewView {

    @set:Inject
    internal var mPresenter: TradingviewPresenter<TradingviewView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trading_view)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        val chart = findViewById<TradingViewRealtime>(R.id.chart)
        chart.setDataManager(mPresenter!!.getDataManager())
        chart.setSymbol(ChartSymbol(intent.getStringExtra("code") ?: "", intent.getStringExtra("sym") ?: ""))
        chart.connectData { _, message -> if (message.isNotEmpty()) showMessage(message) }
    }

    override fun onDestroy() {
        findViewById<TradingViewRealtime>(R.id.chart).dispose()
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
