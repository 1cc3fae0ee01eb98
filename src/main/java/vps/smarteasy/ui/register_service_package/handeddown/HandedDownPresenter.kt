/*
 * Builds each server request from the stored user and session, a group letter, a command name and
 * positional p fields. It sends the request through DataManager on the io scheduler, handles the
 * reply on the ui scheduler and adds every subscription to the shared compositeDisposable. Each
 * success handler first passes rs to errorException, which finishes the view on an invalid-session
 * status; the rc code then picks the view callback, and 1 leads to the success callback. The
 * presenter enforces no order among the OTP, PIN, user and transfer calls: CARD_Transfer just
 * carries the otp and pin it is given.
 */
package vps.smarteasy.ui.register_service_package.handeddown

import android.view.View

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CARD_TransferRequest
import vps.smarteasy.data.network.model.CheckPinRequest
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetSecurityAccountRequest
import vps.smarteasy.data.network.model.checkaccount.CheckUserRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

class HandedDownPresenter<V : HandedDownMvpView> @Inject constructor(dataManager: DataManager,
                                                                     schedulerProvider: SchedulerProvider,
                                                                     compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), HandedDownMvpPresenter<V> {
    override fun checkUser(namCardCode: String) {
        val checkUserRequest:CheckUserRequest= CheckUserRequest()

        checkUserRequest.user=dataManager.user
        checkUserRequest.session=dataManager.sid

        // data must already exist on a new CheckUserRequest; if it is null this throws before any
        // request is sent.
        checkUserRequest.data!!.p1=namCardCode
        // For example, user "ABC" gives p2 "ABC1".
        checkUserRequest.data!!.p2=dataManager.user+"1"


        compositeDisposable.add(dataManager.doServerCheckUser(checkUserRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A null rs makes the !! throw; RxJava's lambda subscriber routes that to the
                    // error handler below, which also hides loading.
                    if (it.rs?.let{errorException(it)}!!){
                        if (it?.rc==1){
                            // rc 1 with an empty data list throws on [0], which also lands in the
                            // error handler; any message code other than "OK" leads to
                            // warningUser.
                            if (it.data!![0]!!.cMESSAGECODE=="OK"){
                                mvpView.checkApply()
                            }else{
                                mvpView.warningUser()
                            }
                        }else{
                            mvpView.showMessage(it?.rs)
                        }
                    }

                },{
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                }))
    }

    /**
     * Shows loading and hides it on every success path, including when errorException returned
     * false. rc values other than 0 and 1 only hide loading.
     */
    override fun checkAccInternal(p1: String) {
        mvpView.showLoading()
        val getSecurityAccountRequest=GetSecurityAccountRequest()
        getSecurityAccountRequest.group="B"
        getSecurityAccountRequest.user=dataManager.user
        getSecurityAccountRequest.session=dataManager.sid

        val data = GetSecurityAccountRequest.Data()

        data.type="cursor"
        data.cmd="GetSecurityAccount"
        data.p1=p1
        data.p2=""
        data.p3=""
        data.p4=""

        getSecurityAccountRequest.setData(data)


        compositeDisposable.add(dataManager.doServerGetSecurityAccount(getSecurityAccountRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it.rs?.let{errorException(it)}!!){

                        if (it.rc==0){
                            mvpView.onError(it.rs)

                        }else if(it.rc==1){
                            // A first row without CCUSTOMERCODE is reported as null, so the view
                            // tells "no account found" apart from a found one.
                            if (it.data[0].CCUSTOMERCODE==null){
                                mvpView.successCheckInternal(null)
                            }else{
                                mvpView.successCheckInternal(it)
                            }

                        }
                    }
                    mvpView.hideLoading()

                },{
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }


    /**
     * With authenType "M" the view v is hidden and only a message is shown, with no request.
     * Otherwise v is shown, an OTP is requested for user plus "8", and rc 1 calls otpSucess. Only
     * the error handler hides loading, and this method never shows it.
     */
    override fun getOTP(v: View) {
        if (dataManager.authenType=="M"){
            v.setVisibility(View.GONE)
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        }else{
            v.setVisibility(View.VISIBLE)
            val getOTPrequest= GetOTPRequest()
            getOTPrequest.group="S"
            getOTPrequest.user=dataManager.user
            getOTPrequest.session=dataManager.sid

            val data : GetOTPRequest.Data= GetOTPRequest.Data()

            data.type="string"
            data.cmd="GetOTP"
            data.p1=dataManager.user+"8"
            data.p2=""
            data.p3=""
            data.p4=""
            getOTPrequest.setData(data)

            compositeDisposable.add(dataManager.doServerGetOTP(getOTPrequest).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).subscribe({
                        if (it.rs?.let{errorException(it)}!!){

                            if (it.rc==0){
                                mvpView.onError(it.rs)

                            }else if(it.rc==1){

                                mvpView.otpSucess()
                            }
                        }

                    },{
                        mvpView.onError(it.message)
                        mvpView.hideLoading()
                    }))
        }
    }

    override fun checkPin(pin: String) {
        mvpView.showLoading()

        var  checkPinRequest:CheckPinRequest= CheckPinRequest()

        checkPinRequest.user=dataManager.user
        checkPinRequest.session=dataManager.sid
        checkPinRequest.group="B"

        val datas: CheckPinRequest.Data = CheckPinRequest.Data()
        datas.cmd="CheckPin"
        datas.type="string"
        datas.p1=""
        datas.p2=pin

        checkPinRequest.setData(datas)

        compositeDisposable.add(dataManager.checkPin(checkPinRequest).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    // Any exception thrown in the success handler, including a null rs, is
                    // reported as an error, and the call below still hides the loading.
                    try {
                        if (it?.rs?.let { errorException(it) }!!){
                            // A null response or any rc other than 1 shows rs as a message.
                            if (it?.rc==1){

                                mvpView.checkPinSussess()
                            }else{
                                mvpView.showMessage(it?.rs)
                            }
                        }
                    }
                    catch (e:Exception){ mvpView.onError(e.message) }

                    mvpView.hideLoading()
                },{
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                }))
    }

    /**
     * p1 is user plus "8", p2 to p4 carry serial, cardCode and RECEIVER, and p5 is "S". The otp
     * goes into both the request header and p11, and the pin into p12.
     */
    override fun CARD_Transfer(cardCode: String, RECEIVER: String, serial: String, otp: String, pin: String) {
        mvpView.showLoading()

        val cARD_TransferRequest:CARD_TransferRequest= CARD_TransferRequest()

        cARD_TransferRequest.user=dataManager.user
        cARD_TransferRequest.session=dataManager.sid
        cARD_TransferRequest.group="B"
        cARD_TransferRequest.otp=otp

        val datas: CARD_TransferRequest.Data= CARD_TransferRequest.Data()

        datas.type="string"
        datas.cmd="CARD_Transfer"
        datas.p1=dataManager.user+"8"
        datas.p2=serial
        datas.p3=cardCode
        datas.p4=RECEIVER
        datas.p5="S"
        datas.p6=""
        datas.p7=""
        datas.p8=""
        datas.p9=""
        datas.p10=""
        datas.p11=otp
        datas.p12=pin


        cARD_TransferRequest.setData(datas)


        compositeDisposable.add(dataManager.CARD_Transfer(cARD_TransferRequest).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    try {
                        // Here a null rs throws inside the try, so the catch reports it through
                        // onError and hideLoading below still runs.
                        if (it?.rs!!.let { errorException(it) }){
                            if (it?.rc==1){
                                mvpView.checkSenDataSussess()
                            }else{
                                mvpView.showMessage(it?.rs)
                            }
                        }
                    }
                    catch (e:Exception){
                        mvpView.onError(e.message)
                    }
                    mvpView.hideLoading()



                },{
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                }))
    }

    /**
     * Loads cash account data for user plus "8" without showing loading; rc 1 hands the whole
     * response to setAssetTableData.
     */
    override fun getCashAccountInfo() {
        val getCashAccountInforequest=GetCashAccountInfoRequest()
        getCashAccountInforequest.group="B"
        getCashAccountInforequest.user=dataManager.user
        getCashAccountInforequest.session=dataManager.sid

        val data : GetCashAccountInfoRequest.Data= GetCashAccountInfoRequest.Data()

        data.type="cursor"
        data.cmd="GetCashAccountInfo"
        data.p1=dataManager.user+"8"
        data.p2=""
        data.p3=""
        data.p4=""

        getCashAccountInforequest.setData(data)

        compositeDisposable.add(dataManager.doServerGetCashAccountInfo(getCashAccountInforequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it?.rs?.let{errorException(it)}!!){

                        // Any rs exactly equal to "FOException.InvalidSessionException" was
                        // already caught by errorException. This branch handles other rc -1 texts
                        // that contain "InvalidSessionException": it shows a session-lost message,
                        // hides loading, cancels the session and returns before the rc checks.
                        // Other rc -1 replies reach neither the 0 nor the 1 branch.
                        if(it.rc==-1){
                            if (it.rs?.contains("InvalidSessionException")==true){
                                mvpView.onError("Mất session vui lòng đăng nhập lại")
                                mvpView.hideLoading()
                                mvpView.CancelSession()
                                return@subscribe
                            }
                        }
                        if (it.rc==0){
                            mvpView.onError(it.rs)

                        }else if(it.rc==1){

                            mvpView.setAssetTableData(it)
                        }
                    }

                },{
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                }))
    }

    override fun getUserPs(): String {
        // Throws if no user is stored.
        return dataManager.user!!
    }


    /**
     * Returns false only for the exact status "FOException.InvalidSessionException", after showing
     * an already-logged-in-on-another-device message and finishing the view. Any other rs returns
     * true, so callers go on to check rc. The match is exact, which is why getCashAccountInfo also
     * checks with contains.
     */
    private fun errorException(status:String):Boolean{
        if (status=="FOException.InvalidSessionException"){
            mvpView.showMessage("Tài khoản đã được đăng nhập bằng một thiết bị khác")
            mvpView.finish()
            return false
        }
        return true
    }
}
