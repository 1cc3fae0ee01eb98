/*
 * Reads the height of the fragment's main info constraint layout, reaching the fragment through
 * the GlobalLayoutListener that owns this action.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import vps.smarteasy.R

class LayoutHeightAction(private val owner: GlobalLayoutListener): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        owner.fragment.requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutMainInfoPs).height
    }
}
