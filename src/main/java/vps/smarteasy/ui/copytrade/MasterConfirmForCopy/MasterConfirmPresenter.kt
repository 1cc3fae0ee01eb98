/*
 * Builds and sends the two server requests behind the confirm screen: one to confirm that copying
 * is allowed and one to send an OTP. Both calls run on the io scheduler, deliver results on the ui
 * scheduler, and are held in compositeDisposable. A confirm reply first passes a session check and
 * then either shows the server text or runs the success steps. getOTP returns early without a
 * request when the account's authenType is "M".
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy

import android.content.Context
import android.view.View
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Request
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetOTPRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.EventBusUpdateConfirmForCopyTradeList
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity
import vps.smarteasy.utils.ResponeApiUtils
import vps.smarteasy.utils.thoaThuanChuyenGia
import vps.smarteasy.utils.rx.SchedulerProvider

class MasterConfirmPresenter<V : MasterConfirmMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), MasterConfirmMvpPresenter<V> {
    /**
     * p1 to p3 are passed through as given; p4 is the same agreement URL the fragment loads into
     * its web view.
     */
    override fun CONFIRM_ALLOW_COPY(p1: String, p2: String, p3: String, OTP: String) {
        mvpView.showLoading()
        val request = CONFIRM_ALLOW_COPY_Request()
        request.group = "CPT"
        request.user = dataManager.user
        request.session = dataManager.sid
        request.type = "string"
        request.OTP = OTP
        val data = CONFIRM_ALLOW_COPY_Request.Data()
        data.type = "string"
        data.cmd = "CONFIRM_ALLOW_COPY"
        data.p1 = p1
        data.p2 = p2
        data.p3 = p3
        data.p4 = dataManager.urlMember + thoaThuanChuyenGia
        request.data = data

        compositeDisposable.add(dataManager.CONFIRM_ALLOW_COPY(request).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // A failed session check sends the user to login and returns before any other
                    // handling of the reply.
                    if (!ResponeApiUtils.checkSession(it.rc!!, it.rs)) {
                        mvpView.openLoginActivity()
                        return@Consumer
                    }
                    // Any rc other than 1 counts as a failure and shows the server text rs.
                    if(it.rc?.toInt() != 1){
                        mvpView.showMessage(it.rs)
                    }else{
                        // Success order: notify CustomerConfirmActivity through its static getter,
                        // close the fragment, which also cancels its timer, post the list-refresh
                        // event, then show rs.
                        CustomerConfirmActivity.getCustomerConfirmActivity().confirmSuccess()
                        mvpView.finishFragment()
                        EventBus.getDefault().post(EventBusUpdateConfirmForCopyTradeList())
                        mvpView.showMessage(it.rs)
                    }
                    mvpView.hideLoading()
                }, Consumer {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }

    override fun getOTP(context: Context, v: View) {


        // For authenType "M", no request is sent; the resend label passed in is hidden and a fixed
        // message is shown.
        if(dataManager.authenType == "M"){
            v.visibility = View.GONE
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        }else{
            val request = GetOTPRequest()
            request.group = "S"
            request.user = dataManager.user
            request.session = dataManager.sid
            val data = GetOTPRequest.Data()
            data.type = "string"
            data.cmd = "GetOTP"
            data.p1 = dataManager.user + "8"
            data.p2 = ""
            data.p3 = ""
            data.p4 = ""
            request.data = data
            compositeDisposable.add(dataManager.doServerGetOTP(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(Consumer { respone: GetOTPRespone ->
                        if (respone.rc != null && respone.rc!!.toInt() == 0) {
                            mvpView.onError(respone.rs)
                        } else if (respone.rc != null && respone.rc!!.toInt() == 1) {
                            Toast.makeText(context, R.string.quy_khach_nhap_otp_gui_ve_tin_nhan, Toast.LENGTH_LONG).show()
                        }
                    }, Consumer<Throwable> {
                        mvpView.onError(it.message)
                        mvpView.hideLoading()
                    }))
        }
    }
}
