package vps.smarteasy.ui.smp_ver3.order_ver3

import android.view.View

/**
 * Focus listener that deliberately does nothing, whether focus is gained or lost.
 */
internal object EditTextFocusListener2 : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, b: Boolean) {
        // No action on focus change.
    }
}
