/*
 * Ends the price flash by setting tvPrice's background to the trans color. The emitted value is
 * ignored, and any exception, such as a missing view, is swallowed.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.TextView

import io.reactivex.functions.Consumer

import vps.smarteasy.R

class PriceColorConsumer(private val owner: PriceUpdateRunnable): Consumer<String> {
    override fun accept(t: String) {
        try{
            owner.fragment.requireView().findViewById<TextView>(R.id.tvPrice).setBackgroundColor(owner.fragment.resources.getColor(R.color.trans))
        }catch(e: Exception){ }
    }
}
