package vps.smarteasy.ui.smp_ver3.info_ps

/**
 * Calls connectChart() on the fragment again.
 */
internal class ConnectChartRetry(
    private val callback: ConnectChartCallback
) : Runnable {
    override fun run() {
        // The retry goes back through the fragment's connectChart.
        callback.fragment.connectChart()
    }
}
