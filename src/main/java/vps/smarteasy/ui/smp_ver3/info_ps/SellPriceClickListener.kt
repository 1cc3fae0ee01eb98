/*
 * Forwards a tapped sell-side row's displayed price text to the fragment's presenter, doing
 * nothing while mPresenter is null.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.View
import android.widget.TextView

class SellPriceClickListener(private val owner: SellTenPriceRunnable, private val txt10PriceBuy: TextView): View.OnClickListener {
    override fun onClick(v: View) {
        owner.fragment.mPresenter?.setPriceToNumberPrice(txt10PriceBuy.text.toString())
    }
}
