package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import vps.smarteasy.R

/**
 * Shows the new current price, stores it as the last price, highlights the price
 * for one second and refreshes the other data.
 */
internal class PriceCurrentSymUpdater(
    val fragment: InfoPsFragment,
    private val price: String?
) : Runnable {
    override fun run() {
        try {
            fragment.requireView().findViewById<TextView>(R.id.tvPrice).text = price
            fragment.currentInfoPs.lastPrice = price?.toDouble()
            fragment.requireView().findViewById<TextView>(R.id.tvPrice)
                .setBackgroundColor(fragment.resources.getColor(R.color.cell_track_word))
            // The one-second delay runs on the io scheduler, and the reset is delivered on the
            // main thread, where views can be touched.
            Observable.just("trans")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriceCurrentSymResetConsumer(this))
            // This runs right away and does not wait for the highlight reset.
            fragment.setDataOtherCS()
        } catch (e: Exception) {
            // ignore
        }
    }
}
