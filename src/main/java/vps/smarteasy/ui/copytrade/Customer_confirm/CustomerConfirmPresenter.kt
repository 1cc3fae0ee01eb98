/*
 * Builds the server commands behind the copy-trade confirmation screen and hands the results back
 * to the view. Each method fills a request with the current user and session id from dataManager.
 * It sends the request through dataManager on the io scheduler and handles the reply on the ui
 * scheduler. Every subscription goes into the shared compositeDisposable. Most replies first pass
 * a session check that redirects to login, and an rc of 1 means success. Results reach callers
 * through the lambdas they pass, not through return values.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm

import android.content.Context
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Request
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Request
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.ResponeApiUtils
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.thoaThuanChuyenGia
import vps.smarteasy.utils.rx.SchedulerProvider

class CustomerConfirmPresenter <V : CustomerConfirmMvpView>
/**
 * The injected dependencies are handed to BasePresenter, which exposes the dataManager,
 * schedulerProvider, compositeDisposable and mvpView used below.
 */
@Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                    compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CustomerConfirmMvpPresenter<V> {
    /**
     * Sends the copy confirmation with the caller's p1 to p3 and the OTP. dismissDialog runs only
     * on success, so on failure the dialog stays open for another try while the server message is
     * still shown.
     */
    override fun CONFIRM_ALLOW_COPY(p1: String, p2: String, p3: String, OTP: String, dismissDialog: () -> Unit) {
        // Paired with hideLoading in both the success and error handlers.
        mvpView.showLoading()
        val Request: CONFIRM_ALLOW_COPY_Request = CONFIRM_ALLOW_COPY_Request()
        Request.group="CPT"
        Request.user = dataManager.getUser()
        // The session id sent here is what checkSession validates in the reply.
        Request.session = dataManager.sid
        Request.type="string"
        Request.otp = OTP
        val data: CONFIRM_ALLOW_COPY_Request.Data = CONFIRM_ALLOW_COPY_Request.Data()
        data.type="string"
        data.cmd = "CONFIRM_ALLOW_COPY"
        data.p1 = p1
        data.p2 = p2
        data.p3 = p3
        // A cancellation sends a fixed marker instead of the agreement link
        data.p4 = if (p3 == "CANCELLED") "AND"
            else dataManager.urlMember+ thoaThuanChuyenGia
        Request.data = data
        // The returned observable is dereferenced with !!, so a null from dataManager throws here
        // before anything is subscribed.
        compositeDisposable.add(dataManager.CONFIRM_ALLOW_COPY(Request)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    if (!ResponeApiUtils.checkSession(it.rc!!, it.rs)) {
                        // Returns early, so hideLoading at the end of this handler is not reached
                        // on this path.
                        mvpView.openLoginActivity()
                        return@subscribe
                    }
                    // An rc of 1 is the success code; any other value only shows the server
                    // message.
                    if (it.rc ==1) {
                        dismissDialog.invoke()
                        mvpView.showMessage(it.rs)
                    } else {
                        mvpView.showMessage(it.rs)
                    }
                    mvpView.hideLoading()
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }

    /**
     * Requests one page of pending copy confirmations. The page number travels as a string in p2.
     * The callback receives the list only when rc is 1.
     */
    override fun LIST_CONFIRM_COPY(page: Int, function: (data: List<LIST_CONFIRM_COPY_Respone.Datum>) -> Unit) {
        mvpView.showLoading()
        val request: LIST_CONFIRM_COPY_Request = LIST_CONFIRM_COPY_Request()
        request.group ="CPT"
        request.user= dataManager.getUser()
        request.session =dataManager.sid
        request.type = "cursor"
        val data: LIST_CONFIRM_COPY_Request.Data = LIST_CONFIRM_COPY_Request.Data()
        data.type =  "cursor"
        data.cmd= "CPT.LIST_CONFIRM_COPY"
        // The user id with a literal 8 appended is also sent as p1 by getOTP and checkExpert.
        data.p1 = "${dataManager.getUser()}8"
        data.p2 = "${page}"
        data.p3= "10"
        data.p4= "1"
        request.data = data
        compositeDisposable.add(dataManager.LIST_CONFIRM_COPY(request)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    if (!ResponeApiUtils.checkSession(it.rc!!, it.rs)) {
                        mvpView.openLoginActivity()
                        return@subscribe
                    }
                    // On failure the callback is not invoked, so the caller keeps whatever list it
                    // already had.
                    if (it.rc != 1) {
                        mvpView.showMessage(it.rs)
                    } else {
                        function.invoke(it.data)
                    }
                    mvpView.hideLoading()
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }

    /**
     * When the authentication type is "M", no request is sent and only a message is shown.
     * Otherwise it asks the server to send an OTP. This method never calls showLoading.
     */
    override fun getOTP(context: Context) {
        if(dataManager.getAuthenType() == "M"){
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        }else{
            val request = GetOTPRequest()
            request.group = "S"
            request.user = dataManager.getUser()
            request.session = dataManager.sid
            val data = GetOTPRequest.Data()
            data.type = "string"
            data.cmd = "GetOTP"
            data.p1 ="${dataManager.getUser()}8"
            data.p2 =""
            data.p3 = ""
            data.p4 =""
            request.data = data

            compositeDisposable.add(dataManager.doServerGetOTP(request)!!
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Unlike the other handlers, this reply skips the session check. Success
                        // is reported with a Toast on the passed context rather than through the
                        // view.
                        if (it.rc == 1) {
                            Toast.makeText(context, context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan), Toast.LENGTH_LONG).show()
                        }else{
                            mvpView.onError(it.rs)
                        }
                    }, {
                        mvpView.onError(it.message)
                        mvpView.hideLoading()
                    })
            )
        }
    }

    /**
     * Uses the generic RequestBase, whose data object already exists, so only its fields are set.
     */
    override fun checkExpert(context: Context, function: (item: CHECK_EXPERT_Respone.DataItem) -> Unit) {
        mvpView.showLoading()
        val request: RequestBase = RequestBase()
        request.group = "CPT"
        request.user = dataManager.getUser()
        request.session =dataManager.sid
        request.data.type ="string"
        request.data.cmd = "CHECK_EXPERT"
        request.data.p1 ="${dataManager.getUser()}8"
        compositeDisposable.add(dataManager.CheckExpert(request)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    if (!ResponeApiUtils.checkSession(it.rc!!, it.rs)) {
                        mvpView.openLoginActivity()
                        return@subscribe
                    }
                    // The block given to checkData reads only the first returned item.
                    checkData(context = context, rc = it.rc, rs = it.rs) {
                        // With an empty list, neither the stored account nor the callback is
                        // updated.
                        if (it.data?.size!! > 0) {
                            val item = it.data[0]!!
                            // The item's accountPsaTrader is saved in dataManager before the
                            // callback runs, so code reached from the callback already sees the
                            // new value.
                            dataManager.setACCOUNT_PSA_TRADER(item.accountPsaTrader)
                            function.invoke(item)
                        }
                    }
                    mvpView.hideLoading()
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }


    companion object {
        private val TAG = CustomerConfirmPresenter::class.java!!.getSimpleName()
    }
}
