package vps.smarteasy.ui.smp_ver3.info_ps

import android.os.Handler

import vps.smarteasy.R
import vps.smarteasy.ui.tradingview.TradingViewRealtime

/**
 * Handles the chart connection result; failures retry while the fragment's countConnect stays
 * above zero.
 */
class ConnectChartCallback(val fragment: InfoPsFragmentOrderFragment) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (!success) {
            fragment.showMessage(message)
            // Each failure uses up one retry and schedules another attempt five seconds later;
            // once the count reaches zero the chart's own socket connection is tried instead.
            if(fragment.countConnect > 0){
                fragment.countConnect--
                Handler().postDelayed(ReconnectRunnable(this), 5000)
            } else {
                fragment.requireView().findViewById<TradingViewRealtime>(R.id.chart).connectSocket()
            }
        }
    }
}
