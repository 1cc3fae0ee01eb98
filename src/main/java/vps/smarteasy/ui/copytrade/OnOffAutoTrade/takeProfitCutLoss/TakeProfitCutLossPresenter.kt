/*
 * Reads and updates the stop-loss and take-profit settings of the copy-trade account stored in
 * DataManager. Each method fills a RequestBase with group "CPT", the stored user, session and
 * account, and a command name. It sends the request through DataManager on the io scheduler and
 * handles the reply on the ui scheduler. The caller's callback runs only when checkData accepts
 * the reply's rc/rs pair. Both the success and error branches hide loading, so the view is
 * expected to show it before calling. Subscriptions are added to the shared compositeDisposable.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss

import android.content.Context
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.ResponseStopLossTakeProfit
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.rx.SchedulerProvider

class TakeProfitCutLossPresenter<V : TakeProfitCutLossMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    TakeProfitCutLossMvpPresenter<V> {

    override fun getStopLossTakeProfit(
        context: Context,
        result: (ResponseStopLossTakeProfit.Data) -> Unit
    ) {
        // The read request carries the account in p1 and the fixed "AND" value in p2.
        val request = RequestBase().apply {
            this.group = "CPT"
            this.user = dataManager.user
            this.session = dataManager.sid
            this.type = "string"
            // This mutates the data object RequestBase already holds and assigns it back, rather
            // than creating a new one.
            this.data = this.data.apply {
                this.type = "string"
                this.cmd = "GET_SL_TP"
                this.p1 = dataManager.accPS
                this.p2 = "AND"
            }
        }

        compositeDisposable.add(
            dataManager.CutLoss(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { profit ->
                        val rc = profit.rc!!
                        // checkData decides from the server's rc and rs whether the payload is
                        // usable. If it refuses, the callback is skipped.
                        if (checkData(context, rc, profit.rs)) {
                            result(profit.data!!)
                        }
                        // Runs whatever checkData decided, so loading ends even on a rejected
                        // reply.
                        mvpView.hideLoading()
                    }, { e ->
                        mvpView.onError(e?.message)
                        mvpView.hideLoading()
                    })
        )
    }

    override fun updateStopLossTakeProfit(
        context: Context,
        stopLoss: String,
        takeProfit: String,
        otp: String,
        result: () -> Unit
    ) {

        // The OTP goes on the outer request, not inside data.
        val data = RequestBase().apply {
            group = "CPT"
            user = dataManager.user
            session = dataManager.sid
            type = "string"
            this.otp = otp
            this.data = this.data.apply {
                type = "string"
                cmd = "UPDATE_SL_TP"
                p1 = dataManager.accPS
                // The order differs from the method's parameters: take-profit goes to p2 and
                // stop-loss to p3, with "AND" moved to p4.
                p2 = takeProfit
                p3 = stopLoss
                p4 = "AND"
            }
        }

        compositeDisposable.add(
            dataManager.UpDateCutLoss(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (checkData(context, response.rc, response.rs)) {
                        result()
                        // A literal "success" in rs is replaced with a fixed Vietnamese success
                        // text. Any other rs is shown as it is.
                        val message =
                            if (response.rs == "success") "Thành công" else response.rs
                        Toast.makeText(context, message, Toast.LENGTH_LONG)
                            .show()
                    }
                    // Hiding loading sits outside the checkData branch, so it also runs when the
                    // update is rejected.
                    mvpView.hideLoading()
                }, { e ->
                    mvpView.onError(e?.message)
                    mvpView.hideLoading()
                })
        )
    }
}
