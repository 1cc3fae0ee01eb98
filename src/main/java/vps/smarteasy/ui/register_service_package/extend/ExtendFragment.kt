/*
 * Renews a service package: shows the package passed in the "item" argument, checks the number of
 * days the user enters, then runs a two-step confirm dialog (PIN, then OTP) before asking the
 * presenter to renew. The presenter answers through callbacks. setAssetTableData supplies the cash
 * balance used in the checks, checkPinSussess switches the dialog to its OTP step, and
 * checkSenDataSussess closes the dialog and leaves the screen. The dialog callbacks need
 * showDialog to have run first, since they read the lateinit dialog.
 */
package vps.smarteasy.ui.register_service_package.extend

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_extend.*

import vps.smarteasy.R
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.fomatNumber
import vps.smarteasy.utils.showDialogWarning

class ExtendFragment : BaseFragment(), ExtendMvpView {
    /**
     * Stays null until activityComponent.inject runs in onViewCreated; the non-null assertions
     * below rely on that order.
     */
    @set:Inject
    internal var mPresenter: ExtendPresenter<ExtendMvpView>? = null

    /**
     * Stays 0 until setAssetTableData receives the presenter's answer, so until then the balance
     * check rejects any positive renewal fee.
     */
    private var availableBalances: Long = 0
    /**
     * Read from the fragment arguments in onViewCreated; every use before that throws.
     */
    private lateinit var itemSPResponse: SPResponse.Datum

    /**
     * Created by showDialog; checkPinSussess and checkSenDataSussess read it, so calling them
     * before the dialog is shown throws.
     */
    private lateinit var dialog: Dialog
    /**
     * Builds a fresh dialog on each call and replaces the field, so callbacks always act on the
     * latest dialog.
     */
    private fun showDialog() {
        dialog = Dialog(context!!, R.style.CustomDialog2)
        dialog.setContentView(R.layout.dialog_confirm)
        val txt9: TextView = dialog.findViewById(R.id.txt9)

        // The amount is days × renewal fee, the same product the balance check uses; e.g. 30 days
        // at a fee of 10000 shows 300,000 formatted by fomatNumber.
        txt9.text = Html.fromHtml(
            "Tôi/ Chúng tôi đồng ý trích <font color='#2AEE6C'>" +
                fomatNumber.format(edtDayLimit.text.toString().trim().toLong() * itemSPResponse.crenewerfee.toLong()) +
                " VNĐ</font> từ tài khoản chứng khoán <font color='#2AEE6C'>" +
                    mPresenter?.getUserPs() +
                "</font> để thanh toán phí gia hạn gói dịch vụ <font color='#2AEE6C'>" +
                itemSPResponse.cserialnumber + "</font>"
        )

        dialog.setCanceledOnTouchOutside(true)
        // Tapping the dialog's outer layout closes it, like tapping outside.
        dialog.findViewById<LinearLayout>(R.id.layoutDialog).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnGetOTP).setOnClickListener {
            if (isNetworkConnectedCheck()) {
                // The presenter receives the button itself, so it can act on the button while an
                // OTP is requested again.
                mPresenter?.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
            }
        }

        // txt11 becomes visible once the PIN is accepted and the OTP step starts
        dialog.findViewById<Button>(R.id.btnConfirmDkgoi).setOnClickListener {
            // PIN step: an empty PIN stops here.
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE) {
                if ((dialog.findViewById<EditText>(R.id.edtPin)).text.toString() == "") {
                    showMessage("Vui lòng nhập Pin")
                    return@setOnClickListener
                }
            }

            // OTP step: an empty OTP stops here.
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.VISIBLE) {
                if ((dialog.findViewById<EditText>(R.id.edtOTP)).text.toString() == "") {
                    showMessage("Vui lòng nhập OTP")
                    return@setOnClickListener
                }
            }

            if (isNetworkConnectedCheck()) {
                // While txt11 is hidden, the PIN is sent to checkPin. Otherwise the renewal is
                // sent with the card code, day count, serial number, OTP and trimmed PIN.
                if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE) {
                    mPresenter?.checkPin((dialog.findViewById<EditText>(R.id.edtPin)).text.toString())
                } else {
                    mPresenter!!.CARD_Renew(
                        itemSPResponse.ccardcode,
                        edtDayLimit.text.toString().trim(),
                        itemSPResponse.cserialnumber,
                        (dialog.findViewById<EditText>(R.id.edtOTP)).text.toString(),
                        (dialog.findViewById<EditText>(R.id.edtPin)).text.toString().trim()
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
    ): View? = inflater.inflate(R.layout.fragment_extend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach, since mPresenter is null until injected.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)

        // Throws if the "item" argument is missing or not an SPResponse.Datum; setData below
        // depends on it.
        itemSPResponse = arguments!!.getSerializable("item") as SPResponse.Datum
        Log.e("kjdkjd ", itemSPResponse.ccardcode)
        setData()
        eventListen()
        txtCashTitle.text = "Số dư khả dụng (" + mPresenter?.dataManager?.user + "8)"
        // The balance arrives asynchronously through setAssetTableData.
        mPresenter!!.getCashAccountInfo()
    }

    private fun eventListen() {
        btnBackE.setOnClickListener {
            fragmentManager!!.popBackStack()
        }

        btnCancelE.setOnClickListener {
            fragmentManager!!.popBackStack()
        }

        btnConfirmE.setOnClickListener {
            hideKeyboard()
            // Checks run in order: empty, zero, over the term, over the balance; the first failure
            // shows its message and stops.
            if (edtDayLimit.text.toString() == "") {
                showMessage("Vui lòng nhập thời gian gia hạn")
                return@setOnClickListener
            } else if (edtDayLimit.text.toString().trim().toLong() == 0L) {
                showMessage("Xin hãy nhập lại thời gian gia hạn!")
                return@setOnClickListener
            } else if (edtDayLimit.text.toString().trim().toInt().toDouble() > itemSPResponse.ctermday) {
                showDialogWarning(
                    context!!,
                    "Thời gian gia hạn không được vượt ${itemSPResponse.ctermday.toLong()} ngày"
                )
                return@setOnClickListener
            } else if (edtDayLimit.text.toString().trim().toLong() * itemSPResponse.crenewerfee.toLong() > availableBalances) {
                showDialogWarning(
                    context!!,
                    "Tài khoản chứng khoán của quý khách không đủ tiền để gia hạn gói dịch vụ!"
                )
                return@setOnClickListener
            }
            // The confirm dialog opens only when every check passes and the network check
            // succeeds.
            if (isNetworkConnectedCheck()) {
                showDialog()
            }
        }

        // The Done key only hides the keyboard and consumes the action; it does not submit.
        edtDayLimit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        txtCardCodeE.text = itemSPResponse.ccardcode
        txtSerialNumberE.text = itemSPResponse.cserialnumber
        txtCardLimitE.text = Html.fromHtml(fomatNumber.format(itemSPResponse.ccardbalance) + " <u>đ</u>")
        txtRemainDayE.text = fomatNumber.format(itemSPResponse.cremainday) + " ngày"
        txtRenewerFeeE.text = Html.fromHtml(fomatNumber.format(itemSPResponse.crenewerfee) + " <u>đ</u>")
    }

    override fun onDestroy() {
        // Pairs with onAttach in onViewCreated.
        mPresenter!!.onDetach()
        super.onDestroy()
    }

    override fun setAssetTableData(assetTableData: GetCashAccountInfoRespone) {
        // Only the first entry of the response's data list is used as the cash balance; if it
        // cannot be read, availableBalances and the shown balance stay at their previous value.
        try {
            availableBalances =
                assetTableData.data[0].ccashbalance.toLong()
        } catch (e: Exception) {

        }
        // Formats the balance through CommonUtils.formatMoney as a string, followed by an
        // underlined currency sign.
        txtAvailableBalancesE.text =
            Html.fromHtml(
                CommonUtils.formatMoney(
                    availableBalances.toString()
                )
                    + " <u>đ</u>"
            )
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun checkPinSussess() {
        // After the PIN is accepted, an OTP is requested at once. The OTP field is then shown, so
        // the next confirm tap takes the renewal branch.
        mPresenter?.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
        dialog.findViewById<TextView>(R.id.txt11).visibility = View.VISIBLE
        dialog.findViewById<EditText>(R.id.edtOTP).visibility = View.VISIBLE
        // The PIN field can no longer take focus, so the PIN sent with the renewal is the one
        // already checked.
        dialog.findViewById<EditText>(R.id.edtPin).isFocusable = false
    }

    override fun CancelSession() {
        // Leave this screen and go back to the login screen
        Handler().postDelayed({
            activity?.runOnUiThread {
                Log.e("CANCEL_SESSION", "CANCEL_SESSION")
                activity?.finish()
                val intent = Intent(activity, LoginSmartEasyActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }, 200)
    }

    override fun setUp(view: View?) {

    }

    override fun checkSenDataSussess() {
        // Renewal succeeded: the dialog closes, a toast is shown, and the back stack returns to
        // the previous screen.
        dialog.dismiss()
        customToast(context!!, "Gia hạn thành công")
        fragmentManager!!.popBackStack()
    }

    override fun otpSucess() {
        showMessage("Vui lòng kiểm tra SMS nhập mã OTP để tiếp tục")
    }

    override fun finish() {
        // Delegates to finisActivity from BaseFragment.
        finisActivity()
    }

    override fun showBox() {

    }
}
