/*
 * Carries out the renewal screen's server calls: fetching an OTP, checking the PIN, loading the
 * cash account and sending the renewal. Each method fills a request with the stored user and
 * session id, a command name and positional p-fields. It runs the request on the io scheduler,
 * handles the reply on the ui scheduler and adds the subscription to the shared
 * compositeDisposable. Replies first pass errorException, which closes the screen when the session
 * was taken over. After that, rc 1 means success.
 */
package vps.smarteasy.ui.register_service_package.extend

import android.view.View

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CARD_RenewRequest
import vps.smarteasy.data.network.model.CARD_RenewRespone
import vps.smarteasy.data.network.model.CheckPinRequest
import vps.smarteasy.data.network.model.CheckPinRespone
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetOTPRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.rx.SchedulerProvider

class ExtendPresenter<V : ExtendMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ExtendMvpPresenter<V> {
    override fun getOTP(v: View) {
        // With authentication type "M" no OTP request is sent. The passed view is hidden and a
        // message is shown instead, so otpSucess is never called on this path.
        if (dataManager.getAuthenType() == "M") {
            v.visibility = View.GONE
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        } else {
            v.visibility = View.VISIBLE
            val request = GetOTPRequest()
            request.group = "S"
            request.user = dataManager.getUser()
            request.session = dataManager.getSID()
            val data = GetOTPRequest.Data()
            data.type = "string"
            data.cmd = "GetOTP"
            // p1 is the user id with "8" appended. getUserPs returns the same value, and
            // CARD_Renew and getCashAccountInfo send it too.
            data.p1 = "${dataManager.getUser()}8"
            data.p2 = ""
            data.p3 = ""
            data.p4 = ""
            request.data = data
            compositeDisposable.add(dataManager.doServerGetOTP(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ respone: GetOTPRespone ->
                        if (checkData(v.context, respone.rc!!, respone.rs)) {
                            mvpView.otpSucess()
                        }

                    }, { e: Throwable? ->
                        mvpView.onError(e!!.message)
                        mvpView.hideLoading()
                    })

            )
        }
    }

    override fun checkPin(pin: String) {
        // The loading indicator shown here is hidden on every path below. That includes after the
        // reply is handled, after a caught exception, and in the error handler.
        mvpView.showLoading()
        val request = CheckPinRequest()
        request.user = dataManager.getUser()
        request.session = dataManager.getSID()
        request.group = "B"
        val data = CheckPinRequest.Data()
        data.cmd = "CheckPin"
        data.type = "string"
        data.p1 = ""
        data.p2 = pin
        request.data = data
        compositeDisposable.add(dataManager.checkPin(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ respone: CheckPinRespone? ->
                    try {
                        // When the session was taken over, errorException has already shown a
                        // message and finished the view, so neither callback below runs.
                        if (errorException(respone!!.rs)) {
                            // rc 1 means the PIN was accepted. A null rc makes the comparison
                            // false, so the server's rs text is shown as a message.
                            if (respone.rc?.toInt() == 1) {
                                mvpView.checkPinSussess()
                            } else {
                                mvpView.showMessage(respone.rs)
                            }
                        }
                    } catch (e: Exception) {
                        mvpView.onError(e.message)
                    }
                    mvpView.hideLoading()
                }, { e: Throwable? ->
                    mvpView.onError(e?.message)
                    mvpView.hideLoading()
                })
        )

    }

    override fun CARD_Renew(cardCode: String, termday: String, serial: String, otp: String, pin: String) {
        mvpView.showLoading()
        val request = CARD_RenewRequest()
        request.user = dataManager.getUser()
        request.session = dataManager.getSID()
        request.group = "B"
        // The OTP is sent twice, as request.otp and again as p11, with the PIN in p12.
        request.otp = otp
        val data = CARD_RenewRequest.Data()
        data.type = "string"
        data.cmd = "CARD_Renew"
        data.p1 = "${dataManager.getUser()}8"
        data.p2 = serial
        data.p3 = cardCode
        data.p4 = termday
        data.p5 = "S"
        data.p6 = ""
        data.p7 = ""
        data.p8 = ""
        data.p9 = ""
        data.p10 = ""
        data.p11 = otp
        data.p12 = pin
        request.data = data
        compositeDisposable.add(dataManager.CARD_Renew(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ respone: CARD_RenewRespone? ->
                    try {
                        if (errorException(respone!!.rs)) {
                            if (respone.rc?.toInt() == 1) {
                                // Only rc 1 reports the renewal as sent. Any other code shows the
                                // server's rs text.
                                mvpView.checkSenDataSussess()
                            } else {
                                mvpView.showMessage(respone.rs)
                            }
                        }
                    } catch (e: Exception) {
                        mvpView.onError(e.message)
                    }
                    mvpView.hideLoading()
                }, { e: Throwable? ->
                    mvpView.onError(e?.message)
                    mvpView.hideLoading()
                })
        )
    }

    // Returns false and closes the screen when the session was taken over by another device
    private fun errorException(status: String): Boolean {
        // Only an exact match closes the screen. A status that merely contains
        // InvalidSessionException passes through and is left to the caller, as getCashAccountInfo
        // handles it.
        if (status == "FOException.InvalidSessionException") {
            mvpView.showMessage("Tài khoản đã được đăng nhập bằng một thiết bị khác")
            mvpView.finish()
            return false
        }
        return true
    }


    override fun getUserPs(): String {
        return "${dataManager.getUser()}8"
    }

    /**
     * This method does not show the loading indicator itself, though its session-loss and failure
     * paths call hideLoading.
     */
    override fun getCashAccountInfo() {
        val request = GetCashAccountInfoRequest()
        request.group = "B"
        request.user = dataManager.getUser()
        request.session = dataManager.getSID()
        val data = GetCashAccountInfoRequest.Data()
        data.type = "cursor"
        data.cmd = "GetCashAccountInfo"
        data.p1 = "${dataManager.getUser()}8"
        data.p2 = ""
        data.p3 = ""
        data.p4 = ""
        request.data = data
        compositeDisposable.add(dataManager.doServerGetCashAccountInfo(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ respone: GetCashAccountInfoRespone? ->
                    if (errorException(respone!!.rs)) {
                        // Reached only for statuses that contain InvalidSessionException but do
                        // not equal the exact string errorException checks. With rc -1, the view
                        // is told to cancel the session.
                        if (respone.rc?.toInt() == -1 && respone.rs.contains("InvalidSessionException")) {
                            mvpView.onError("Mất session vui lòng đăng nhập lại")
                            mvpView.hideLoading()
                            mvpView.CancelSession()
                        } else if (respone.rc?.toInt() == 0) {
                            mvpView.onError(respone.rs)
                            mvpView.showMessage(respone.rs)
                        } else if (respone.rc?.toInt() == 1) {
                            mvpView.setAssetTableData(respone)
                        }
                    }
                }, { e: Throwable? ->
                    mvpView.onError(e!!.message)
                    mvpView.hideLoading()
                })
        )
    }
}
