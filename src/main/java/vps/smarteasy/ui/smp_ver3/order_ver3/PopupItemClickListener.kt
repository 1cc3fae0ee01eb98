/*
 * Handles a tap on an order-condition entry in a ListPopupWindow by showing the chosen label as
 * the title, closing the popup and reconfiguring the OrderFragment's input area for that
 * condition. The plain price and volume pickers are always hidden first. Position 0 then shows the
 * stop-loss/take-profit block and position 1 shows the stop-order block; each resets its pickers,
 * empties and hints their text fields, and records the choice in
 * fragment.infoOrderModelDialog.typeOrder. Every view is looked up again through
 * fragment.requireView(), so a click must arrive while the fragment still has a view.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import com.travijuu.numberpicker.library.NumberPicker
import vps.smarteasy.R
import vps.smarteasy.ui.CustomViewBase.NumberPickerCustom

/**
 * Holds the owning fragment, which supplies the views, currentPrice, infoOrderModelDialog and
 * hideKeyboard(), and the popup that is dismissed after each pick.
 */
internal class PopupItemClickListener(private val fragment: OrderFragment, private val popupWindow: ListPopupWindow) :
    AdapterView.OnItemClickListener {
    /**
     * Two independent if blocks follow the shared steps, so any position other than 0 or 1 only
     * sets the title and hides the two plain pickers.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // parent!! throws if the adapter view is null; the catch below absorbs this, and the
            // remaining steps are skipped.
            fragment.requireView().findViewById<TextView>(R.id.tvTitleCondition).text = parent!!.getItemAtPosition(position).toString()
            popupWindow.dismiss()
            // The plain price and volume pickers are hidden whichever condition is picked, so one
            // of the two condition blocks replaces them.
            val numberPickerPriceStopLostTakeProfit = fragment.requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
            numberPickerPriceStopLostTakeProfit.visibility = View.GONE
            val numberPickerVol = fragment.requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            numberPickerVol.visibility = View.GONE
            // Position 0 shows lnStopLostTakeProfit and hides lnStopOrder, the reverse of position
            // 1, so only one block is visible after a pick.
            if (position == 0) {
                val lnStopLostTakeProfit = fragment.requireView().findViewById<View>(R.id.lnStopLostTakeProfit)
                lnStopLostTakeProfit.visibility = View.VISIBLE
                val lnStopOrder = fragment.requireView().findViewById<View>(R.id.lnStopOrder)
                lnStopOrder.visibility = View.GONE
                val numberPickerVolStopLostTakeProfit = fragment.requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                // Resets the pickers: volume to 0, order price to fragment.currentPrice, and stop
                // loss and take profit to 0f.
                numberPickerVolStopLostTakeProfit.value = 0
                val numberPickerPriceStopLostTakeProfit1 = fragment.requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                numberPickerPriceStopLostTakeProfit1.setValue(fragment.currentPrice)
                val numberPickerPriceStopLost = fragment.requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost)
                numberPickerPriceStopLost.setValue(0f)
                val numberPickerPriceTakeProfit = fragment.requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit)
                numberPickerPriceTakeProfit.setValue(0f)
                // Clearing each display EditText after setValue leaves the field empty whatever
                // setValue wrote there, so the hints set below are what the user sees.
                numberPickerPriceStopLostTakeProfit1.findViewById<EditText>(R.id.display).setText("")
                numberPickerVolStopLostTakeProfit.findViewById<EditText>(R.id.display).setText("")
                numberPickerPriceStopLost.findViewById<EditText>(R.id.display).setText("")
                numberPickerPriceTakeProfit.findViewById<EditText>(R.id.display).setText("")
                numberPickerPriceStopLostTakeProfit1.findViewById<EditText>(R.id.display).hint = "Giá đặt"
                numberPickerVolStopLostTakeProfit.findViewById<EditText>(R.id.display).hint = "Khối lượng"
                numberPickerPriceStopLost.findViewById<EditText>(R.id.display).hint = "Stop Loss"
                numberPickerPriceTakeProfit.findViewById<EditText>(R.id.display).hint = "Take Profit"
                // Records the stop-loss/take-profit choice as typeOrder 2; the stop-order path
                // stores 1.
                fragment.infoOrderModelDialog.typeOrder = 2
                // On IME done or next, hides the keyboard and drops focus from the field. Both
                // branches return true, so every editor action on this field counts as consumed.
                // Each pick installs a fresh listener that replaces the previous one rather than
                // adding another.
                numberPickerPriceStopLostTakeProfit1.findViewById<EditText>(R.id.display).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                            fragment.hideKeyboard()
                            v!!.clearFocus()
                            return true
                        } else {
                            return true
                        }
                    }
                })
                // Gives the stop-loss field the same done/next handling as the order-price field.
                numberPickerPriceStopLost.findViewById<EditText>(R.id.display).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                            fragment.hideKeyboard()
                            v!!.clearFocus()
                            return true
                        } else {
                            return true
                        }
                    }
                })
                // Gives the take-profit field the same done/next handling.
                numberPickerPriceTakeProfit.findViewById<EditText>(R.id.display).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                            fragment.hideKeyboard()
                            v!!.clearFocus()
                            return true
                        } else {
                            return true
                        }
                    }
                })
            }
            // Position 1 shows lnStopOrder and hides lnStopLostTakeProfit.
            if (position == 1) {
                val lnStopLostTakeProfit = fragment.requireView().findViewById<View>(R.id.lnStopLostTakeProfit)
                lnStopLostTakeProfit.visibility = View.GONE
                val lnStopOrder = fragment.requireView().findViewById<View>(R.id.lnStopOrder)
                lnStopOrder.visibility = View.VISIBLE
                val numberPickerVolStopOrder = fragment.requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                // Volume starts at 0, while both the order price and the activation picker start
                // at fragment.currentPrice before their displays are cleared.
                numberPickerVolStopOrder.value = 0
                val numberPickerPriceStopOrder = fragment.requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                numberPickerPriceStopOrder.setValue(fragment.currentPrice)
                val numberPickerActiveStopOrder = fragment.requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder)
                numberPickerActiveStopOrder.setValue(fragment.currentPrice)
                numberPickerPriceStopOrder.findViewById<EditText>(R.id.display).setText("")
                numberPickerVolStopOrder.findViewById<EditText>(R.id.display).setText("")
                numberPickerActiveStopOrder.findViewById<EditText>(R.id.display).setText("")
                numberPickerPriceStopOrder.findViewById<EditText>(R.id.display).hint = "Giá đặt"
                numberPickerVolStopOrder.findViewById<EditText>(R.id.display).hint = "Khối lượng"
                numberPickerActiveStopOrder.findViewById<EditText>(R.id.display).hint = "Giá kích hoạt"
                // Each tap on lnThan flips infoOrderModelDialog.isLonHonBang and shows the
                // matching symbol. For example, false becomes true and txtThan shows "≥", and the
                // next tap gives false and "≤". Picking this position does not reset the flag, so
                // the symbol shown still reflects earlier taps. Each pick replaces the click
                // listener instead of stacking a second one.
                fragment.requireView().findViewById<LinearLayout>(R.id.lnThan).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (!fragment.infoOrderModelDialog.isLonHonBang) {
                            val txtThan = fragment.requireView().findViewById<TextView>(R.id.txtThan)
                            txtThan.text = "≥"
                            fragment.infoOrderModelDialog.isLonHonBang = true
                        } else {
                            val txtThan = fragment.requireView().findViewById<TextView>(R.id.txtThan)
                            txtThan.text = "≤"
                            fragment.infoOrderModelDialog.isLonHonBang = false
                        }
                    }
                })
                // Records the stop-order choice as typeOrder 1.
                fragment.infoOrderModelDialog.typeOrder = 1
                // Gives the stop-order price field the same done/next handling used in the
                // position 0 block.
                numberPickerPriceStopOrder.findViewById<EditText>(R.id.display).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                            fragment.hideKeyboard()
                            v!!.clearFocus()
                            return true
                        } else {
                            return true
                        }
                    }
                })
                // Gives the activation-price field the same done/next handling.
                numberPickerActiveStopOrder.findViewById<EditText>(R.id.display).setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                            fragment.hideKeyboard()
                            v!!.clearFocus()
                            return true
                        } else {
                            return true
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception thrown during setup only prints a stack trace and ends the method, for
            // example the IllegalStateException from requireView() when the fragment has no view.
            // The steps already done stay in effect, so the popup may be closed while the fields
            // are left partly reset.
            e.printStackTrace()
        }
    }

}
