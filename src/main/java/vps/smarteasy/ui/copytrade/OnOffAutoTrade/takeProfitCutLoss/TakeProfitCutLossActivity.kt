/*
 * Lets the investor read and change the copy account's stop-loss and take-profit rates. setUp
 * wires the OTP link and the update button, then loads both rates into their fields. An update's
 * callback loads them again, so the fields end on the values read back.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog

/**
 * The stop-loss and take-profit rates of the copy account: shows them and saves new ones with an OTP.
 */
class TakeProfitCutLossActivity : BaseActivity(), TakeProfitCutLossMvpView {

    @set:Inject
    internal var mPresenter: TakeProfitCutLossPresenter<TakeProfitCutLossMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_profit_cut_loss)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // The presenter asks for no OTP: the shared dialog does, and the code typed there comes back to this screen.
        findViewById<TextView>(R.id.txtGetOTP).setOnClickListener {
            val dialog = GetOTPDialog(this)
            // This fires on any dismissal, so closing with an empty field also empties edtOtp.
            dialog.setOnDismissListener { findViewById<EditText>(R.id.edtOtp).setText(dialog.findViewById<EditText>(R.id.edtOTP)!!.text) }
            dialog.show()
        }
        findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            val otp = findViewById<EditText>(R.id.edtOtp).text.toString().trim()
            // Only the OTP is checked locally; both rates go to the presenter as trimmed text.
            if (otp.isEmpty()) {
                showMessage("Quý khách chưa nhập mã OTP!")
                return@setOnClickListener
            }
            showLoading()
            // The argument order is stop loss, take profit, then OTP. This differs from the fee
            // screen, which passes the OTP first.
            mPresenter!!.updateStopLossTakeProfit(this,
                findViewById<EditText>(R.id.edtStopLoss).text.toString().trim(),
                findViewById<EditText>(R.id.edtTakeProfit).text.toString().trim(), otp) {
                loadStopLossTakeProfit()
            }
        }
        // Runs after both listeners are wired; the same load also follows every update.
        loadStopLossTakeProfit()
    }

    private fun loadStopLossTakeProfit() {
        showLoading()
        mPresenter!!.getStopLossTakeProfit(this) { data ->
            findViewById<EditText>(R.id.edtStopLoss).setText(data.stopLoss)
            findViewById<EditText>(R.id.edtTakeProfit).setText(data.takeProfit)
        }
    }
}
