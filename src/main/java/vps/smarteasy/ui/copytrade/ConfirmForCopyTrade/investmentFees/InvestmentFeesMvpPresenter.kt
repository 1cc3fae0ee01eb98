/*
 * The contract the fee screen calls: read the fee record, or send a new fee with its OTP. Each
 * call answers through a callback rather than a view method.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees

import android.content.Context

import vps.smarteasy.data.network.model.ResponseFeeInVest
import vps.smarteasy.ui.base.MvpPresenter

interface InvestmentFeesMvpPresenter<V : InvestmentFeesMvpView> : MvpPresenter<V> {
    fun getFeeInvest(context: Context, result: (data: ResponseFeeInVest.Data) -> Unit)

    /**
     * The OTP comes before the fee here. The callback carries no data, so the caller reloads.
     */
    fun updateFeeInvest(context: Context, otp: String, fee_dau_tu: String, result: () -> Unit)
}
