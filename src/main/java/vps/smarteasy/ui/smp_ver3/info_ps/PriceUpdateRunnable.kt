/*
 * Shows a new last price, stores it on currentInfoPs and flashes tvPrice with the cell_track_word
 * color. An emission delayed by one second reaches PriceColorConsumer on the main thread and
 * resets that color. Other fields are then refreshed through setDataOtherCS.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import vps.smarteasy.R

class PriceUpdateRunnable(val fragment: InfoPsFragmentOrderFragment, private val price: String?): Runnable {
    override fun run() {
        try {
            fragment.requireView().findViewById<TextView>(R.id.tvPrice).text = price
            // A null price stores null. A non-numeric price throws here, so the text is already
            // updated but the flash and refresh are skipped by the silent catch.
            fragment.currentInfoPs.lastPrice = price?.toDouble()
            fragment.requireView().findViewById<TextView>(R.id.tvPrice)
                .setBackgroundColor(fragment.resources.getColor(R.color.cell_track_word))
            Observable.just("trans")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriceColorConsumer(this))
            fragment.setDataOtherCS()
        }catch(e: Exception){}
    }
}
