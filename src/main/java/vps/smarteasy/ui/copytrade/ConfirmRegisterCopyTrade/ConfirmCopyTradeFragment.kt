/*
 * Confirms a copy-trade registration by showing the terms in a web view, the copy fee from the
 * fragment arguments, and a two-step OTP form. The agreement box must be checked first. The first
 * press of the register button reveals the OTP fields, starts a 60 s countdown and asks the
 * presenter for an OTP. A later press sends REGISTER_COPY with the typed code. The countdown and
 * isClickAgainOTP are shared by the register button, the resend label and the pause/resume
 * handlers. The presenter calls back finishFragment, which posts a list-refresh event and pops the
 * back stack.
 */
package vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_confirm_copy_trade2.*

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.copytrade.CopyTradeMvpView
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.EventBusRequestListRegisterCopyTrade
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.loadWebView
import vps.smarteasy.utils.thoaThuanChuyenGia

class ConfirmCopyTradeFragment : BaseFragment(), CopyTradeMvpView {
    /**
     * Stays null until activityComponent.inject runs in onViewCreated, which then dereferences it
     * with !!.
     */
    @set:Inject
    internal var mPresenter: RegisterCopyTradeListPresenter<CopyTradeMvpView>? = null
    /**
     * Set on every tick and cleared in onFinish, so it is true only while a countdown is running;
     * it gates resending from textView97.
     */
    var isClickAgainOTP = false

    /**
     * Counts 60000 ms in 1000 ms ticks. With 42500 ms left, integer division shows "42/60s ".
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            isClickAgainOTP = true
            textView97.text = (millisUntilFinished / 1000).toString() + "/60s "
        }

        // Restores the resend label so tapping textView97 can request another OTP.
        override fun onFinish() {
            isClickAgainOTP = false
            this@ConfirmCopyTradeFragment.textView97.text = "Gửi lại OTP"
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_copy_trade2, container, false)
    }

    override fun setUp(view: View?) {

    }

    /**
     * Besides posting the refresh event and leaving the screen, it cancels the timer so no further
     * ticks write to this fragment's views.
     */
    override fun finishFragment() {
        EventBus.getDefault().post(EventBusRequestListRegisterCopyTrade())
        if (this.activity != null && this.activity!!.supportFragmentManager != null)
            this.activity!!.supportFragmentManager.popBackStack()
        countDownTimer.cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach, because mPresenter is null until then.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        // The OTP fields start hidden; edtOTP's visibility later decides which step the register
        // button performs.
        hideOTP()
        if (this.activity != null) {
            val urlWebView = mPresenter?.urlMember + thoaThuanChuyenGia
            loadWebView(urlWebView, this.activity!!, webView)
        }

        // The back image and the cancel button behave the same: pop this screen and stop the
        // countdown.
        imageButton3.setOnClickListener {
            if (this.activity != null && this.activity!!.supportFragmentManager != null)
                this.activity!!.supportFragmentManager.popBackStack()
            countDownTimer.cancel()
            return@setOnClickListener
        }
        btnCancel.setOnClickListener {
            if (this.activity != null && this.activity!!.supportFragmentManager != null)
                this.activity!!.supportFragmentManager.popBackStack()
            countDownTimer.cancel()
            return@setOnClickListener
        }

        btnRegisterOTP.setOnClickListener {
            hideKeyboard()

            if (checkBoxDongY.isChecked) {

                // GONE means no OTP has been requested since the fields were last hidden.
                if (edtOTP.visibility == View.GONE) // click đăng ký lấy OTP
                {
                    showOTP()
                    countDownTimer.start()
                    mPresenter?.getOTP(context!!, textView97)
                } else {
                    if (edtOTP.text.toString().trim().isEmpty()) {
                        showMessage("Quý khách chưa nhập mã OTP!")
                        return@setOnClickListener
                    }

                    // The ACC_PSAO argument must be present; newInstance always sets it, otherwise
                    // !! throws.
                    mPresenter?.REGISTER_COPY(arguments?.getString(ACC_PSAO)!!, "1", edtOTP.text.toString())
                }
            } else {
                showMessage("Quý khách chưa Click đồng ý với điều khoản!")
            }
        }

        // Acts only after the countdown has finished. Cancel followed by start restarts the full
        // 60 s count.
        textView97.setOnClickListener {
            if (!isClickAgainOTP) {
                if (countDownTimer != null)
                    countDownTimer.cancel()
                mPresenter?.getOTP(context!!, textView97)
                countDownTimer.start()
            }
        }
        // The fee text comes from the FEE_COPY argument passed through CommonUtils.formatMoney.
        txtC_FEE_OTHER.text = CommonUtils.formatMoney(arguments?.getString(FEE_COPY) ?: null) + " đồng"
        txtAgreeConfirmCopyTrade.setOnClickListener {
            this.webView.visibility = View.VISIBLE
        }
        // Unchecking clears the typed OTP and hides the fields, so the next register press starts
        // the OTP request step again; the countdown is not cancelled here.
        checkBoxDongY.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == false) {
                edtOTP.setText("")
                hideOTP()
            }

        }
    }


    private fun showOTP() {
        textView96.visibility = View.VISIBLE
        edtOTP.visibility = View.VISIBLE
        textView97.visibility = View.VISIBLE
    }

    private fun hideOTP() {
        textView96.visibility = View.GONE
        edtOTP.visibility = View.GONE
        textView97.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A countdown cut short by onPause is started again so onFinish can re-enable resending.
        if (isClickAgainOTP)
            // start() begins a new full 60 s count, not the time that remained when paused.
            countDownTimer.start()
    }

    override fun setDataListTrader(dataListTrader: MutableList<CPT_LIST_TRADERRespone.Datum>?) {

    }

    override fun setListAccReg(data: MutableList<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        TODO("not implemented")
    }

    override fun setDataListTraderLayzy(dataListTrader: MutableList<CPT_LIST_TRADERRespone.Datum>?) {
        TODO("not implemented")
    }

    override fun showBox() {

    }

    override fun setListAccReg_lazy(data: MutableList<CPT_LIST_ACCOUNT_REG_Respone.Datum>?) {
        TODO("not implemented")
    }

    override fun reloadList() {
        TODO("not implemented")
    }

    /**
     * Argument keys; newInstance stores all three strings in a Bundle sized for exactly three
     * entries.
     */
    companion object {
        private val ACC_PSAO = "accpsAO"
        private val FEE_COPY = "feeCopy"
        private val FEE_OTHER = "other"
        fun newInstance(feeCopy: String, other: String, accpsAO: String): ConfirmCopyTradeFragment {
            val fragment = ConfirmCopyTradeFragment()
            val args = Bundle(3)
            args.putString(FEE_COPY, feeCopy)
            args.putString(FEE_OTHER, other)
            args.putString(ACC_PSAO, accpsAO)
            fragment.arguments = args
            return fragment
        }
    }
}
