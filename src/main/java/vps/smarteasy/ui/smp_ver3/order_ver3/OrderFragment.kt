/*
 * Builds a long/short order entry screen with three modes held in infoOrderModelDialog.typeOrder:
 * 0 for a plain order, 2 for stop loss/take profit and 1 for a stop order, each with its own price
 * and volume pickers. Prices arrive through EventBus subscriptions registered in onStart. Live
 * socket prices refresh currentPrice whenever they parse, but they reach the price picker only
 * while isUpdatePrice is true. Any manual price interaction clears that flag and starts a delayed
 * countdown that restores it. Pressing Long or Short fills infoOrderModelDialog from the active
 * mode's widgets, validates them and opens DialogOrderConfirm, whose callbacks come back here to
 * submit through the presenter. Copy-trade state lives in the activity-scoped ViewModel and in
 * dataManager, and its observer swaps the Long/Short group for a button that offers to switch copy
 * trading off.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.facebook.FacebookSdk
import com.travijuu.numberpicker.library.NumberPicker

import javax.inject.Inject

import kotlin.math.absoluteValue

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone
import vps.smarteasy.data.network.model.LongShortRequest
import vps.smarteasy.ui.CustomViewBase.NumberPickerCustom
import vps.smarteasy.ui.CustomViewBase.kb.KeyboardHeightProvider
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.MainBottomNavigation.ViewModelMainBottomNavigation
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentCoreEventBus
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentEventBus
import vps.smarteasy.ui.smp_ver3.customview.LinearLayoutTypePriceOrder
import vps.smarteasy.ui.smp_ver3.customview.LinearLayoutTypePriceOrderInterFace
import vps.smarteasy.ui.smp_ver3.info_ps.EventBusEventBusPortFolioClick
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentEventBus
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentEventBusFromSocket
import vps.smarteasy.ui.smp_ver3.info_ps.NumberPickerPriceInterfaceUpdateWhenClick

class OrderFragment : BaseFragment(), OrderFragmentMvpView, View.OnClickListener,
    LinearLayoutTypePriceOrderInterFace, NumberPickerPriceInterfaceUpdateWhenClick,
    KeyboardHeightProvider.KeyboardHeightObserver {


    /**
     * Injected through its setter when onCreateView runs activityComponent.inject. Presenter calls
     * below use ?., so with no presenter they do nothing. The one exception is the check in
     * onEventBusHomeNew3CoreFragment, which throws instead.
     */
    @set:Inject
    internal var mPresenter: OrderFragmentPresenter<OrderFragmentMvpView>? = null
    /**
     * handlerOnclickOrder assigns a fresh dialog on each accepted Long/Short press, and
     * cancelSession and messOrderSuccess dismiss whichever dialog was made last. Reading it before
     * the first order throws UninitializedPropertyAccessException, which cancelSession catches.
     */
    lateinit var dialogOrderConfirm: DialogOrderConfirm
    /**
     * A single mutable order model reused for every order. typeOrder selects the mode: 0 for a
     * plain order, 1 for a stop order, 2 for stop loss/take profit. setInfoWithType,
     * handlerOnclickOrder, onClickItemTypePrice, onClickAgainTypePriceCurrent, setUpEditPrice and
     * the countdown each branch on it to pick the matching price picker.
     */
    var infoOrderModelDialog = InfoOrderModelDialog()
    /**
     * The symbol copied into each order. Only onOrderFragmentEventBus sets it, so it keeps its
     * initial value until that event arrives.
     */
    var currentSymbols: String = ""
    /**
     * The latest known market price, updated by socket, home and order events even while
     * isUpdatePrice is false. Pickers are reset to this value when switching modes, when
     * re-tapping the current type price and when the countdown finishes.
     */
    internal var currentPrice: Float = 0F
    /**
     * Created and started in setUpKeyboard with this fragment as observer; onKeyboardHeightChanged
     * ignores the heights it reports.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private lateinit var data_last_acc_copytrade: INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum
    private var dialogCancelCopytrade: Dialog? = null
    private var mViewModel: ViewModelMainBottomNavigation? = null
    /**
     * The countdown built by timeActiveAgainUpdatePrice. It stays unassigned until the first
     * manual price interaction, which is why cancelTimer wraps cancel in a try.
     */
    lateinit var timer: CountDownTimer
    /**
     * Gate for live socket prices: while false, onInfoPsFragmentEventBusFromSocket updates
     * currentPrice but leaves the normal price picker untouched. timeActiveAgainUpdatePrice clears
     * it, the countdown's onFinish sets it again, and EventBusIsUpdatePriceFromDealFragment can
     * set it either way.
     */
    private var isUpdatePrice = true
    /**
     * True after a portfolio click has disabled one of the Long/Short buttons. refreshButtonOrder
     * uses it to re-enable both buttons once and then resets it.
     */
    private var isDaoVithe = false

    /**
     * Stores the copy-trade account pair that showDialogOnOffCopytrade reads. Opening that dialog
     * before this has been called throws UninitializedPropertyAccessException from the lateinit
     * field.
     */
    override fun setLastDataInfo(data: INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum) {
        data_last_acc_copytrade = data
    }

    /**
     * Persists the copy-trade flag in dataManager and pushes it into the activity-scoped
     * ViewModel, whose observer in eventView then swaps the Long/Short group and the off button.
     * Other observers of the same LiveData see the change too. Assigning LiveData.value must
     * happen on the main thread.
     */
    override fun offViewAutoTrade(status: Boolean) {
        mPresenter?.dataManager?.setOnOffCopy(status)
        mViewModel?.isOnOffCopy?.value = status
    }

    override fun showBox() {

    }

    /**
     * Injects dependencies and attaches the presenter before inflating, so the presenter is ready
     * once the view exists. The height check reads system display metrics: a 1280 or 1920 pixel
     * tall screen gets item_order_ps_1280, while a 2340 pixel one gets item_order_ps.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without an activityComponent nothing is injected and mPresenter stays null.
        activityComponent?.let {
            it.inject(this)
            mPresenter?.onAttach(this)
        }
        // Compact layout for screens up to 1920px tall
        return if (Resources.getSystem().displayMetrics.heightPixels <= 1920) {
            inflater.inflate(R.layout.item_order_ps_1280, container, false)
        } else {
            inflater.inflate(R.layout.item_order_ps, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before eventView, because eventView observes mViewModel through ?. and
        // would silently register nothing if the ViewModel were still null.
        initView()
        requireView().findViewById<Button>(R.id.btnLong).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnShort).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lnCondition).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lnNormalOrder).setOnClickListener(this)
        requireView().findViewById<LinearLayoutTypePriceOrder>(R.id.lnTypePriceOrder)
            .setLinearLayoutTypePriceOrderInterFace(this)
        // Normal mode is set before any picker helper runs, because setUpEditPrice and the price
        // callbacks choose their widgets by typeOrder.
        infoOrderModelDialog.typeOrder = 0

        // Registers this fragment for onClickButtonNumberPicker on the normal price picker, so
        // taps on its +/- buttons pause live price updates.
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
            .setNumberPickerPriceInterfaceUpdateWhenClick(
                this
            )
        setUpKeyboard()
        onTextChangeEdt()
        onFocusEditText()
        // The listener body is empty, so keyboard visibility changes trigger no action here.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), KeyboardVisibilityEventListener { })
        requireView().findViewById<Button>(R.id.btnOffOrder).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                showDialogOnOffCopytrade()
            }
        })
        // showNormalOrder resets to normal mode with currentPrice, which is still 0 unless a price
        // event has already arrived; onResume repeats this reset.
        eventView()
        showNormalOrder()
    }

    /**
     * Puts the screen into normal mode. It cancels any pending countdown so that countdown cannot
     * later overwrite the price, loads currentPrice into the normal price picker and unlocks
     * editing. It then shows the normal pickers and the type-price row, hides both conditional
     * sections and highlights the normal title.
     */
    private fun showNormalOrder() {
        cancelTimer()
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).setValue(
            currentPrice
        )
        setUpEditPrice(true)
        infoOrderModelDialog.typeOrder = 0
        requireView().findViewById<LinearLayoutTypePriceOrder>(R.id.lnTypePriceOrder).visibility =
            View.VISIBLE
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).visibility =
            View.VISIBLE
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.lnStopLostTakeProfit).visibility = View.GONE
        requireView().findViewById<View>(R.id.lnStopOrder).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTitleNormal).setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<TextView>(R.id.tvTitleCondition)
            .setTextColor(resources.getColor(R.color.text_disable_order_type))
    }

    /**
     * Observes the shared copy-trade flag with the fragment as lifecycle owner. True hides the
     * Long/Short group and shows the off button. False restores the group and closes any open
     * cancel dialog, so the dialog from showDialogOnOffCopytrade closes once the flag turns false.
     */
    private fun eventView() {
        mViewModel?.isOnOffCopy?.observe(this@OrderFragment, Observer {
            if (it) {
                requireView().findViewById<Group>(R.id.groupLongShort).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.btnOffOrder).visibility = View.VISIBLE
            } else {
                dialogCancelCopytrade?.dismiss()
                requireView().findViewById<Group>(R.id.groupLongShort).visibility =
                    View.VISIBLE
                requireView().findViewById<Button>(R.id.btnOffOrder).visibility = View.GONE
            }
        })
    }

    /**
     * Scopes the ViewModel to the host activity, so this fragment shares isOnOffCopy with anything
     * else that asks the same activity for ViewModelMainBottomNavigation. activity!! throws if the
     * fragment is detached.
     */
    private fun initView() {
        mViewModel =
            ViewModelProviders.of(activity!!).get(ViewModelMainBottomNavigation::class.java)
    }

    /**
     * Builds a new dialog on each tap of the off button, replacing the stored reference, and
     * inserts the trader account into its message. Register sends OFF_COPY with the trader and
     * customer accounts but leaves the dialog open; it closes when eventView sees the copy flag
     * turn false. Cancel only dismisses it.
     */
    private fun showDialogOnOffCopytrade() {
        dialogCancelCopytrade = Dialog(requireContext(), R.style.CustomDialog)
        dialogCancelCopytrade!!.setContentView(R.layout.master_registerd_fragment_cancel_copy_trade)
        dialogCancelCopytrade!!.findViewById<TextView>(R.id.textView105).text =
            Html.fromHtml("Khách hàng có muốn OFF chức năng sinh lệnh theo Chuyên gia " + data_last_acc_copytrade.accountpsatrader + " ?")
        val btnCancel = dialogCancelCopytrade!!.findViewById<Button>(R.id.btnCancel)
        val btnRegister = dialogCancelCopytrade!!.findViewById<Button>(R.id.btnRegister)
        btnCancel.setOnClickListener {
            dialogCancelCopytrade!!.dismiss()
        }
        btnRegister.setOnClickListener {
            mPresenter?.OFF_COPY(
                data_last_acc_copytrade.accountpsatrader,
                data_last_acc_copytrade.accountpscustomer
            )
        }
        dialogCancelCopytrade!!.show()
    }

    /**
     * One-shot undo of onEventBusEventBusPortFolioClick: when a side was disabled, it re-enables
     * both buttons with white text and clears isDaoVithe, so later calls do nothing until the next
     * portfolio click. It runs on volume text changes, on successful orders and on clear-focus and
     * refresh events.
     */
    private fun refreshButtonOrder() {
        if (isDaoVithe) {
            requireView().findViewById<Button>(R.id.btnLong).isEnabled = true
            requireView().findViewById<Button>(R.id.btnShort).isEnabled = true
            requireView().findViewById<Button>(R.id.btnLong).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<Button>(R.id.btnShort).setTextColor(resources.getColor(R.color.white))
            isDaoVithe = false
        }
    }

    /**
     * Starts a KeyboardHeightProvider bound to the host activity; the heights it reports arrive in
     * onKeyboardHeightChanged.
     */
    private fun setUpKeyboard() {
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
        keyboardHeightProvider?.start()
    }

    /**
     * Copies volume and price from the active mode's pickers into the order model. Volume comes
     * from the picker's int value and price from its display text. For example, normal mode with
     * value 5 and display "1250.5" gives contact "5" and price "1250.5". handlerOnclickOrder
     * overwrites both from display text once validation passes.
     */
    private fun setInfoWithType() {
        if (infoOrderModelDialog.typeOrder == 0) {
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol).value.toString()
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).text.toString()
        }
        if (infoOrderModelDialog.typeOrder == 2) {
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit).value.toString()
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).text.toString()
        }
        if (infoOrderModelDialog.typeOrder == 1) {
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order).value.toString()
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).text.toString()
        }
    }

    /**
     * One listener serves four views: Long and Short build the order, lnCondition opens the
     * conditional-mode popup, and lnNormalOrder returns to normal mode.
     */
    override fun onClick(v: View?) {
        if (v?.id == vn.com.vps.smarteasy.R.id.btnLong) {
            // When the presenter's sid equals the empty string, the order is abandoned and
            // cancelSession sends the user to login. A null presenter yields null, which fails
            // this comparison and lets the order proceed.
            if (mPresenter?.sid == "") {
                cancelSession()
                return
            }
            // B/LONG marks this side; the Short branch below uses S/SHORT and is otherwise the
            // same.
            infoOrderModelDialog.side = "B"
            infoOrderModelDialog.sideDetail = "LONG"
            infoOrderModelDialog.stockCode = currentSymbols
            setInfoWithType()
            // These three read each picker's numeric value as a string, not its display text. In
            // stop-loss/take-profit and stop-order modes, handlerOnclickOrder replaces the
            // relevant ones with display text after validation. In normal mode these value strings
            // are what the dialog receives.
            infoOrderModelDialog.stoplost =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost).value.toString()
            infoOrderModelDialog.takeprofit =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit).value.toString()
            infoOrderModelDialog.stopOrder =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder).value.toString()
            handlerOnclickOrder()
        }
        if (v?.id == vn.com.vps.smarteasy.R.id.btnShort) {
            if (mPresenter?.sid == "") {
                cancelSession()
                return
            }
            infoOrderModelDialog.side = "S"
            infoOrderModelDialog.sideDetail = "SHORT"
            infoOrderModelDialog.stockCode = currentSymbols
            setInfoWithType()
            infoOrderModelDialog.stoplost =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost).value.toString()
            infoOrderModelDialog.takeprofit =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit).value.toString()
            infoOrderModelDialog.stopOrder =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder).value.toString()
            handlerOnclickOrder()
        }

        // Highlights the conditional title and dims the normal one before the popup opens;
        // typeOrder changes only when a popup item is chosen.
        if (v?.id == vn.com.vps.smarteasy.R.id.lnCondition) {
            requireView().findViewById<TextView>(R.id.tvTitleCondition).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
            requireView().findViewById<TextView>(R.id.tvTitleNormal).setTextColor(
                resources.getColor(
                    R.color.text_disable_order_type
                )
            )
            onClickItemPopupMenuConditionOrder(requireView().findViewById<LinearLayout>(R.id.lnCondition))
            hideKeyboard()
        }
        // Repeats the steps of showNormalOrder inline, so a change to one should be mirrored in
        // the other.
        if (v?.id == vn.com.vps.smarteasy.R.id.lnNormalOrder) {
            cancelTimer()
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).setValue(
                currentPrice
            )
            setUpEditPrice(true)
            infoOrderModelDialog.typeOrder = 0
            requireView().findViewById<LinearLayoutTypePriceOrder>(R.id.lnTypePriceOrder).visibility =
                View.VISIBLE
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).visibility =
                View.VISIBLE
            requireView().findViewById<NumberPicker>(R.id.number_picker_vol).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.lnStopLostTakeProfit).visibility = View.GONE
            requireView().findViewById<View>(R.id.lnStopOrder).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTitleNormal).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
            requireView().findViewById<TextView>(R.id.tvTitleCondition)
                .setTextColor(resources.getColor(R.color.text_disable_order_type))
        }
    }


    /**
     * Shows a two-item popup under the conditional row: index 0 selects stop loss/take profit
     * (typeOrder 2), and index 1 selects stop order (typeOrder 1). Any exception while building or
     * showing the popup is printed and swallowed, which leaves the current mode unchanged.
     */
    private fun onClickItemPopupMenuConditionOrder(view: View) {
        try {
            val list = mutableListOf<String>()
            list.add("Stop Loss/Take Profit")
            list.add("Stop Order")
            val wpopup = ListPopupWindow(requireActivity())
            val adapter = ListPopupWindowAdapter(requireActivity(), list)
            wpopup.anchorView = view
            wpopup.setAdapter(adapter)
            // On a choice, it stops the countdown, hides the normal price and volume pickers,
            // shows the chosen section and seeds that section's price picker with currentPrice.
            // The type-price row stays visible in these modes.
            wpopup.setOnItemClickListener { _, _, position, _ ->
                cancelTimer()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).visibility =
                    View.GONE
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol).visibility =
                    View.GONE
                if (position == 0) {
                    infoOrderModelDialog.typeOrder = 2
                    requireView().findViewById<View>(R.id.lnStopLostTakeProfit).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.lnStopOrder).visibility = View.GONE
                    requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                        .setValue(currentPrice)
                } else {
                    infoOrderModelDialog.typeOrder = 1
                    requireView().findViewById<View>(R.id.lnStopLostTakeProfit).visibility = View.GONE
                    requireView().findViewById<View>(R.id.lnStopOrder).visibility = View.VISIBLE
                    requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                        .setValue(currentPrice)
                }
                // Runs after typeOrder is updated, so it unlocks the newly chosen mode's price
                // picker and refreshes the type-price row.
                setUpEditPrice(true)
                wpopup.dismiss()
            }

            wpopup.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Validates the active mode's fields from their display text, showing a message and stopping
     * at the first failure. It then copies the accepted text into the order model and opens a new
     * confirmation dialog. Each check compares trimmed text with the empty string or exactly "0",
     * so text such as "0.0" is not caught by the zero check.
     */
    private fun handlerOnclickOrder() {
        if (infoOrderModelDialog.typeOrder == 0) {
            val sb = requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                .findViewById<EditText>(R.id.display).text.toString()
            // Normal mode: the volume display must be non-empty and not "0", and the price display
            // is then checked the same way.
            if (sb.trim() == "") {
                showMessage("Hãy nhập khối lượng")
                return
            }
            val sb2 = requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                .findViewById<EditText>(R.id.display).text.toString()
            if (sb2.trim() == "0") {
                showMessage("Hãy nhập khối lượng")
                return
            }
            val sb3 = requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                .findViewById<EditText>(R.id.display).text.toString()
            if (sb3.trim() == "") {
                showMessage("Hãy nhập giá")
                return
            }
            val sb4 = requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                .findViewById<EditText>(R.id.display).text.toString()
            if (sb4.trim() == "0") {
                showMessage("Hãy nhập giá")
                return
            }
        }
        if (infoOrderModelDialog.typeOrder == 2) {
            // The volume checks here mirror normal mode, but they read the stop-loss/take-profit
            // volume picker.
            val sb5 =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb5.trim() == "") {
                showMessage("Hãy nhập khối lượng")
                return
            }
            val sb6 =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb6.trim() == "0") {
                showMessage("Hãy nhập khối lượng")
                return
            }

            // Take Profit is only required when Stop Loss is empty or zero
            val sb7 =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost)
                    .findViewById<EditText>(R.id.display).text.toString()
            // Examples: stop loss "" with take profit "5" passes; stop loss "0" with take profit
            // "0" is rejected; stop loss "3" skips the take-profit checks entirely.
            if (sb7.trim() == "0" || sb7.trim() == "") {
                val sb8 =
                    requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit)
                        .findViewById<EditText>(R.id.display).text.toString()
                if (sb8.trim() == "") {
                    showMessage("Quý khách vui lòng nhập ít nhất một trong hai trường thông tin Stop Loss hoặc Take Profit")
                    return
                }
                if (sb8.trim() == "0") {
                    showMessage("Quý khách vui lòng nhập ít nhất một trong hai trường thông tin Stop Loss hoặc Take Profit")
                    return
                }
            }

        }
        // Stop-order mode requires a non-empty, non-zero volume and a non-empty, non-zero trigger
        // price from numberpickerStopOrder.
        if (infoOrderModelDialog.typeOrder == 1) {
            val sb9 =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb9.trim() == "") {
                showMessage("Hãy nhập khối lượng")
                return
            }
            val sb10 =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb10.trim() == "0") {
                showMessage("Hãy nhập khối lượng")
                return
            }

            val sb11 =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb11.trim() == "") {
                showMessage("Hãy nhập giá kích hoạt")
                return
            }
            val sb12 =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder)
                    .findViewById<EditText>(R.id.display).text.toString()
            if (sb12.trim() == "0") {
                showMessage("Hãy nhập giá kích hoạt")
                return
            }
        }

        // Reached only when every check for the active mode passed. Display text is stored as
        // typed, so commas or a market keyword such as ATC in the price field go to the dialog
        // unchanged.
        if (infoOrderModelDialog.typeOrder == 0) {
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).text.toString()
        }

        if (infoOrderModelDialog.typeOrder == 2) {
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.stoplost =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.takeprofit =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit)
                    .findViewById<EditText>(R.id.display).text.toString()
        }

        if (infoOrderModelDialog.typeOrder == 1) {
            infoOrderModelDialog.price =
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.contact =
                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                    .findViewById<EditText>(R.id.display).text.toString()
            infoOrderModelDialog.stopOrder =
                requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder)
                    .findViewById<EditText>(R.id.display).text.toString()
        }

        // A new dialog is made for each order. It receives this fragment as its callback target
        // and the same infoOrderModelDialog instance used for every order, so fields not rewritten
        // for this mode keep their earlier values.
        dialogOrderConfirm = DialogOrderConfirm(requireActivity(), infoOrderModelDialog, this)
        dialogOrderConfirm.show()
    }


    /**
     * Applies a price chosen from the type-price row to the active mode's price picker. A market
     * keyword (isATCATO true) locks typing and +/- on that picker, while a numeric price unlocks
     * them; either way, live updates pause before the text is written. Example: choosing ATC in
     * normal mode shows "ATC" and locks the picker. About 30 seconds later the countdown unlocks
     * it and puts currentPrice back.
     */
    override fun onClickItemTypePrice(price: String?, isATCATO: Boolean) {

        if (infoOrderModelDialog.typeOrder == 0) {
            if (isATCATO) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(false)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            } else {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(true)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            }
        }

        if (infoOrderModelDialog.typeOrder == 2) {
            if (isATCATO) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(false)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            } else {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(true)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            }
        }

        if (infoOrderModelDialog.typeOrder == 1) {
            if (isATCATO) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(false)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            } else {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .isSelect_ATC_ATO_NORMAL_ORDER = isATCATO
                setUpEditPrice(true)
                timeActiveAgainUpdatePrice()
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).setText(
                        price
                    )
            }
        }

    }


    /**
     * Handles another tap on the current type price: unlocks the active mode's picker, pauses live
     * updates and writes currentPrice back into it.
     */
    override fun onClickAgainTypePriceCurrent(isATCATO: Boolean) {
        if (infoOrderModelDialog.typeOrder == 0) {
            setUpEditPrice(true)
            timeActiveAgainUpdatePrice()
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
                currentPrice
        }

        if (infoOrderModelDialog.typeOrder == 2) {
            setUpEditPrice(true)
            timeActiveAgainUpdatePrice()
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit).value =
                currentPrice
        }

        if (infoOrderModelDialog.typeOrder == 1) {
            setUpEditPrice(true)
            timeActiveAgainUpdatePrice()
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order).value =
                currentPrice
        }
    }


    /**
     * Submits the order request through the presenter; with no presenter the request is dropped.
     */
    override fun doServerOrderLongShort(longShortRequest: LongShortRequest?) {
        mPresenter?.orderLongShort(longShortRequest)

    }

    /**
     * Forwards the PIN to presenter.savePin; nothing happens without a presenter.
     */
    override fun savePin(pin: String?) {
        mPresenter?.savePin(pin)
    }

    /**
     * Closes any confirmation dialog, then after 300 ms clears the presenter's login data and
     * starts LoginSmartEasyActivity with FLAG_ACTIVITY_CLEAR_TOP. The dismiss sits in a try
     * because dialogOrderConfirm is unassigned until the first order. The fragment must still be
     * attached when the delayed block runs, since Fragment.startActivity needs a host.
     */
    override fun cancelSession() {
        try {
            dialogOrderConfirm.dismiss()
        } catch (e: Exception) {
        }
        // Handler() binds to the calling thread's Looper, which is the main thread here, so the
        // delayed block runs on the UI thread.
        val handler = Handler()
        handler.postDelayed({
            mPresenter?.clearInfoWhenLogout()
            val i = Intent(
                FacebookSdk.getApplicationContext(),
                LoginSmartEasyActivity::class.java
            )
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }, 300)
    }


    /**
     * Called once an order succeeds: closes the confirmation dialog and re-enables any side that a
     * portfolio click disabled.
     */
    override fun messOrderSuccess() {
        dialogOrderConfirm.dismiss()
        refreshButtonOrder()
    }

    /**
     * onStart can run many times per instance, so registration is guarded to avoid a
     * duplicate-subscriber error. Unregistering happens when the view is destroyed, so events
     * still arrive while the fragment is stopped with its view in place.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters before the view goes away, because most subscribers below reach requireView,
     * which throws once the view is destroyed.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Takes the first derivative detail's last price for both the picker and currentPrice. The
     * list must be non-empty and that lastPrice non-null, otherwise the indexing or the !! throws.
     * Unlike the socket handler, this one ignores isUpdatePrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3Fragment(eventBus: HomeNew3FragmentEventBus) {
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
            eventBus.loadDerivativeDetails[0].lastPrice?.toFloat()!!
        currentPrice = eventBus.loadDerivativeDetails[0].lastPrice?.toFloat()!!
    }

    /**
     * Handles a price sent from the info screen. A market keyword is written as text into the
     * normal picker and routed through onClickItemTypePrice with isATCATO true, which locks the
     * active picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdatePriceFromInfoPsFragment(eventBus: InfoPsFragmentEventBus) {
        Log.e("InfoPsFragmentEventBus", "InfoPsFragmentEventBus")
        if (isCheckATCATO(eventBus.lastPrice)) {
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                .findViewById<EditText>(R.id.display).setText(
                    eventBus.lastPrice
                )
            onClickItemTypePrice(eventBus.lastPrice, true)
        } else {
            // Commas are stripped, so "1,250.5" becomes "1250.5". That text unlocks and fills the
            // active picker, and the normal picker then also receives 1250.5 as a number.
            onClickItemTypePrice(eventBus.lastPrice.replace(",", ""), false)
            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
                eventBus.lastPrice.replace(",", "").toFloat()
        }
    }

    /**
     * Live socket price. The picker is overwritten only while isUpdatePrice is true, but
     * currentPrice always follows, so the countdown, mode switches and re-taps restore the newest
     * price. Text that does not parse, such as a keyword, throws inside the try and leaves both
     * the picker and currentPrice unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoPsFragmentEventBusFromSocket(eventBus: InfoPsFragmentEventBusFromSocket) {
        try {
            if (isUpdatePrice) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
                    eventBus.lastPrice.replace(",", "").toFloat()
            }
            currentPrice = eventBus.lastPrice.replace(",", "").toFloat()
        } catch (e: Exception) {
        }

    }

    /**
     * Sets the symbol and the price. price must parse as a float, because this handler has no try.
     * It overwrites the normal picker regardless of isUpdatePrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderFragmentEventBus(eventBus: OrderFragmentEventBus) {
        currentSymbols = eventBus.currentSym
        currentPrice = eventBus.price.toFloat()
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
            eventBus.price.toFloat()
    }

    /**
     * Lets another screen turn live price updates on or off. The next timeActiveAgainUpdatePrice
     * call or countdown finish overrides this value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusIsUpdatePriceFromDealFragment(eventBus: EventBusIsUpdatePriceFromDealFragment) {
        isUpdatePrice = eventBus.isUpdatePrice
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusEventBusPortFolioClick(eventBus: EventBusEventBusPortFolioClick) {
        // Loads a position size from the portfolio: the picker gets the raw value and the display
        // gets its absolute value, so -3 shows as "3".
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol).value = eventBus.vithe
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<EditText>(R.id.display).setText(eventBus.vithe.absoluteValue.toString())
        // Set only after the setText above, so the afterTextChanged that setText triggers calls
        // refreshButtonOrder while the flag is still false and does not undo the lock below.
        isDaoVithe = true
        // isKeepLong disables Long, otherwise Short is disabled, which leaves only the opposite
        // side enabled until refreshButtonOrder runs.
        if (eventBus.isKeepLong) {
            requireView().findViewById<Button>(R.id.btnLong).isEnabled = false
            requireView().findViewById<Button>(R.id.btnLong).setTextColor(resources.getColor(R.color.colorLightGray))
        } else {
            requireView().findViewById<Button>(R.id.btnShort).isEnabled = false
            requireView().findViewById<Button>(R.id.btnShort).setTextColor(resources.getColor(R.color.colorLightGray))
        }

    }

    /**
     * Every price from this event is treated as a market keyword, so the active picker is locked
     * and live updates pause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusTypePriceOrderFragmentFromBottomMain(eventBus: EventBusTypePriceOrderFragmentFromBottomMain) {
        onClickItemTypePrice(eventBus.price, true)
    }

    // Pauses live price updates while the user sets a price; they resume when the countdown ends
    private fun timeActiveAgainUpdatePrice() {
        // Cleared first so socket prices stop reaching the picker at once, including during the 3
        // second wait before the countdown starts.
        isUpdatePrice = false
        try {
            // Cancelling the running countdown means repeated interactions restart the wait
            // instead of letting an older countdown finish early.
            cancelTimer()
            // A 27 s countdown whose 1 s ticks only log. With the 3 s delay below, updates resume
            // about 30 s after the interaction: a tap at 0 s starts the countdown at 3 s, and it
            // finishes at 30 s.
            timer = object : CountDownTimer(27000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.e("millisUntilFinished", (millisUntilFinished / 1000).toString())
                }

                // Re-enables updates and editing, then resets the active mode's price picker to
                // currentPrice. It is wrapped in a try because it can fire after the view is gone,
                // when requireView throws.
                override fun onFinish() {
                    try {
                        isUpdatePrice = true
                        setUpEditPrice(true)
                        if (infoOrderModelDialog.typeOrder == 0) {
                            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price).value =
                                currentPrice
                        }

                        if (infoOrderModelDialog.typeOrder == 2) {
                            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit).value =
                                currentPrice
                        }

                        if (infoOrderModelDialog.typeOrder == 1) {
                            requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order).value =
                                currentPrice
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // The runnable reads the timer field when it fires, so it starts whichever countdown
            // is current at that moment, not necessarily the one built just above.
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    timer.start()
                }
            }, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the countdown if one exists; the try absorbs the UninitializedPropertyAccessException
     * thrown when no timer has been built yet.
     */
    private fun cancelTimer() {
        try {
            timer.cancel()

        } catch (e: Exception) {
        }
    }


    /**
     * Locks or unlocks only the price picker that matches typeOrder: the display's focusability
     * and the clickability of the increment/decrement buttons all follow isEnable. On unlock it
     * also calls refreshTypePriceAll on the type-price row. Exceptions are swallowed, such as
     * requireView failing after the view is destroyed.
     */
    public fun setUpEditPrice(isEnable: Boolean) {
        try {
            if (infoOrderModelDialog.typeOrder == 0) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).isFocusableInTouchMode = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<EditText>(R.id.display).isFocusable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
            }


            if (infoOrderModelDialog.typeOrder == 2) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).isFocusableInTouchMode = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<EditText>(R.id.display).isFocusable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
            }

            if (infoOrderModelDialog.typeOrder == 1) {
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).isFocusableInTouchMode = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<EditText>(R.id.display).isFocusable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<Button>(R.id.decrement).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
                requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
                    .findViewById<Button>(R.id.increment).isClickable = isEnable
            }


            if (isEnable) requireView().findViewById<LinearLayoutTypePriceOrder>(R.id.lnTypePriceOrder).refreshTypePriceAll()

        } catch (e: Exception) {
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
    }

    /**
     * Callback from the normal price picker's +/- buttons; each tap pauses live price updates and
     * restarts the countdown.
     */
    override fun onClickButtonNumberPicker() {
        Log.e("ButtonNumberPicker", "onClickButtonNumberPicker")
        timeActiveAgainUpdatePrice()
    }

    /**
     * Wires the three volume pickers. A View holds one OnClickListener, so each +/- handler here
     * replaces any listener the picker set, adding or removing 1 from the picker value. An empty
     * display is a special case: + sets 1 and - sets 0. For example, an empty display then + gives
     * 1, and "4" then - gives 3.
     */
    private fun onTextChangeEdt() {
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<EditText>(R.id.display).addTextChangedListener(object : TextWatcher {
                // Any change to the normal volume text, typed or set in code, re-enables both
                // sides if a portfolio click had disabled one.
                override fun afterTextChanged(p0: Editable?) {
                    refreshButtonOrder()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<Button>(R.id.increment).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                            .setValue(1)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol).value + 1
                            )
                    }
                }
            })

        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<Button>(R.id.decrement).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol).setValue(0)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol).value - 1
                            )
                    }
                }
            })

        // The same +/- rules apply to the stop-loss/take-profit volume picker here and to the
        // stop-order volume picker below.
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
            .findViewById<Button>(R.id.increment).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .setValue(1)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit).value + 1
                            )
                    }
                }
            })


        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
            .findViewById<Button>(R.id.decrement).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .setValue(0)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit).value - 1
                            )
                    }
                }
            })


        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
            .findViewById<Button>(R.id.increment).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .setValue(1)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order).value + 1
                            )
                    }
                }
            })


        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
            .findViewById<Button>(R.id.decrement).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val sb =
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .findViewById<EditText>(R.id.display).text.toString()
                    if (sb.trim() == "") {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .setValue(0)
                    } else {
                        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
                            .setValue(
                                requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order).value - 1
                            )
                    }
                }
            })
    }

    /**
     * When the normal price display gains focus, live updates pause. The other displays get focus
     * listeners that do nothing, replacing any set earlier.
     */
    private fun onFocusEditText() {
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        timeActiveAgainUpdatePrice()
                    }
                }
            })
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopLost)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPickerCustom>(R.id.numberpickerTakeProfit)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPickerCustom>(R.id.numberpickerStopOrder)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stoplost_takeprofit)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price_stop_order)
            .findViewById<EditText>(R.id.display)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })


        // Done or Next hides the keyboard and clears focus. Returning true for every action
        // consumes it, so the IME never moves focus to another field by itself. The normal price
        // display and the three volume displays all behave this way.
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
            .findViewById<EditText>(R.id.display)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        hideKeyboard()
                        v!!.clearFocus()
                    }
                    return true
                }
            })
        requireView().findViewById<NumberPicker>(R.id.number_picker_vol)
            .findViewById<EditText>(R.id.display)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        hideKeyboard()
                        v!!.clearFocus()
                    }
                    return true
                }
            })

        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stoplost_takeprofit)
            .findViewById<EditText>(R.id.display)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        hideKeyboard()
                        v!!.clearFocus()
                    }
                    return true
                }
            })

        requireView().findViewById<NumberPicker>(R.id.number_picker_vol_stop_order)
            .findViewById<EditText>(R.id.display)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        hideKeyboard()
                        v!!.clearFocus()
                    }
                    return true
                }
            })

    }

    /**
     * Re-enables any disabled side and drops focus from the normal price display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusClearFocus(eventBus: EventBusClearFocus) {
        refreshButtonOrder()
        requireView().findViewById<NumberPickerCustom>(R.id.number_picker_price)
            .findViewById<EditText>(R.id.display).clearFocus()
        Log.e("onEventBusClearFocus", "onEventBusClearFocus")
    }


    /**
     * Only re-enables a side locked by a portfolio click; without such a lock it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusRefreshViewOrderFragment(eventBus: EventBusRefreshViewOrderFragment) {
        refreshButtonOrder()
    }

    /**
     * A case-sensitive match against exactly five keywords: ATO, ATC, MTL, MOK and MAK, so "ato"
     * or " ATC" returns false. `or` and `||` give the same result here, because every operand is a
     * plain comparison.
     */
    private fun isCheckATCATO(price: String): Boolean {
        return price == "ATO" || price == "ATC" || (price == "MTL") or (price == "MOK") or (price == "MAK")
    }

    /**
     * When isUserAo is true, copy-trade mode is switched off locally; otherwise the presenter is
     * asked for STATUS_COPY and INFO_LATEST_ACC_ONOFF_COPY. Because of the elvis throw, a null
     * presenter raises NullPointerException instead of being skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusHomeNew3CoreFragment(eventBus: HomeNew3FragmentCoreEventBus) {
        if (mPresenter?.isUserAo()
            ?: throw NullPointerException()
        ) {
            offViewAutoTrade(false)
        } else {
            mPresenter?.STATUS_COPY()
            mPresenter?.INFO_LATEST_ACC_ONOFF_COPY()
        }
    }

    /**
     * On every resume the copy-trade flag is reloaded from dataManager and the screen drops back
     * to normal mode at currentPrice, so a conditional mode or manual price chosen before leaving
     * is not kept.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.dataManager?.let { offViewAutoTrade(it.isOnOffCopy()) }
        showNormalOrder()
    }

    override fun setUp(view: View?) {
    }


}
