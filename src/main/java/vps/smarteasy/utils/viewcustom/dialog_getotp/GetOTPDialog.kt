/*
 * A dialog whose "get OTP" text asks the injected presenter to send a code, then moves focus to
 * the code field in the success callback. Injection happens in onCreate through the owning
 * activity's component, so mPresenter is null until the dialog is first shown. onStart attaches
 * the presenter and onStop detaches it, which ties its view to the dialog's visibility. Every
 * MvpView call is forwarded to the activity.
 */
package vps.smarteasy.utils.viewcustom.dialog_getotp

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity

/**
 * The shared OTP dialog: its "get OTP" button asks the presenter for a code sent to the user, and
 * once the request succeeds the code field takes the focus. Loading and messages are shown by the
 * activity it belongs to, which also injects it.
 */
class GetOTPDialog(private val activity: BaseActivity) : Dialog(activity, R.style.CustomDialog2), GetOTPDialogMvpView {

    @set:Inject
    internal var mPresenter: GetOTPDialogPresenter<GetOTPDialogMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_get_otp)
        // Injection runs before the listener is set, so a click always finds the presenter in
        // place; the ?. calls simply do nothing if it is null.
        activity.activityComponent.inject(this)
        val txtGetOTP = findViewById<TextView>(R.id.txtGetOTP)!!
        txtGetOTP.setOnClickListener {
            // The callback runs only on success, so after a failed request the focus stays where
            // it was.
            mPresenter?.getOTP(context, txtGetOTP) {
                findViewById<EditText>(R.id.edtOTP)!!.requestFocus()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate, so the presenter is already injected when it is attached here.
        mPresenter?.onAttach(this)
    }

    override fun onStop() {
        // The presenter is detached before the dialog stops, so it stops calling into a hidden
        // view.
        mPresenter?.onDetach()
        super.onStop()
    }

    /**
     * Loading, errors, messages and the login redirect all go through the activity, which owns
     * that UI.
     */
    override fun showLoading() = activity.showLoading()

    override fun hideLoading() = activity.hideLoading()

    override fun onError(message: String?) = activity.onError(message)

    override fun showMessage(message: String?) = activity.showMessage(message)

    override fun showMessage(resId: Int) = activity.showMessage(resId)

    override fun openLoginActivity() = activity.openLoginActivity()
}
