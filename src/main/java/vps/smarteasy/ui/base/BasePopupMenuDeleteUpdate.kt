/*
 * Wraps a PopupMenu anchored on the given view whose Update, Delete and Report items forward to a
 * ClickOptionEvent. The mn methods each choose which of the three items are visible, and showPopup
 * inflates poupup_menu into the popup, sets the click listener and shows it.
 */
package vps.smarteasy.ui.base

import android.content.Context
import android.view.View
import android.widget.PopupMenu

import vps.smarteasy.R

class BasePopupMenuDeleteUpdate(
        var context: Context,
        var view: View,
        var clickOptionEvent: ClickOptionEvent
) {
    /**
     * One popup per instance, built against the context and anchor view passed in.
     */
    private val popup = PopupMenu(context, view)

    fun mnAdmin() {
        popup.menu.findItem(R.id.mnUpdate).setVisible(false)
        popup.menu.findItem(R.id.mnDelete).setVisible(true)
        popup.menu.findItem(R.id.mnReport).setVisible(false)
    }

    fun mnReport() {
        popup.menu.findItem(R.id.mnUpdate).setVisible(false)
        popup.menu.findItem(R.id.mnDelete).setVisible(false)
        popup.menu.findItem(R.id.mnReport).setVisible(true)
    }

    fun mnPersonal() {
        popup.menu.findItem(R.id.mnUpdate).setVisible(true)
        popup.menu.findItem(R.id.mnDelete).setVisible(true)
        popup.menu.findItem(R.id.mnReport).setVisible(false)
    }

    fun showPopup() {
        popup.menuInflater.inflate(R.menu.poupup_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mnUpdate -> clickOptionEvent.update()
                R.id.mnDelete -> clickOptionEvent.delete()
                R.id.mnReport -> clickOptionEvent.report()
            }
            // Returning true marks every click as handled, including item ids not matched above.
            true
        }
        popup.show()
    }

}
