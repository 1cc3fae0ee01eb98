package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.ViewTreeObserver

/**
 * Creates a LayoutMeasureListener on each layout pass; it is never registered.
 */
internal class LayoutListener(
    val fragment: InfoPsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The instance is created and then dropped on each pass. Nothing adds it to a
        // ViewTreeObserver.
        LayoutMeasureListener(this)
    }
}
