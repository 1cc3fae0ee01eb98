/*
 * Calls connectChart on the fragment reached through the given callback.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

class ReconnectRunnable(private val callback: ConnectChartCallback): Runnable {
    override fun run() {
        callback.fragment.connectChart()
    }
}
