/*
 * Drives a registration screen in two steps: the terms load into a web view, and the register
 * button checks that the agreement box and one of two radio options are chosen. The first valid
 * press reveals the OTP group, starts a 60-second countdown and asks the presenter for an OTP. A
 * second press with a non-empty code calls BECOME_AN_EXPERT. The countdown, the resend label and
 * the lifecycle methods share isClickAgainOTP. Every exit path posts
 * EventBusFromMasterRegisterVsVps, pops the back stack and cancels the timer.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.EventBusFromMasterRegisterVsVps
import vps.smarteasy.utils.dieuKienChuyenGia
import vps.smarteasy.utils.loadWebView

class MasterRegisterWithVpsFragment : BaseFragment(), MasterRegisterWithVPsMvpView {

    /**
     * Stays null until activityComponent.inject runs in onViewCreated, where the !! call needs it
     * to be set.
     */
    @set:Inject
    internal var mPresenter: MasterRegisterWithVPsPresenter<MasterRegisterWithVPsMvpView>? = null
    /**
     * Goes true while the countdown ticks and false when it finishes. While it is true, taps on
     * the resend label are ignored.
     */
    var isClickAgainOTP = false
    /**
     * Runs 60,000 ms with a 1,000 ms interval. For example, 42,700 ms left gives 42,700 / 1000 =
     * 42 by integer division, so the label reads "42/60s ".
     */
    val countDownTimer: CountDownTimer =
        object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This is set on each tick rather than in the click handlers, so it reflects
                // whether a countdown is actually running.
                isClickAgainOTP = true
                val time = (millisUntilFinished / 1000).toString() + "/60s "
                // Ticks need the fragment's view, which is why every exit path and onPause cancel
                // the timer.
                requireView().findViewById<TextView>(R.id.textView97).text = time
            }

            override fun onFinish() {
                isClickAgainOTP = false
                // Resets the label to the resend text and clears the flag, so the next tap on the
                // label requests a new OTP.
                requireView().findViewById<TextView>(R.id.textView97).text = "Gửi lại OTP"
            }
        }

    companion object {
        private const val STATUS = "status"
        private const val FEE_COPY = "feeCopy"
        private const val ACC_PS_CUSTOMER = "accpscus"
        private const val ACC_PSAO_TRADER = "accpsAOtrader"
        fun newInstance(): MasterRegisterWithVpsFragment {
            return MasterRegisterWithVpsFragment()
        }
    }
    override fun showBox() {
    }

    /**
     * Does the same three steps as the back and cancel buttons below.
     */
    override fun finishFragment() {
        EventBus.getDefault().post(EventBusFromMasterRegisterVsVps())
        activity?.supportFragmentManager?.popBackStack()
        countDownTimer.cancel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_master_register_with_vps2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before onAttach and before any presenter call in the listeners.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        activity?.let {
            loadWebView(mPresenter?.getUrlMember() + dieuKienChuyenGia,
                it,requireView().findViewById(R.id.webView))
        }

        // The group's visibility is the only state telling the register button which step it is
        // on: GONE means request an OTP, VISIBLE means submit one.
        requireView().findViewById<Group>(R.id.groupOTP).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.imageButton3).setOnClickListener {
            EventBus.getDefault().post(EventBusFromMasterRegisterVsVps())
            activity?.supportFragmentManager?.popBackStack()
            countDownTimer.cancel()
        }
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            EventBus.getDefault().post(EventBusFromMasterRegisterVsVps())
            activity?.supportFragmentManager?.popBackStack()
            countDownTimer.cancel()
        }
        // The checks run in order: agreement, then confirmation method, then the step. Each
        // failure shows a message and returns without changing state.
        requireView().findViewById<Button>(R.id.btnRegisterOTP).setOnClickListener {
            if (!requireView().findViewById<CheckBox>(R.id.checkBoxDongY).isChecked) {
                showMessage("Quý khách chưa Click đồng ý với điều khoản !")
                return@setOnClickListener
            }
            if (!requireView().findViewById<RadioButton>(R.id.radioButton1).isChecked &&
                !requireView().findViewById<RadioButton>(R.id.radioButton2).isChecked
            ) {
                showMessage("Quý khách vui lòng chọn hình thức xác nhận đầu tư!")
                return@setOnClickListener
            }
            if (requireView().findViewById<Group>(R.id.groupOTP).visibility == View.GONE) { // chua nhap ma OTP, get OTP
                requireView().findViewById<Group>(R.id.groupOTP).visibility = View.VISIBLE
                countDownTimer.start()
                // The presenter receives the resend label view along with the context.
                mPresenter?.getOTP(this.context,requireView().findViewById(R.id.textView97))
            } else {
                if (requireView().findViewById<EditText>(R.id.edtOTP).text.toString() == "") {
                    showMessage("Quý khách chưa nhập mã OTP!")
                    return@setOnClickListener
                } else {
                    // The radio check above guarantees one option is set, so "0" here means
                    // radioButton2 was chosen.
                    val confirmationMethod: String = if (requireView().findViewById<RadioButton>(R.id.radioButton1).isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                    mPresenter?.BECOME_AN_EXPERT("0", confirmationMethod, requireView().findViewById<EditText>(R.id.edtOTP).text.toString())
                }
            }
        }
        // Unchecking sends the flow back to the first step, so the next valid press requests a
        // fresh OTP. The countdown keeps running.
        requireView().findViewById<CheckBox>(R.id.checkBoxDongY).setOnCheckedChangeListener { _, b ->
            if (!b) {
                requireView().findViewById<EditText>(R.id.edtOTP).setText("")
                requireView().findViewById<Group>(R.id.groupOTP).visibility = View.GONE
            }
        }
        // Cancelling before starting makes the resend begin a full new 60-second countdown.
        requireView().findViewById<TextView>(R.id.textView97).setOnClickListener {
            if (!isClickAgainOTP) {
                countDownTimer.cancel()
                mPresenter?.getOTP(this.context,requireView().findViewById(R.id.textView97))
                countDownTimer.start()
            }
        }
        // Only shows the web view; nothing here hides it again.
        requireView().findViewById<TextView>(R.id.txtRules).setOnClickListener {
            requireView().findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
        }
    }

    override fun setUp(view: View?) {
    }
    override fun onPause() {
        super.onPause()
        // The timer is cancelled here and restarted in onResume if a countdown was running, so
        // the label keeps updating and resend unblocks once the restarted countdown finishes.
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // start() counts down from the full 60 seconds again, not from the time left at pause.
        if (isClickAgainOTP) {
            countDownTimer.start()
        }
    }

}
