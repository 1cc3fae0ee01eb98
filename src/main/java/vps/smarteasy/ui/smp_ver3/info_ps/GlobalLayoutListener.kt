/*
 * On each global layout pass, creates a LayoutHeightAction bound to this listener's fragment.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.ViewTreeObserver

class GlobalLayoutListener(val fragment: InfoPsFragmentOrderFragment): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LayoutHeightAction(this)
    }
}
