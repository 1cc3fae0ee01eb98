/*
 * Rebuilds the buy side of the ten-level price panel from parallel volume and price lists, but
 * only while the panel is visible. It first clears the lnSellTenPrice container and then inflates
 * one row per level. Each row shows the volume, a formatted and colored price, and a progress bar
 * scaled against totalBuy. A BuyPriceClickListener on each row hands that row's price text to the
 * presenter.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import vps.smarteasy.R

class BuyTenPriceRunnable(val fragment: InfoPsFragmentOrderFragment,
                          private val list10VolBuy: List<String>,
                          private val listPriceBuy: List<String>,
                          private val totalBuy: Double): Runnable {
    override fun run() {
        try {
            // Any exception here is swallowed silently by the outer catch, including requireView
            // failing when the fragment has no view.
            if (fragment.requireView().findViewById<LinearLayout>(R.id.lnTenPrice).visibility == View.VISIBLE) {
                try {
                    if (fragment.requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).childCount > 0) {
                        fragment.requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice).removeAllViews()
                    }
                    var numObj = list10VolBuy.size
                    if (!fragment.isFullTenPrice) {
                        // Compact mode reads only indexes 0 to 5. With a shorter list the loop
                        // throws, the inner catch logs the error, and the rows already added stay
                        // on screen.
                        numObj = 6
                    }
                    for (itemVol in 0 until numObj) {
                        val layoutPB = fragment.layoutInflater.inflate(R.layout.layout_sell_pg, null) as LinearLayout
                        val txt10Vol = layoutPB.findViewById<TextView>(R.id.txt10Vol)
                        txt10Vol.text = list10VolBuy[itemVol]
                        val txt10Price = layoutPB.findViewById<TextView>(R.id.txt10Price)
                        txt10Price.text = fragment.formatPrice(listPriceBuy[itemVol])
                        fragment.setColortemPrice(txt10Price, listPriceBuy[itemVol], itemVol)

                        val pbCustom = layoutPB.findViewById<ProgressBar>(R.id.pbCustom)
                        // Shows volume as a whole percent of the total; for example, 250 out of a
                        // total of 1000 gives 25.
                        pbCustom.progress = (list10VolBuy[itemVol].toFloat() / totalBuy * 100).toInt()

                        layoutPB.setOnClickListener(BuyPriceClickListener(this, txt10Price))

                        fragment.requireView().findViewById<LinearLayout>(R.id.lnSellTenPrice)
                            .addView(layoutPB)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (ex: Exception) {

        }
    }
}
