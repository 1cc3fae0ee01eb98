/*
 * Runs a re-sign screen for an authorization contract in two steps. The user ticks the agreement
 * box and requests an OTP, which starts a 180-second countdown and shows the OTP and PIN fields.
 * Then the PIN and OTP are submitted to the injected presenter. When finishFragment is called, it
 * confirms, posts a CollaborateReturnActivityEventBus for listeners and pops the back stack. The
 * close and cancel buttons do the same without confirming. The countdown and the isClickAgainOTP
 * flag together decide when a resend is allowed, and lifecycle callbacks pause and restart that
 * countdown.
 */
package vps.smarteasy.ui.CollaborateReturn

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.ui.DieuKhoan.DieuKhoan
import vps.smarteasy.ui.base.BaseFragment

class KyLaiHdUyQuyen : BaseFragment(), KyLaiHdUyQuyenMvpView {

    companion object {
        private const val ACC_PSAO_TRADER = "accpsAOtrader"
        private const val ACC_PS_CUSTOMER = "accpscus"
        private const val STATUS = "status"
        private const val FEE_COPY = "feeCopy"
        /**
         * The four strings go into the fragment's arguments bundle, so Android restores them when
         * it recreates the fragment.
         */
        fun newInstance(accountpsatrader: String, accountpscustomer: String, status: String, FeeCopy: String): KyLaiHdUyQuyen {
            val fragment = KyLaiHdUyQuyen()
            var args = Bundle(4)
            args.putString(ACC_PSAO_TRADER, accountpsatrader)
            args.putString(ACC_PS_CUSTOMER, accountpscustomer)
            args.putString(STATUS, status)
            args.putString(FEE_COPY, FeeCopy)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Stays null until activityComponent.inject runs in onViewCreated, so the !! on the next use
     * depends on that order.
     */
    @set:Inject
    internal var mPresenter: KyLaiHdUyQuyenPresenter<KyLaiHdUyQuyenMvpView>? = null
    /**
     * True while the countdown is ticking, because every tick sets it, and false after onFinish.
     * It blocks the resend tap and tells onResume whether to restart the timer.
     */
    var isClickAgainOTP: Boolean = false

    /**
     * Runs 180000 ms in 1000 ms steps. Integer division gives whole seconds: with 125400 ms left
     * the label reads "125/180s ". The callbacks call requireView, so every path that leaves the
     * screen cancels the timer.
     */
    val countDownTimer = object : CountDownTimer(180000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            isClickAgainOTP = true
            val time: TextView = requireView().findViewById<TextView>(R.id.textView97)
            val timetoFormat = millisUntilFinished / 1000
            time.setText(timetoFormat.toString() + "/180s ")
        }

        // Clears the flag so the next tap on the counter label can request a new OTP.
        override fun onFinish() {
            isClickAgainOTP = false
            val time: TextView = requireView().findViewById<TextView>(R.id.textView97)
            time.setText("Gửi lại OTP")
        }
    }

    override fun setUp(view: View?) {}

    override fun showBox() {

    }

    /**
     * Cancels the timer after popping, so no tick runs against the view once the fragment is gone.
     */
    override fun finishFragment() {
        showMessage("Xác nhận thành công !")
        EventBus.getDefault().post(CollaborateReturnActivityEventBus())
        val a: FragmentActivity? = activity
        if (a != null) {
            val manager = a.supportFragmentManager
            if (manager != null) {
                manager!!.popBackStack()
            }
        }
        countDownTimer.cancel()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.kylaihd_uyquyen2, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before onAttach, because mPresenter is null until then.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)

        // The OTP and PIN inputs stay hidden until the user taps the OTP request button.
        showhideFormOTP(false)

        // Both close buttons leave without submitting. They post the same event, pop the back
        // stack and stop the countdown.
        requireView().findViewById<ImageButton>(R.id.imageButton3).setOnClickListener {
            EventBus.getDefault().post(CollaborateReturnActivityEventBus())
            val a: FragmentActivity? = activity
            if (a != null) {
                val manager = a.supportFragmentManager
                if (manager != null) {
                    manager!!.popBackStack()
                }
            }
            countDownTimer.cancel()
        }
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            EventBus.getDefault().post(CollaborateReturnActivityEventBus())
            val a: FragmentActivity? = activity
            if (a != null) {
                val manager = a.supportFragmentManager
                if (manager != null) {
                    manager!!.popBackStack()
                }
            }
            countDownTimer.cancel()
        }

        // Nothing is requested until the terms box is ticked. After that the button starts the
        // countdown, shows the form, requests the OTP with the counter label, then hides itself
        // and shows the submit button.
        requireView().findViewById<Button>(R.id.btnRegisterOTP).setOnClickListener {
            if (!requireView().findViewById<CheckBox>(R.id.checkBoxDongY).isChecked) {
                showMessage("Quý khách chưa Click đồng ý với điều khoản !")
                return@setOnClickListener
            }
            countDownTimer.start()
            showhideFormOTP(true)
            mPresenter?.getOTP(requireView().findViewById<TextView>(R.id.textView97))
            it.visibility = View.GONE
            val registerOTP: Button = requireView().findViewById<Button>(R.id.btnRegister)
            registerOTP.visibility = View.VISIBLE
        }

        requireView().findViewById<Button>(R.id.btnRegister).setOnClickListener {
            // Blank OTP and blank PIN are rejected in that order, one message at a time. Only when
            // both fields are non-empty are the PIN and OTP passed to the presenter.
            if (requireView().findViewById<EditText>(R.id.edtOTP).text.toString() == "") {
                showMessage("Quý chưa nhập mã OTP!")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.edtPin).text.toString() == "") {
                showMessage("Quý chưa nhập mã PIN!")
                return@setOnClickListener
            }
            mPresenter?.update_contract_renew_flag(
                    requireView().findViewById<EditText>(R.id.edtPin).text.toString(),
                    requireView().findViewById<EditText>(R.id.edtOTP).text.toString()
            )
        }

        // A resend works only after the countdown has finished. It cancels the timer, requests a
        // new OTP and starts again from the full 180 seconds.
        requireView().findViewById<TextView>(R.id.textView97).setOnClickListener {
            if (!isClickAgainOTP) {
                if (countDownTimer != null)
                    countDownTimer.cancel()
                mPresenter?.getOTP(requireView().findViewById<TextView>(R.id.textView97))
                countDownTimer.start()

            }

        }
        var txtTitle: TextView = view.findViewById<TextView>(R.id.txtTitle)
        // The link markup is only styling here. The tap is handled by the listener on the whole
        // TextView below.
        txtTitle.text = Html.fromHtml("Để Northwind hỗ trợ Khách hàng thực hiện công việc ủy quyền đầy đủ và không bị gián đoạn, Khách hàng vui lòng đọc và xác nhận " + "<b><a href=''>nội dung hợp đồng ủy quyền dưới đây.</a></b>" + " Trường hợp Khách hàng không hoàn thiện việc xác nhận nội dung hợp đồng này trong vòng 14 ngày kể từ ngày 23/11/2020, Northwind sẽ ngừng hỗ trợ chuyển giao đề nghị hợp tác cho đến khi Khách hàng hoàn thiện.");
        requireView().findViewById<TextView>(R.id.txtTitle).setOnClickListener {
            // mở trang điều khoản
            Intent(activity!!, DieuKhoan::class.java).apply {
                putExtra("type", 11)
                activity!!.startActivity(this)
            }
        }
    }

    /**
     * The timer is cancelled here, but isClickAgainOTP keeps its value, which lets onResume tell
     * whether a countdown was running.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }

    /**
     * Restarts a countdown that was stopped in onPause so resend unlocks again in onFinish.
     */
    override fun onResume() {
        super.onResume()
        if (isClickAgainOTP) {
            countDownTimer.start()
        }
    }

    /**
     * Shows or hides the five OTP and PIN views together. It calls requireView, so it only works
     * after the view exists.
     */
    fun showhideFormOTP(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.textView96).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView97).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.edtOTP).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.edtPin).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.titlePin).visibility = View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.textView96).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textView97).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.edtOTP).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.edtPin).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.titlePin).visibility = View.GONE
        }
    }
}
