/*
 * The presenter contract for the investor list: paged loading with a nullable page, an OTP
 * request, and a status change sent with an OTP.
 */
package vps.smarteasy.ui.copytrade.customer_companion

import android.content.Context

import vps.smarteasy.data.network.model.ResponseAccountFeeShare
import vps.smarteasy.ui.base.MvpPresenter

interface CustomerCompanionMvpPresenter<V : CustomerCompanionMvpView> : MvpPresenter<V> {
    fun LIST_CONFIRM_COPY(context: Context, page: Int, function: (List<ResponseAccountFeeShare.DataItem>?) -> Unit)

    fun getOTP(context: Context)

    /**
     * p1 to p3 pass through in the caller's order, and the callback carries no data.
     */
    fun CONFIRM_ALLOW_COPY(context: Context, p1: String, p2: String, p3: String, OTP: String, function: () -> Unit)
}
