package vps.smarteasy.ui.smp_ver3.order_ver3

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Keyboard visibility listener that ignores every change, whether the keyboard is shown or hidden.
 */
internal object KeyboardVisibilityListener : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(b: Boolean) {
        // No action on keyboard visibility change.
    }
}
