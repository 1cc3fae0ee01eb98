/*
 * Declares the one request of the OTP dialog's presenter. senSuccess is the callback the caller
 * passes in; the dialog uses it to move focus to the code field after a successful request.
 */
package vps.smarteasy.utils.viewcustom.dialog_getotp

import android.content.Context
import android.view.View

import vps.smarteasy.ui.base.MvpPresenter

/**
 * Requests an OTP for the signed-in user; v is the view that asked for it.
 */
interface GetOTPDialogMvpPresenter<V : GetOTPDialogMvpView> : MvpPresenter<V> {
    fun getOTP(context: Context, v: View, senSuccess: () -> Unit)
}
