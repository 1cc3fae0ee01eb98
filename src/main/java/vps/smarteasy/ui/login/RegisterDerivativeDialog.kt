/*
 * Builds a full-screen registration dialog that shows terms in a WebView, requires an agreement
 * checkbox, and then collects a PIN and an OTP. Builder gathers a context, an optional presenter
 * and an optional callback. build() followed by create() yields the Dialog, which the caller still
 * has to show. The register button works in two stages: the first accepted press reveals the
 * PIN/OTP section and requests an OTP through the presenter, and later presses validate the input
 * and hand it to RegisterDerivative.
 */
package vps.smarteasy.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import vps.smarteasy.R

class RegisterDerivativeDialog private constructor(
    val context: Context,
    val mPresenter: LoginMvpPresenter<LoginMvpView>?,
    val register: RegisterDerivative?
) {

    /**
     * context(...) replaces the constructor's context. Without a presenter, OTP requests are
     * skipped. Without a register callback, valid input is dropped silently.
     */
    data class Builder(var  context: Context) {
        var mPresenter: LoginMvpPresenter<LoginMvpView>? = null
        var register: RegisterDerivative? = null

        fun registerAccount(register: RegisterDerivative) = apply { this.register = register }

        fun context(context: Context) = apply { this.context = context }
        fun presenter(mPresenter: LoginMvpPresenter<LoginMvpView>) = apply { this.mPresenter = mPresenter }
        fun build() = RegisterDerivativeDialog(context, mPresenter, register)
    }

    fun create(): Dialog {
        val dialog = Dialog(context)
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_register_account_derivative)
        // Back presses and outside touches do not dismiss the dialog, so only btnCancel closes it.
        dialog.setCancelable(false)
        val webView = dialog.findViewById<WebView>(vn.com.vps.smarteasy.R.id.webView)
        val btnRegister = dialog.findViewById<TextView>(vn.com.vps.smarteasy.R.id.btnRegister)
        val btnCancel = dialog.findViewById<TextView>(vn.com.vps.smarteasy.R.id.btnCancel)
        val viewContent = dialog.findViewById<LinearLayout>(R.id.viewContent)
        val cbAgreement = dialog.findViewById<CheckBox>(R.id.cbAgreement)
        val edPIN = dialog.findViewById<EditText>(R.id.edPIN)
        val edOTP = dialog.findViewById<EditText>(R.id.edOTP)
        val btnResentOTP = dialog.findViewById<TextView>(R.id.btnResentOTP)
        val tvAgreement = dialog.findViewById<TextView>(R.id.tvAgreement)
        val viewPinOTP = dialog.findViewById<LinearLayout>(R.id.viewPinOTP)

        val webViewSettings = webView.settings
        webViewSettings.textSize = WebSettings.TextSize.SMALLEST
        webViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewSettings.setAppCacheEnabled(false)
        webViewSettings.blockNetworkImage = true
        webViewSettings.loadsImagesAutomatically = true
        webViewSettings.setGeolocationEnabled(false)
        webViewSettings.setNeedInitialFocus(false)
        webViewSettings.saveFormData = false
        webView.loadUrl("https://terms.example/derivative-terms.htm")

        // Each tap toggles the terms content between visible and gone.
        tvAgreement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (viewContent.visibility != View.VISIBLE) {
                    viewContent.visibility = View.VISIBLE
                } else {
                    viewContent.visibility = View.GONE
                }
            }

        })


        btnResentOTP.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mPresenter?.getOTP(btnResentOTP)
            }

        })


        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.cancel()
            }

        })


        btnRegister.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val pin = edPIN.text.toString()
                val otp = edOTP.text.toString()
                val cbAgreementchecked = cbAgreement.isChecked
                // This check runs before the stage check, so neither stage proceeds with the box
                // unchecked.
                if (!cbAgreementchecked) {
                    showMessage("Hãy tích vào ô đồng ý điều khoản")
                    return
                }
                // First press reveals the PIN/OTP fields and requests an OTP
                if (viewPinOTP.visibility == View.GONE) {
                    viewPinOTP.visibility = View.VISIBLE
                    // Keeps the box checked and disabled from now on, so the agreement rule inside
                    // validate always passes on later presses.
                    cbAgreement.isChecked = true
                    cbAgreement.isEnabled = false
                    mPresenter?.getOTP(btnResentOTP)
                    return
                }

                // In practice only the emptiness checks can fail here, with PIN checked first. If
                // both fields are empty, only "Nhập PIN" is shown.
                val isOKdata = validate(pin, otp, cbAgreementchecked);
                if (!isOKdata) return
                register?.register(pin, otp)


            }

        })
        return dialog
    }

    /**
     * Stops at the first failing rule, in the order agreement, PIN, OTP, and shows a single toast
     * for it. Only emptiness is tested, so a PIN of " " passes.
     */
    private fun validate(pin: String, otp: String, cbCheck: Boolean): Boolean {
        if (!cbCheck) {
            showMessage("Hãy tích vào ô đồng ý điều khoản")
            return false
        }
        if (pin.isEmpty()) {
            showMessage("Nhập PIN")
            return false
        }
        if (otp.isEmpty()) {
            showMessage("Nhập OTP")
            return false
        }


        return true
    }

    /**
     * A null message falls back to the some_error string resource.
     */
    fun showMessage(message: String?) {
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        else Toast.makeText(context, context.getString(R.string.some_error), Toast.LENGTH_LONG)
            .show()
    }
}
