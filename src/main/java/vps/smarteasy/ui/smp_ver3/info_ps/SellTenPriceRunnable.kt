/*
 * Rebuilds the sell side of the ten-level price panel into the lnBuyTenPrice container, mirroring
 * BuyTenPriceRunnable but using the buy row layout and SellPriceClickListener. Each row gets a
 * formatted and colored price, its volume, and a progress bar showing that volume as a percent of
 * totalSell.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import vps.smarteasy.R

class SellTenPriceRunnable(val fragment: InfoPsFragmentOrderFragment,
                           private val listPriceSell: List<String>,
                           private val list10VolSell: List<String>,
                           private val totalSell: Double): Runnable {
    override fun run() {
        // This visibility check sits outside any try, so an exception from requireView escapes
        // run; only the row building below is guarded.
        if (fragment.requireView().findViewById<LinearLayout>(R.id.lnTenPrice).visibility == View.VISIBLE) {
            try {
                if (fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).childCount > 0) {
                    fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).removeAllViews()
                }
                // The row count follows the price list, or is fixed at six in compact mode. If the
                // volume list is shorter than that count, the loop throws and stops, and the catch
                // logs the error.
                var numObj = listPriceSell.size
                if (!fragment.isFullTenPrice) {
                    numObj = 6
                }
                for (item10Price in 0 until numObj) {
                    val layoutPB = fragment.layoutInflater.inflate(R.layout.layout_buy_pg, null) as LinearLayout
                    val txt10Vol = layoutPB.findViewById<TextView>(R.id.txt10Vol)
                    val txt10Price = layoutPB.findViewById<TextView>(R.id.txt10Price)
                    txt10Price.text = fragment.formatPrice(listPriceSell[item10Price])
                    fragment.setColortemPrice(txt10Price, listPriceSell[item10Price], item10Price)
                    txt10Vol.text = list10VolSell[item10Price]

                    val pbCustom = layoutPB.findViewById<ProgressBar>(R.id.pbCustom)
                    pbCustom.progress = (list10VolSell[item10Price].toFloat() / totalSell * 100).toInt()

                    layoutPB.setOnClickListener(SellPriceClickListener(this, txt10Price))

                    fragment.requireView().findViewById<LinearLayout>(R.id.lnBuyTenPrice).addView(layoutPB)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
