/*
 * Shows the screen where the trader reviews the copy-trade agreement in a web view and confirms
 * the request with an OTP. The register button works in two stages: after the agreement box is
 * ticked, the first press reveals the OTP field, starts a 60-second countdown and asks the
 * presenter for an OTP, and a later press sends the confirmation with the entered code. The flag
 * isClickAgainOTP is shared by the timer, the resend label and onResume, so taps are ignored and
 * the timer is restarted only while a countdown is running. Closing, cancelling or a successful
 * confirm pops the back stack and cancels the timer.
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.EventBusFromMasterRegisterVsVps
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.loadWebView
import vps.smarteasy.utils.thoaThuanChuyenGia

class MasterConfirmForCopy() : BaseFragment(), MasterConfirmMvpView {
    /**
     * True while the countdown is ticking; it blocks resend taps on textView97 and tells onResume
     * whether to restart the timer.
     */
    var isClickAgainOTP = false

    /**
     * Filled by activityComponent.inject in onViewCreated, so it is null until that call and
     * mPresenter!! there relies on injection running first.
     */
    @set:Inject internal var mPresenter: MasterConfirmPresenter<MasterConfirmMvpView>? = null

    companion object {
        private const val ACC_PSAO_TRADER = "accpsAOtrader"
        private const val ACC_PS_CUSTOMER = "accpscus"
        private const val FEE_COPY = "feeCopy"
        private const val STATUS    = "status"
        /**
         * Stores the four strings under the companion keys; the confirm path reads three of them
         * with !!, so a fragment created without this factory throws on confirm.
         */
        fun newInstance(accountpsatrader: String,accountpscustomer: String, status: String, FeeCopy: String) : MasterConfirmForCopy {
            val bunder = Bundle(4)
            bunder.apply {
                putString(ACC_PSAO_TRADER, accountpsatrader)
                putString(ACC_PS_CUSTOMER, accountpscustomer)
                putString(STATUS, status)
                putString(FEE_COPY, FeeCopy)
            }
            return MasterConfirmForCopy().apply { arguments = bunder }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.master_confirm_layout,container,false)
    }

    /**
     * Runs 60,000 ms with 1,000 ms ticks, and each tick writes whole seconds left, e.g. 45,300 ms
     * remaining shows "45/60s"; it calls requireView, so it must be cancelled before the view goes
     * away.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000){
        override fun onTick(millisUntilFinished: Long) {
            isClickAgainOTP = true
            this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).setText("${millisUntilFinished / 1000}/60s ")
        }

        // Clears the flag so the next tap on textView97 counts as a resend, and swaps the
        // countdown for the resend text.
        override fun onFinish() {
            isClickAgainOTP = false
            this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).setText("Gửi lại OTP")
        }

    }

    override fun showBox() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)

        activity?.let {
            loadWebView(mPresenter?.getUrlMember() + thoaThuanChuyenGia, it, this@MasterConfirmForCopy.requireView().findViewById(R.id.webView))
        }

        // Starting state: the OTP entry and the countdown stay hidden until the first press, and
        // the close icon replaces the back icon.
        this@MasterConfirmForCopy.requireView().findViewById<Group>(R.id.groupOTP).visibility = View.GONE
        this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).visibility = View.GONE
        this@MasterConfirmForCopy.requireView().findViewById<ImageView>(R.id.imgBackTitle).visibility = View.GONE
        this@MasterConfirmForCopy.requireView().findViewById<ImageView>(R.id.imgClose).visibility = View.VISIBLE
        this@MasterConfirmForCopy.requireView().findViewById<View>(R.id.toolbars).findViewById<TextView>(R.id.txtTitle).setText("Chuyên gia xác nhận đầu tư")
        // Close and Cancel behave the same: post the event, pop the fragment and stop the timer so
        // it no longer writes into a removed view.
        this@MasterConfirmForCopy.requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            EventBus.getDefault().post(EventBusFromMasterRegisterVsVps())
            activity?.let {
                it.supportFragmentManager?.popBackStack()
            }
            countDownTimer.cancel()
        }
        this@MasterConfirmForCopy.requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            EventBus.getDefault().post(EventBusFromMasterRegisterVsVps())
            activity?.let {
                it.supportFragmentManager?.popBackStack()
            }
            countDownTimer.cancel()
        }
        // The box must be ticked first; after that, the visibility of groupOTP decides whether
        // this press requests an OTP or submits one.
        this@MasterConfirmForCopy.requireView().findViewById<Button>(R.id.btnRegisterOTP).setOnClickListener {

            if(!this@MasterConfirmForCopy.requireView().findViewById<CheckBox>(R.id.checkBoxDongY).isChecked()){
                showMessage("Quý khách chưa Click đồng ý với điều khoản !")
                return@setOnClickListener
            }
                // GONE marks the first stage; unticking the box sets it back to GONE, so the next
                // press requests a fresh OTP.
                if (this@MasterConfirmForCopy.requireView().findViewById<Group>(R.id.groupOTP).visibility == View.GONE) {
                    this@MasterConfirmForCopy.requireView().findViewById<Group>(R.id.groupOTP).visibility = View.VISIBLE
                    this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).visibility = View.VISIBLE
                    countDownTimer.start()
                    // textView97 is handed over so the presenter can hide it when no SMS OTP is
                    // sent.
                    mPresenter?.getOTP(context!!, this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97))

                } else{
                    // Only an empty field is rejected; any other text is sent unchanged.
                    if(this@MasterConfirmForCopy.requireView().findViewById<EditText>(R.id.edtOTP).text.toString() == ""){
                        showMessage("Quý khách chưa nhập mã OTP!")
                        return@setOnClickListener
                    }
                    // Trader account, customer account and status come from the arguments bundle;
                    // a missing value throws through !!. On success the presenter calls
                    // finishFragment.
                    mPresenter?.CONFIRM_ALLOW_COPY(arguments?.getString(ACC_PSAO_TRADER)!!,arguments?.getString(ACC_PS_CUSTOMER)!!, arguments?.getString(STATUS)!!, this@MasterConfirmForCopy.requireView().findViewById<EditText>(R.id.edtOTP).text.toString())
                }


        }
        // Unticking clears the OTP and returns to the first stage, but the countdown is not
        // cancelled here and keeps running.
        this@MasterConfirmForCopy.requireView().findViewById<CheckBox>(R.id.checkBoxDongY).setOnCheckedChangeListener { buttonView, isChecked ->
            if(!isChecked){
                this@MasterConfirmForCopy.requireView().findViewById<EditText>(R.id.edtOTP).setText("")
                this@MasterConfirmForCopy.requireView().findViewById<Group>(R.id.groupOTP).visibility = View.GONE
                this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).visibility = View.GONE
            }
        }
        // Resend is accepted only after the countdown has finished; it requests a new OTP and
        // restarts the full 60 seconds.
        this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97).setOnClickListener {
            if(!isClickAgainOTP) {
                countDownTimer.cancel()
                mPresenter?.getOTP(context!!, this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView97))
                countDownTimer.start()
            }
        }

        this@MasterConfirmForCopy.requireView().findViewById<TextView>(R.id.textView92).setText("${CommonUtils.formatMoney(arguments?.getString(FEE_COPY))} đồng")
    }


    /**
     * The timer is stopped while paused; start() in onResume restarts it from the full 60 seconds,
     * not from the time that was left.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }
    override fun onResume() {
        super.onResume()
        if (isClickAgainOTP) countDownTimer.start()
    }
    /**
     * Called by the presenter after a successful confirm.
     */
    override fun finishFragment() {
        activity?.let { it.supportFragmentManager?.popBackStack() }
        countDownTimer.cancel()
        }

    override fun setUp(view: View?) {
    }

}
