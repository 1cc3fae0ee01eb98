/*
 * Attached to each row built by SellTenPriceUpdater, it sends that row's shown price text to the
 * presenter.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.View
import android.widget.TextView

/**
 * Passes the tapped row's price to the presenter.
 */
internal class SellTenPriceClickListener(
    private val updater: SellTenPriceUpdater,
    private val txt10PriceBuy: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens when mPresenter is null.
        updater.fragment.mPresenter?.setPriceToNumberPrice(txt10PriceBuy.text.toString())
    }
}
