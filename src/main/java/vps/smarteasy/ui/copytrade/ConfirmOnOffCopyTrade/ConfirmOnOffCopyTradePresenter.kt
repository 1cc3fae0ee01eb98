/*
 * Drives the screen that turns copy trading on or off for a customer account against a trader
 * account, for a ConfirmOnOffCopyTradeMvpView. getOTP supplies the one-time code that ON_COPY
 * sends in request.otp, and getStopLossTakeProfit loads the current stop-loss and take-profit
 * values for the view. ON_COPY and OFF_COPY both go through dataManager.ON_COPY, with cmd set to
 * "ON_COPY" or "OFF_COPY". Each network call runs on the io scheduler, is observed on the ui
 * scheduler and is added to the shared CompositeDisposable. A successful switch records the new
 * state in dataManager.isOnOffCopy and closes the fragment.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade

import android.content.Context
import android.view.View
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetOTPRespone
import vps.smarteasy.data.network.model.ON_COPY_COPY_Request
import vps.smarteasy.data.network.model.ON_COPY_Respone
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.ResponeApiUtils
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.rx.SchedulerProvider

class ConfirmOnOffCopyTradePresenter<V : ConfirmOnOffCopyTradeMvpView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ConfirmOnOffCopyTradeMvpPresenter<V> {

    /**
     * In the smart OTP case the passed view v is hidden, a message is shown, and no network call
     * is made.
     */
    override fun getOTP(context: Context ,v: View) {

        // Smart OTP users get no SMS code, so the OTP request is skipped
        if (dataManager.authenType == "M") {
            v.visibility = View.GONE
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)

        }else{
            var request = GetOTPRequest()
            request.group = "S"
            request.user = dataManager.user
            request.session = dataManager.sid
            val data = GetOTPRequest.Data()
            data.type = "string"
            data.cmd = "GetOTP"
            // p1 is the user name with "8" appended, so user "abc" gives "abc8".
            data.p1 = dataManager.user+"8"
            data.p2 = ""
            data.p3 = ""
            data.p4 = ""
            request.data = data
            compositeDisposable.add(
                dataManager.doServerGetOTP(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ dataRespone: GetOTPRespone
                        ->
                        if (dataRespone.rc == null || dataRespone.rc != 1) {
                            mvpView.onError(dataRespone.rs)
                        } else if (dataRespone.rc != null && dataRespone.rc == 1) {
                            Toast.makeText(context, context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan), Toast.LENGTH_LONG).show()

                        }
                    }, { throwable: Throwable ->
                        mvpView.onError(throwable.message)
                        mvpView.hideLoading()
                    })
            )

        }

    }


    /**
     * Loads stop-loss and take-profit for dataManager.accPS and hands the response data to the
     * view through its getStopLossTakeProfit.
     */
    override fun getStopLossTakeProfit(context: Context) {
       mvpView.showLoading()
        val requestBase = RequestBase()
        requestBase.group =  "CPT"
        requestBase.user = dataManager.user
        requestBase.session = dataManager.sid
        requestBase.type = "string"
        requestBase.data.type = "string"
        requestBase.data.cmd = "GET_SL_TP"
        requestBase.data.p1 = dataManager.accPS
        requestBase.data.p2 = "AND"
        compositeDisposable.add(

            dataManager.CutLoss(requestBase)

                .subscribeOn(schedulerProvider.io())

                .observeOn(schedulerProvider.ui())

                .subscribe ({ t ->

                   context.checkData(t.rc!!, t.rs){
                       mvpView.getStopLossTakeProfit(t.data)
                   }

                    mvpView.hideLoading()
                }, { t ->
                    mvpView.onError(t.message)
                    mvpView.hideLoading()
                })


        )
    }

    /**
     * Switches copying on. p1 is the trader account, p2 the customer account, p3 the logged-in
     * user, p4 HDMAX and p6 option. p7 carries takeProfit and p8 stopLoss, the reverse of their
     * parameter order, so keep this mapping when editing.
     */
    override fun ON_COPY(
        context: Context,
        HDMAX: String,
        acc_psa_trader: String,
        acc_ps_customer: String,
        OTP: String,
        stopLoss: String,
        takeProfit: String,
        option: String
    ) {

        mvpView.showLoading()
        var request = ON_COPY_COPY_Request()
        request.group = "CPT"
        request.user = dataManager.user
        request.session = dataManager.sid
        request.type = "string"
        request.otp = OTP
        val data = ON_COPY_COPY_Request.Data()
        data.type = "string"
        data.cmd = "ON_COPY"
        data.p1 = acc_psa_trader
        data.p2 = acc_ps_customer
        data.p3 = dataManager.user
        data.p4 = HDMAX
        data.p5 = "And"
        data.p6 = option
        data.p7 = takeProfit
        data.p8 = stopLoss
        request.data = data
        compositeDisposable.add(
            dataManager.ON_COPY(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: ON_COPY_Respone ->
                    if (!ResponeApiUtils.checkSession(response.rc!!, response.rs)) {
                        mvpView.openLoginActivity()
                        return@subscribe
                    }
                    // When the response is accepted, the on state is stored, the server message
                    // shown and the fragment closed before hideLoading runs.
                    if (context.checkData(response.rc!!, response.rs)) {
                        dataManager.isOnOffCopy = true
                        mvpView.showMessage(response.rs)
                        mvpView.finishFragment()
                    }
                    mvpView.hideLoading()
                }, { throwable: Throwable ->
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Switches copying off through the same ON_COPY endpoint with cmd OFF_COPY and p4 fixed at
     * "0"; no OTP is set on this request.
     */
    override fun OFF_COPY(acc_psa_trader: String, acc_ps_customer: String) {
        mvpView.showLoading()
        val request = ON_COPY_COPY_Request()
        request.group = "CPT"
        request.user = dataManager.user
        request.session = dataManager.sid
        request.type = "string"
        val data = ON_COPY_COPY_Request.Data()
        data.type = "string"
        data.cmd = "OFF_COPY"
        data.p1 = acc_psa_trader
        data.p2 = acc_ps_customer
        data.p3 = dataManager.user
        data.p4 = "0"
        data.p5 = "And"
        request.data = data
        compositeDisposable.add(
            dataManager.ON_COPY(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: ON_COPY_Respone ->
                    if (!ResponeApiUtils.checkSession(response.rc!!, response.rs)) {
                        mvpView.openLoginActivity()
                        return@subscribe
                    }
                    // Unlike ON_COPY, success here is judged directly by rc == 1 rather than by
                    // checkData; any other code only shows the server message and leaves
                    // isOnOffCopy unchanged.
                    if (response.rc != null && response.rc == 1) {
                        dataManager.isOnOffCopy = false
                        mvpView.showMessage(response.rs)
                        mvpView.finishFragment()
                    } else {
                        mvpView.showMessage(response.rs)
                    }
                    mvpView.hideLoading()
                }, { throwable: Throwable ->
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                })
        )
    }
}
