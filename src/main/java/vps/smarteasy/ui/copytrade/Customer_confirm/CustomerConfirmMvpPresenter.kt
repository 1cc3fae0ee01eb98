/*
 * The presenter contract for follow requests and the expert check, shared by the request list and
 * the copy-trade menu. Results come back through callbacks.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm

import android.content.Context

import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone
import vps.smarteasy.ui.base.MvpPresenter

interface CustomerConfirmMvpPresenter<V : CustomerConfirmMvpView> : MvpPresenter<V> {
    fun CONFIRM_ALLOW_COPY(p1: String, p2: String, p3: String, OTP: String, dismissDialog: () -> Unit)

    /**
     * Pages start at 1. Callers treat an empty list as the last page.
     */
    fun LIST_CONFIRM_COPY(page: Int, function: (data: List<LIST_CONFIRM_COPY_Respone.Datum>) -> Unit)

    fun getOTP(context: Context)

    fun checkExpert(context: Context, function: (item: CHECK_EXPERT_Respone.DataItem) -> Unit)
}
