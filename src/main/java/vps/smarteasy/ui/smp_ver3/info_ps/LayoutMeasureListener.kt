/*
 * On a global layout pass, looks up constraintLayoutMainInfoPs through the fragment held by the
 * LayoutListener and reads its current height.
 */
package vps.smarteasy.ui.smp_ver3.info_ps

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import vps.smarteasy.R

/**
 * Reads the height of the main info layout.
 */
internal class LayoutMeasureListener(
    private val listener: LayoutListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        var constraintLayout = listener.fragment.requireView()
            .findViewById<ConstraintLayout>(
                R.id.constraintLayoutMainInfoPs)
        // The height is read only after layout, when it holds a measured value.
        val height = constraintLayout.height
    }
}
