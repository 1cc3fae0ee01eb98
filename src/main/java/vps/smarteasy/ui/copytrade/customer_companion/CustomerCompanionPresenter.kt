/*
 * Builds requests for the copy-trade customer companion screen, sends them through dataManager on
 * the io scheduler and handles the replies on the ui scheduler. Each subscription is added to
 * compositeDisposable, so it can be disposed together with the presenter. Every request carries
 * the current user and session id from dataManager, and fixed group and command strings pick the
 * server call. In LIST_CONFIRM_COPY and CONFIRM_ALLOW_COPY, a reply first goes through
 * ResponeApiUtils.checkSession, which sends the view to login when it fails. It then goes through
 * checkData before the caller's callback runs. Those two methods show loading before the call and
 * hide it after handling the reply or an error.
 */
package vps.smarteasy.ui.copytrade.customer_companion

import android.content.Context
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Request
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Respone
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetOTPRespone
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Request
import vps.smarteasy.data.network.model.ResponseAccountFeeShare
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.ResponeApiUtils
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.thoaThuanChuyenGia
import vps.smarteasy.utils.rx.SchedulerProvider

class CustomerCompanionPresenter<V : CustomerCompanionMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CustomerCompanionMvpPresenter<V> {
    /**
     * Loads one page of items from the Web.accountFeeShare command and hands them to function.
     * function runs only when both the session check and the data check pass, and it may receive
     * null if the reply carries no data.
     */
    override fun LIST_CONFIRM_COPY(
        context: Context,
        page: Int,
        function: (List<ResponseAccountFeeShare.DataItem>?) -> Unit
    ) {
        getMvpView().showLoading()
        val request = LIST_CONFIRM_COPY_Request()
        request.group = "Q"
        request.user = dataManager.getUser()
        request.session = dataManager.getSID()
        request.type = "cursor"
        val data = LIST_CONFIRM_COPY_Request.Data()
        data.type = "string"
        data.cmd = "Web.accountFeeShare"
        // p1 is the user id with a literal "8" appended; getOTP builds its p1 the same way.
        data.p1 = dataManager.getUser() + "8"
        // The page number is sent as text, for example page 2 becomes "2", next to the fixed "20"
        // in p3.
        data.p2 = page.toString()
        data.p3 = "20"
        request.data = data
        compositeDisposable.add(
            dataManager
                .LIST_ACCOUNT_FREE_SHARE(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { responseAccountFeeShare: ResponseAccountFeeShare ->
                        val rc = responseAccountFeeShare.rc
                        // rc is forced non-null here, so a reply without rc throws inside this
                        // handler before either check runs.
                        if (!ResponeApiUtils.checkSession(rc!!, responseAccountFeeShare.rs)) {
                            getMvpView().openLoginActivity()
                            return@subscribe
                        }
                        // When checkData rejects the reply, function is skipped, but hideLoading
                        // below still runs.
                        if (checkData(context, rc, responseAccountFeeShare.rs)) {
                            function(responseAccountFeeShare.data)
                        }
                        getMvpView().hideLoading()
                    }
                ) { throwable: Throwable ->
                    getMvpView().onError(throwable.message)
                    getMvpView().hideLoading()
                }
        )
    }

    /**
     * Requests an OTP unless the auth type is "M". In that case only a message is shown and no
     * request is sent.
     */
    override fun getOTP(context: Context) {
        if (dataManager.getAuthenType() == "M") {
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone)
        } else {
            val request = GetOTPRequest()
            request.setGroup("S")
            request.setUser(dataManager.getUser())
            request.setSession(dataManager.getSID())
            val data = GetOTPRequest.Data()
            data.setType("string")
            data.setCmd("GetOTP")
            data.setP1(dataManager.getUser() + "8")
            data.setP2("")
            data.setP3("")
            data.setP4("")
            request.setData(data)
            getCompositeDisposable().add(
                getDataManager().doServerGetOTP(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(
                        { respone: GetOTPRespone ->
                            if (respone.rc != null && respone.rc == 0) {
                                // rc 0 shows the server text as an error, and rc 1 shows a toast
                                // telling the user to enter the OTP sent by message. A null rc or
                                // any other value shows nothing.
                                getMvpView().onError(respone.rs)
                            } else if (respone.rc != null && respone.rc == 1) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    ) { throwable: Throwable ->
                        getMvpView().onError(throwable.message)
                        getMvpView().hideLoading()
                    }
            )
        }
    }

    /**
     * Sends the confirmation with the caller's p1 to p3 in data and the OTP on the outer request.
     * p4 is the member URL from dataManager joined with thoaThuanChuyenGia. On success the server
     * text is shown and then function runs, so the caller's follow-up happens only after the
     * server accepts.
     */
    override fun CONFIRM_ALLOW_COPY(
        context: Context,
        p1: String,
        p2: String,
        p3: String,
        OTP: String,
        function: () -> Unit
    ) {
        getMvpView().showLoading()
        val request = CONFIRM_ALLOW_COPY_Request()
        request.setGroup("CPT")
        request.setUser(dataManager.getUser())
        request.setSession(dataManager.getSID())
        request.setType("string")
        request.setOTP(OTP)
        val data = CONFIRM_ALLOW_COPY_Request.Data()
        data.setType("string")
        data.setCmd("CONFIRM_ALLOW_COPY")
        data.setP1(p1)
        data.setP2(p2)
        data.setP3(p3)
        data.setP4(dataManager.getUrlMember() + thoaThuanChuyenGia)
        request.setData(data)
        compositeDisposable.add(
            dataManager.CONFIRM_ALLOW_COPY(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { confirm_allow_copy_respone: CONFIRM_ALLOW_COPY_Respone ->
                        if (!ResponeApiUtils.checkSession(
                                confirm_allow_copy_respone.rc!!,
                                confirm_allow_copy_respone.rs
                            )
                        ) {
                            getMvpView().openLoginActivity()
                            return@subscribe
                        }
                        // rc is forced again here, and by this point it cannot be null, because
                        // the checkSession call above already forced it.
                        if (checkData(
                                context,
                                confirm_allow_copy_respone.rc!!,
                                confirm_allow_copy_respone.rs
                            )
                        ) {
                            getMvpView().showMessage(confirm_allow_copy_respone.rs)
                            function()
                        }
                        getMvpView().hideLoading()
                    }
                ) { throwable: Throwable ->
                    getMvpView().onError(throwable.message)
                    getMvpView().hideLoading()
                }
        )
    }
}
