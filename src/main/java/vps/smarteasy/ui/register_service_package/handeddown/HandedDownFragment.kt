/*
 * Lets the user hand a service package, received as the serialized "item" argument, over to
 * another securities account, working through an injected presenter and its view callbacks.
 * onViewCreated injects and attaches the presenter, fills the package labels, wires the listeners
 * and requests the cash balance, which setAssetTableData keeps in assetValue. When the recipient
 * field loses focus, checkAccInternal is called, and successCheckInternal writes the account name
 * that the confirm button then requires. Confirm runs local checks before checkUser. checkApply
 * opens a dialog whose first confirm checks the PIN, and once checkPinSussess reveals the OTP row,
 * a second confirm calls CARD_Transfer.
 */
package vps.smarteasy.ui.register_service_package.handeddown

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import vps.smarteasy.R
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.data.network.model.GetSecurityAccountResponse
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.getFomatNumber
import vps.smarteasy.utils.showDialogWarning

class HandedDownFragment : BaseFragment(), HandedDownMvpView {

    /**
     * Set by activityComponent.inject in onViewCreated and null before that, so every mPresenter!!
     * call made earlier would throw.
     */
    @set:Inject
    internal var mPresenter: HandedDownPresenter<HandedDownMvpView>? = null
    /**
     * Assigned only in showDialog. checkPinSussess and checkSenDataSussess read it, so they must
     * not run before checkApply has opened the dialog, or the lateinit access throws.
     */
    private lateinit var dialog: Dialog
    /**
     * Filled from the "item" argument in onViewCreated. setData, the dialog text, the fee check
     * and the transfer call all read it after that point.
     */
    private lateinit var itemSPResponse: SPResponse.Datum
    /**
     * Cash balance as a whole number, 0 until setAssetTableData parses one. While it is 0, any
     * positive transfer fee blocks the confirm button.
     */
    private var assetValue = 0L


    /**
     * Shows a warning dialog in place of the transfer dialog that checkApply would open.
     */
    override fun warningUser() {
        context!!.showDialogWarning("Tai khoan cua khach hang dang duoc ap dung chuong trinh uu dai khac.")
    }

    override fun checkApply() {
        showDialog()
    }

    override fun finish() {
        finisActivity()
    }

    override fun otpSucess() {
        showMessage("Vui lòng kiểm tra SMS nhập mã OTP để tiếp tục")
    }


    /**
     * Reads only the first data entry. A null response clears the name label, and the confirm
     * handler treats an empty name with a non-empty field as a wrong account.
     */
    override fun successCheckInternal(mess: GetSecurityAccountResponse?) {
        if (mess != null) {
            requireView().findViewById<TextView>(R.id.nameAccountH).text =
                mess.data[0].cACCOUNTNAME
            hideKeyboard()
        } else {
            requireView().findViewById<TextView>(R.id.nameAccountH).text = ("")
            showMessage("Tài khoản không đúng!")
        }
    }

    /**
     * Closes the transfer dialog, then pops this fragment so the user returns to the previous
     * screen.
     */
    override fun checkSenDataSussess() {
        dialog.dismiss()
        context!!.customToast("Chuyển nhượng  thành công")
        fragmentManager!!.popBackStack()
    }

    override fun checkPinSussess() {
        // Requests the OTP at once and shows txt11, which moves the confirm handler into its OTP
        // branch because that handler branches on txt11's visibility. The PIN field is made
        // unfocusable, so the PIN later sent with CARD_Transfer is the one that was checked.
        mPresenter!!.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
        dialog.findViewById<TextView>(R.id.txt11).visibility = View.VISIBLE
        dialog.findViewById<EditText>(R.id.edtOTP).visibility = View.VISIBLE
        dialog.findViewById<EditText>(R.id.edtPin).isFocusable = false


    }

    override fun setUp(view: View?) {

    }

    override fun showBox() {

    }

    /**
     * Builds a new Dialog on every call and replaces the stored reference. The message holds the
     * formatted fee, the user's account with "8" appended, the package serial and the trimmed
     * recipient; for example, a fee of 50000 goes through getFomatNumber before it is wrapped in a
     * colored font tag.
     */
    private fun showDialog() {
        dialog = Dialog(context!!, R.style.CustomDialog2)
        dialog.setContentView(R.layout.dialog_confirm)
        val txtMessage = dialog.findViewById<TextView>(R.id.txt9)
        txtMessage.text = Html.fromHtml(
            "Tôi/ Chúng tôi đồng ý trích <font color='#2AEE6C'>" + getFomatNumber().format(
                itemSPResponse.cTRANSFERFEE
            ) + " VNĐ</font> từ tài khoản chứng khoán <font color='#2AEE6C'>" +
                    mPresenter?.getUserPs() + "8</font> để thanh toán phí chuyển nhượng gói dịch vụ <font color='#2AEE6C'>" +
                    itemSPResponse.cSERIALNUMBER + "</font> cho tài khoản chứng khoán <font color='#2AEE6C'>" +
                    requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
                        .text.toString().trim() + "</font>"
        )
        dialog.setCanceledOnTouchOutside(true)
        // Tapping the outer layout closes the dialog, just as a touch outside it does.
        dialog.findViewById<LinearLayout>(R.id.layoutDialog).setOnClickListener {
            dialog.dismiss()
        }
        // Lets the user request the OTP again, but only when isNetworkConnectedCheck returns true.
        dialog.findViewById<Button>(R.id.btnGetOTP).setOnClickListener {
            if (isNetworkConnectedCheck()) {
                mPresenter?.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
            }
        }
        // While txt11 is hidden the PIN is checked first; once shown, the OTP step sends the transfer.
        dialog.findViewById<Button>(R.id.btnConfirmDkgoi).setOnClickListener {
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE) {
                // Compares the raw text, so a PIN made only of spaces passes this check, and
                // checkPin then receives it untrimmed.
                if (dialog.findViewById<EditText>(R.id.edtPin).text.toString() == "") {
                    showMessage("Vui lòng nhập Pin")
                    return@setOnClickListener
                }
            }
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.VISIBLE) {
                if (dialog.findViewById<EditText>(R.id.edtOTP).text.toString() == "") {
                    showMessage("Vui lòng nhập OTP")
                    return@setOnClickListener
                }
            }
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE) {
                mPresenter?.checkPin(dialog.findViewById<EditText>(R.id.edtPin).text.toString())
            } else {
                if (isNetworkConnectedCheck()) {
                    // The recipient, OTP and PIN are trimmed here, while the PIN step sent the PIN
                    // untrimmed.
                    mPresenter!!.CARD_Transfer(
                        itemSPResponse.cCARDCODE,
                        requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.toString()
                            .trim(),
                        itemSPResponse.cSERIALNUMBER,
                        dialog.findViewById<EditText>(R.id.edtOTP).text.toString().trim(),
                        dialog.findViewById<EditText>(R.id.edtPin).text.toString()
                            .trim()
                    )
                }
            }

        }

        dialog.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_handed_down, container, false)
        return root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach and before any other use of mPresenter below.
        activityComponent!!.inject(this)
        mPresenter!!.onAttach(this)
        // Throws if there are no arguments or if "item" is missing or of another type. setData
        // needs the view, which onViewCreated guarantees.
        itemSPResponse = arguments!!.getSerializable("item") as SPResponse.Datum
        setData(itemSPResponse)
        eventListen()
        // Shows the data manager's user with "8" appended. If the presenter or the user is null,
        // the string template prints "null".
        requireView().findViewById<TextView>(R.id.txtCashTitleH).text =
            "Số dư khả dụng (${mPresenter?.dataManager?.user}8)"
        // A cash response handed to setAssetTableData updates assetValue and the balance label.
        mPresenter!!.getCashAccountInfo()

    }

    private fun setData(itemSPResponse: SPResponse.Datum) {
        requireView().findViewById<TextView>(R.id.txtCardCodeH).text = itemSPResponse.cCARDCODE
        requireView().findViewById<TextView>(R.id.txtSerialNumberH).text =
            itemSPResponse.cSERIALNUMBER
        requireView().findViewById<TextView>(R.id.txtCardLimitH).text = Html.fromHtml(
            getFomatNumber().format(itemSPResponse.cCARDLIMIT.toDouble()) + " <u>đ</u>"
        )
        requireView().findViewById<TextView>(R.id.txtRemainDayH).text =
            itemSPResponse.cREMAINDAY.toInt().toString() + " ngày"
        requireView().findViewById<TextView>(R.id.txtCurentDateH).text =
            itemSPResponse.cCURRENTDATE
        requireView().findViewById<TextView>(R.id.txtTranseferFeeH).text = Html.fromHtml(
            getFomatNumber().format(itemSPResponse.cTRANSFERFEE.toDouble()) + " <u>đ</u>"
        )
    }

    private fun eventListen() {
        // When the keyboard closes with text in the recipient field, focus is cleared, and that
        // fires the focus listener's account lookup. The null check covers callbacks that arrive
        // after the view is gone.
        KeyboardVisibilityEvent.setEventListener(
            activity!!,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (view?.findViewById<EditText>(R.id.edtRecipientAccountNumber) != null) {
                        if (!isOpen && requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.length > 0)
                            requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).clearFocus()
                    }
                }
            })

        // A touch-down outside the focused recipient field clears its focus and hides the
        // keyboard. Returning false leaves the touch to the rest of the normal dispatch.
        requireView().findViewById<LinearLayout>(R.id.layoutTranfer)
            .setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {

                    if (requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).isFocused) {
                        val outRect = Rect()
                        requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
                            .getGlobalVisibleRect(outRect)
                        if (!outRect.contains(
                                event.rawX.toInt(),
                                event.rawY.toInt()
                            )
                        ) {
                            requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
                                .clearFocus()
                            hideKeyboard()
                        }
                    }
                }
                false
            }

        requireView().findViewById<Button>(R.id.btnCancelH).setOnClickListener {
            fragmentManager!!.popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.btnBackH)
            .setOnClickListener {
                fragmentManager!!.popBackStack()
            }
        requireView().findViewById<Button>(R.id.btnConfirmH).setOnClickListener {
            // With no name looked up and an empty field, the user is first asked to enter a
            // recipient.
            if (requireView().findViewById<TextView>(R.id.nameAccountH).text == ("")) {
                if (requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.isEmpty()) {
                    showMessage("Vui lòng nhập số tài khoản người nhận!")
                    return@setOnClickListener
                }
            }
            // Compares against dataManager.user with no suffix, while the focus listener compares
            // against getUserPs.
            if (mPresenter?.dataManager?.user == requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.toString()
                    .trim()
            )
            {
                showMessage("Không thể chuyển nhượng cho chính chủ sở hữu!")

                return@setOnClickListener
            }
            // An empty name with a filled field means the lookup failed, has not finished, or the
            // text changed afterwards, since the text watcher clears the name on every edit.
            if (requireView().findViewById<TextView>(R.id.nameAccountH).text == ("") && requireView().findViewById<EditText>(
                    R.id.edtRecipientAccountNumber
                ).text.isNotEmpty()
            ) {
                showMessage("Tài khoản không đúng")
                return@setOnClickListener
            }
            // For example, a fee of 100000 against an assetValue of 80000 shows the warning and
            // stops here.
            if (itemSPResponse.cTRANSFERFEE > assetValue) {
                context!!.showDialogWarning("Tài khoản chứng khoán của Qúy khách không đủ tiền để chuyển nhượng Gói dịch vụ!")
                return@setOnClickListener
            }
            if (isNetworkConnectedCheck()) {
                // Only after every local check passes does the presenter get the card code for
                // checkUser.
                mPresenter!!.checkUser(itemSPResponse.cCARDCODE)
            }

        }
        requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Any edit clears the name from the last lookup, so confirm requires a fresh
                // lookup of the new text.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.nameAccountH).text = ("")
                }
            })
        requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
                        .clearFocus()

                }
                false
            }

        requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
            .onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {

                    // On losing focus, the user's own account only shows a message. Otherwise the
                    // text is looked up with "8" appended, or, when offline, the field is emptied,
                    // which also clears the name through the text watcher.
                    if (!hasFocus) {
                        if (requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.toString()
                                .trim() == mPresenter!!.getUserPs()
                        )
                            showMessage("Không thể chuyển nhượng cho chính chủ sở hữu!")
                        else {
                            if (isNetworkConnectedCheck())
                                mPresenter!!.checkAccInternal(requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber).text.toString() + "8")
                            else requireView().findViewById<EditText>(R.id.edtRecipientAccountNumber)
                                .setText("")
                        }

                    }
                }

            }
    }


    override fun onDestroy() {
        // Hides any loading indicator and detaches the presenter before the base class tears down.
        hideLoading()
        mPresenter!!.onDetach()
        super.onDestroy()

    }

    @SuppressLint("SetTextI18n")
    override fun setAssetTableData(assetTableData: GetCashAccountInfoRespone) {
        // The balance is truncated to a Long and only the first data entry is read; if it cannot
        // be read, assetValue keeps its previous value. This value also gates the fee check in the
        // confirm handler.
        try {
            assetValue = assetTableData.data[0].ccashbalance.toLong()
        } catch (e: Exception) {

        }
        // Shows assetValue even when parsing failed, so the label can show 0 or an earlier
        // balance.
        requireView().findViewById<TextView>(R.id.txtAvailableBalancesH)
            .text = Html.fromHtml(
            getFomatNumber().format(assetValue) + " <u>đ</u>"
        )
    }

    override fun CancelSession() {
        // Waits 200 ms, then on the UI thread finishes the activity and opens the login screen.
        // The activity? calls do nothing if the fragment no longer has an activity.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        activity?.finish()
                        val intent = Intent(activity, LoginSmartEasyActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP //clear activities above the login screen
                        }
                        startActivity(intent)
                    }
                })
            }
        }, 200)
    }

}
