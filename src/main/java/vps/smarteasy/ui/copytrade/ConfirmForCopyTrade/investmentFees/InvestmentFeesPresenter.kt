/*
 * Reads and updates the investment fee tied to the trader account stored in DataManager, for a
 * view that implements InvestmentFeesMvpView. Each call builds a RequestBase in group "CPT" with
 * the current user and session id. It runs the DataManager call on the io scheduler, handles the
 * answer on the ui scheduler, and adds the subscription to the shared CompositeDisposable. Results
 * reach the caller's lambda only when checkData accepts the response code and message, errors go
 * to the view's onError, and hideLoading runs on each outcome.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees

import android.content.Context
import android.widget.Toast

import com.altatia.smartone.service.entity.ResponseBaseResult

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.ResponseFeeInVest
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.rx.SchedulerProvider

class InvestmentFeesPresenter<V : InvestmentFeesMvpView> @Inject constructor(

    dataManager: DataManager,

    schedulerProvider: SchedulerProvider,

    compositeDisposable: CompositeDisposable

) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), InvestmentFeesMvpPresenter<V> {


    /**
     * Fetches the fee with cmd GET_FEE_INVEST and p1 set to the stored trader account, then passes
     * the response's data block to result; the caller gets no callback when checkData rejects the
     * response.
     */
    override fun getFeeInvest(context: Context, result: (data: ResponseFeeInVest.Data) -> Unit) {

        val requestBase = RequestBase()
        requestBase.group =  "CPT"
        requestBase.user = dataManager.user
        requestBase.session = dataManager.sid
        requestBase.type = "string"
        requestBase.data.type = "string"
        requestBase.data.cmd = "GET_FEE_INVEST"
        requestBase.data.p1  = dataManager.getACCOUNT_PSA_TRADER()

        compositeDisposable.add(

            dataManager.FeeInvest(requestBase)

                .subscribeOn(schedulerProvider.io())

                .observeOn(schedulerProvider.ui())

                .subscribe ({ t ->

                    if (context.checkData(t.rc!!, t.rs)) {
                        result(t.data!!)
                    }
                    mvpView.hideLoading()
                }, { t: Throwable? ->
                    mvpView.onError(t?.message)
                    mvpView.hideLoading()
                })

        )
    }

    /**
     * Sends the new fee with cmd UPDATE_FEE_INVEST together with the OTP; commas are stripped
     * first, so "1,500,000" goes out in p2 as "1500000".
     */
    override fun updateFeeInvest(
        context: Context,
        otp:String,
        fee_dau_tu: String,
        result: () -> Unit
    ) {
        val requestBase = RequestBase()
        requestBase.group =  "CPT"
        requestBase.user = dataManager.user
        requestBase.session = dataManager.sid
        requestBase.type = "string"
        requestBase.otp = otp
        requestBase.data.type = "string"
        requestBase.data.cmd = "UPDATE_FEE_INVEST"
        requestBase.data.p1  = dataManager.getACCOUNT_PSA_TRADER()
        requestBase.data.p2  = fee_dau_tu.replace(",","")
        requestBase.data.p3  = "AND"
        compositeDisposable.add(

            dataManager.FeeInvestUpdate(requestBase)

                .subscribeOn(schedulerProvider.io())

                .observeOn(schedulerProvider.ui())

                .subscribe ({ t: ResponseBaseResult ->

                    if (context.checkData(t.rc, t.rs)) {
                        // result runs before the toast and before hideLoading, so the caller
                        // reacts to success first.
                        result()
                        Toast.makeText(context,"Thành công",Toast.LENGTH_LONG).show()
                    }
                    mvpView.hideLoading()
                }, { t: Throwable? ->
                    mvpView.onError(t?.message)
                    mvpView.hideLoading()
                })
        )
    }

    companion object {
        private const val TAG = "InvestmentFeesPresenter"
    }
}
