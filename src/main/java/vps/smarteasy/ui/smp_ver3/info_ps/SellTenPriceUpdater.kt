/*
 * Rebuilds the other side of the ten-price ladder. It clears lnBuyTenPrice, then adds one
 * layout_buy_pg row per price level in list order, each with its volume, formatted and colored
 * price, a volume bar and a SellTenPriceClickListener for that price.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import vps.smarteasy.R

/**
 * Fills lnBuyTenPrice with rows built from the sell prices and volumes,
 * limited to 6 rows unless the full ten-price view is shown.
 */
internal class SellTenPriceUpdater(
    val fragment: InfoPsFragment,
    val listPriceSell: List<String>,
    val list10VolSell: List<String>,
    val totalSell: Double
) : Runnable {
    override fun run() {
        // This lookup is outside any try, so a failure here reaches the caller of run().
        val linearLayout = fragment.requireView().findViewById<LinearLayout>(R.id.lnTenPrice)
        if (linearLayout.visibility == 0) {
            try {
                val linearLayout2 = fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice)
                if (linearLayout2.childCount > 0) {
                    fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).removeAllViews()
                }
                // Full view shows every price level; otherwise exactly 6 rows are built.
                var size = listPriceSell.size
                if (!fragment.isFullTenPrice) {
                    size = 6
                }
                for (i in 0 until size) {
                    val ll = fragment.layoutInflater.inflate(R.layout.layout_buy_pg, null) as LinearLayout
                    val txt10Vol = ll.findViewById<TextView>(R.id.txt10Vol)
                    val txt10Price = ll.findViewById<TextView>(R.id.txt10Price)
                    txt10Price.text = fragment.formatPrice(listPriceSell[i])
                    fragment.setColortemPrice(txt10Price, listPriceSell[i], i)
                    txt10Vol.text = list10VolSell[i]
                    val pb = ll.findViewById<ProgressBar>(R.id.pbCustom)
                    // The bar percent is the level's share of totalSell, truncated toward zero: 75
                    // out of 400 is 18.75, shown as 18.
                    val pro = (list10VolSell[i].toFloat() / totalSell * 100).toInt()
                    pb.progress = pro
                    ll.setOnClickListener(SellTenPriceClickListener(this, txt10Price))
                    fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).addView(ll)
                }
            } catch (e: Exception) {
                // Errors while building rows are only printed, and rows added before the failure
                // stay.
                e.printStackTrace()
            }
        }
    }
}
