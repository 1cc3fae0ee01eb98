/*
 * Receives the value from PriceCurrentSymUpdater's one-second delayed Observable on the main
 * thread and clears the tvPrice highlight.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.TextView

import io.reactivex.functions.Consumer

import vps.smarteasy.R

/**
 * Resets the price highlight to the transparent background.
 */
internal class PriceCurrentSymResetConsumer(
    private val updater: PriceCurrentSymUpdater
) : Consumer<String> {
    override fun accept(s: String) {
        // The emitted string is ignored. Any failure, such as requireView on a fragment that has
        // no view, is swallowed.
        try {
            updater.fragment.requireView().findViewById<TextView>(R.id.tvPrice)
                .setBackgroundColor(updater.fragment.resources.getColor(R.color.trans))
        } catch (e: Exception) {
            // ignore
        }
    }
}
