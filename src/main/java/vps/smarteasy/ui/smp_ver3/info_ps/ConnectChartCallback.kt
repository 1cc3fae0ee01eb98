package vps.smarteasy.ui.smp_ver3.info_ps

import android.os.Handler

import vps.smarteasy.R
import vps.smarteasy.ui.tradingview.TradingViewRealtime

/**
 * Callback of connectChart(): on failure shows the message and retries after 5 seconds
 * while retries remain, otherwise reconnects the chart socket.
 */
class ConnectChartCallback(val fragment: InfoPsFragmentOrderFragment) : (Boolean, String) -> Unit {
    override fun invoke(isConnected: Boolean, message: String) {
        // Only a failed connect is handled. A successful connect does nothing here.
        if (!isConnected) {
            fragment.showMessage(message)
            // countConnect is the remaining retry budget. Each failure uses one retry and
            // schedules ReconnectRunnable 5000 ms later on this thread's looper.
            if (fragment.countConnect > 0) {
                fragment.countConnect--
                Handler().postDelayed(ReconnectRunnable(this), 5000)
            } else {
                // Once the budget is zero, the chart view's own connectSocket is called instead of
                // connectChart.
                fragment.requireView().findViewById<TradingViewRealtime>(R.id.chart).connectSocket()
            }
        }
    }
}
