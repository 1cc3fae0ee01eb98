/*
 * Rebuilds one side of the ten-price ladder on the fragment's view. It clears lnSellTenPrice, then
 * inflates one layout_sell_pg row per level with its volume, formatted and colored price and a
 * volume bar, adding rows in list order. Both lists are read with the same index, and each row
 * gets a BuyTenPriceClickListener for its price.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import vps.smarteasy.R

/**
 * Fills lnSellTenPrice with rows built from the buy volumes and prices,
 * limited to 6 rows unless the full ten-price view is shown.
 */
internal class BuyTenPriceUpdater(
    val fragment: InfoPsFragment,
    val list10VolBuy: List<String>,
    val listPriceBuy: List<String>,
    val totalBuy: Double
) : Runnable {
    override fun run() {
        try {
            val linearLayout = fragment.requireView()
                .findViewById<LinearLayout>(R.id.lnTenPrice)
            // 0 is View.VISIBLE; while lnTenPrice is hidden or gone, nothing is rebuilt.
            if (linearLayout.visibility == 0) {
                try {
                    val linearLayout2 = fragment.requireView()
                        .findViewById<LinearLayout>(R.id.lnSellTenPrice)
                    // Old rows are removed first so repeated runs replace rows instead of
                    // appending.
                    if (linearLayout2.childCount > 0) {
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.lnSellTenPrice)
                            .removeAllViews()
                    }
                    // The row count is the whole volume list only in full view; otherwise it is
                    // fixed at 6 whatever the list length.
                    var size = list10VolBuy.size
                    if (!fragment.isFullTenPrice) {
                        size = 6
                    }
                    for (i in 0 until size) {
                        val ll = fragment.layoutInflater.inflate(R.layout.layout_sell_pg, null)
                            as LinearLayout
                        val txt10Vol = ll.findViewById<TextView>(R.id.txt10Vol)
                        txt10Vol.text = list10VolBuy[i]
                        val txt10Price = ll.findViewById<TextView>(R.id.txt10Price)
                        txt10Price.text = fragment.formatPrice(listPriceBuy[i])
                        fragment.setColortemPrice(txt10Price, listPriceBuy[i], i)
                        val pb = ll.findViewById<ProgressBar>(R.id.pbCustom)
                        // The bar percent is this level's share of totalBuy, truncated: a volume
                        // of 250 out of a total of 1000 gives 25.
                        val pro = (list10VolBuy[i].toFloat() / totalBuy * 100).toInt()
                        pb.progress = pro
                        ll.setOnClickListener(BuyTenPriceClickListener(this, txt10Price))
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.lnSellTenPrice)
                            .addView(ll)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
