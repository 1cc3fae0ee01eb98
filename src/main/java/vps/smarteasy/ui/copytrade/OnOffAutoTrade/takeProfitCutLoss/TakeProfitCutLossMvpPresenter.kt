/*
 * Declares the presenter contract for the take-profit/cut-loss screen: one call reads the current
 * stop-loss and take-profit values, and the other saves new values with an OTP.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss

import android.content.Context

import vps.smarteasy.data.network.model.ResponseStopLossTakeProfit
import vps.smarteasy.ui.base.MvpPresenter

interface TakeProfitCutLossMvpPresenter<V : TakeProfitCutLossMvpView> : MvpPresenter<V> {
    fun getStopLossTakeProfit(
        takeProfitCutLossActivity: Context,
        result: (ResponseStopLossTakeProfit.Data) -> Unit
    )

    fun updateStopLossTakeProfit(
        context: Context,
        stopLoss: String,
        takeProfit: String,
        otp: String,
        result: () -> Unit
    )
}
