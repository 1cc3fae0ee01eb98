/*
 * Lets the expert read and change their investment fee. On open, setUp wires the OTP link and the
 * update button. It then calls loadFee, which asks the presenter for the fee record and fills the
 * fee field, the min–max range and the share figure. An update needs an OTP, either typed or
 * brought back from GetOTPDialog. The update's callback runs loadFee again, so after an update the
 * fields show the values read back.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog

/**
 * The expert's investment fee: shows the current fee and its allowed range, and sets a new one
 * with an OTP.
 */
class InvestmentFeesActivity : BaseActivity(), InvestmentFeesMvpView {

    @set:Inject
    internal var mPresenter: InvestmentFeesPresenter<InvestmentFeesMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_investment_fees)
        activityComponent.inject(this)
        // onAttach must run after inject, so that mPresenter exists, and before setUp, because
        // setUp's loadFee already calls the presenter.
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // The presenter asks for no OTP: the shared dialog does, and the code typed there comes back to this screen.
        findViewById<TextView>(R.id.txtGetOTP).setOnClickListener {
            val dialog = GetOTPDialog(this)
            // This runs on every dismissal, so closing the dialog with an empty field also empties
            // edtOtp.
            dialog.setOnDismissListener { findViewById<EditText>(R.id.edtOtp).setText(dialog.findViewById<EditText>(R.id.edtOTP)!!.text) }
            dialog.show()
        }
        findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            val otp = findViewById<EditText>(R.id.edtOtp).text.toString().trim()
            // Only the OTP is checked here; the fee goes to the presenter as trimmed text,
            // otherwise as typed.
            if (otp.isEmpty()) {
                showMessage("Quý khách chưa nhập mã OTP!")
                return@setOnClickListener
            }
            showLoading()
            mPresenter!!.updateFeeInvest(this, otp, findViewById<EditText>(R.id.edtFee).text.toString().trim()) {
                loadFee()
            }
        }
        loadFee()
    }

    private fun loadFee() {
        showLoading()
        mPresenter!!.getFeeInvest(this) { data ->
            findViewById<EditText>(R.id.edtFee).setText(data.feeDauTu)
            // The bounds are joined with a dash: a min of 5 and a max of 20 show as "5 - 20".
            findViewById<TextView>(R.id.txtFeeRange).text = "${data.feeDauTuMin} - ${data.feeDauTuMax}"
            findViewById<TextView>(R.id.txtFeeShareVps).text = "${data.feeShareVps}"
        }
    }
}
