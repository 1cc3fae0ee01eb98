/*
 * Presenter for a card-registration screen. Each public method builds a request stamped with the
 * stored user and session id, sends it through the data manager on the io scheduler, and handles
 * the reply on the ui scheduler by calling back into the attached view. Every subscription is
 * added to the shared composite disposable. Replies are first passed through errorException, which
 * finishes the screen on an exact session-loss status. After that, rc 1 means success and other
 * codes show the rs text. CARD_Register, checkPin, CARD_GetCardValue and CARD_GetAll show loading
 * first and hide it on both the success and error paths.
 */
package vps.smarteasy.ui.register_service_package.addaccount

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CARD_GetAllResquest
import vps.smarteasy.data.network.model.CARD_GetCardValueRequest
import vps.smarteasy.data.network.model.CARD_GetCardValueRespone
import vps.smarteasy.data.network.model.CARD_RegisterRequest
import vps.smarteasy.data.network.model.CheckPinRequest
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.ui.base.BasePresenter

class RegisterNewsCardFragmentPresenter<V : RegisterNewsCardFragmentMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: vps.smarteasy.utils.rx.SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), RegisterNewsCardFragmentMvpPresenter<V> {
    override fun checkUser(namCardCode: String) {
        val request = vps.smarteasy.data.network.model.checkaccount.CheckUserRequest()
        request.user = dataManager.user
        request.session = dataManager.sid
        // data is dereferenced with !!, so CheckUserRequest must construct its own data object. p2
        // is the user string with "1" appended, so user "A12" gives "A121".
        request.data!!.p1 = namCardCode
        request.data!!.p2 = dataManager.user + 1

        compositeDisposable.add(dataManager.doServerCheckUser(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // The status gate runs before rc is read, and on session loss the view is
                    // already finished. Because rs is forced with !!, a null rs throws inside
                    // onNext, which RxJava 2 routes to the error consumer below.
                    if (errorException(it.rs!!)) {
                        if (it?.rc == 1) {
                            // Only the first row's message code is checked: "OK" lets the user
                            // apply and anything else warns. An empty data list throws and ends up
                            // in the error consumer.
                            if (it.data!![0]!!.cMESSAGECODE == "OK") {
                                mvpView.checkApply()
                            } else mvpView.warningUser()

                        } else mvpView.showMessage(it?.rs)

                    }
                }, Consumer {
                    // checkUser never calls showLoading, yet failure still calls hideLoading like
                    // the other methods.
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                }))

    }

    companion object {
        private val TAG = "RegisterNewsCardFragmentPresenter"
    }

    override fun CARD_Register(otp: String, cardCode: String, maKM: String, soluong: String, pin: String) {
        mvpView.showLoading()
        val request = CARD_RegisterRequest()
        request.user = dataManager.user
        request.session = dataManager.sid
        // Card, PIN and cash-account requests use group "B", while the OTP request uses "S".
        request.group = "B"
        request.otp = otp

        val data = CARD_RegisterRequest.Data()
        data.type = "string"
        data.cmd = "CARD_Register"
        // p1 is the user with "8" appended, so "A12" becomes "A128". The card value, cash account
        // and OTP requests build p1 the same way.
        data.p1 = dataManager.user + 8
        data.p2 = cardCode
        data.p3 = maKM
        data.p4 = soluong
        // p5 is fixed to "S" and p6 to p10 are sent empty. The OTP travels both in the envelope
        // and as p11, with the PIN in p12.
        data.p5 = "S"
        data.p6 = ""
        data.p7 = ""
        data.p8 = ""
        data.p9 = ""
        data.p10 = ""
        data.p11 = otp
        data.p12 = pin
        request.data = data

        compositeDisposable.add(dataManager.CARD_Register(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // Exceptions raised while handling the reply, such as a null rs, are reported
                    // through onError here, so the hideLoading below still runs on every path of
                    // this consumer.
                    try {
                        if (errorException(it?.rs!!)!!) {
                            if (it?.rc == 1) {
                                mvpView.registerSussess()
                            } else mvpView.showMessage(it?.rs)
                        }
                    } catch (e: Exception) {
                        mvpView.onError(e.message)
                    }
                    // Runs after success, after a non-1 rc, and after errorException has finished
                    // the view.
                    mvpView.hideLoading()
                }, Consumer {
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                })
        )

    }


    override fun checkPin(pin: String) {
        mvpView.showLoading()
        val request = CheckPinRequest()
        request.user = dataManager.user
        request.session = dataManager.sid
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
                .subscribe(Consumer {
                    // There is no try here: an exception from a null rs leaves this consumer, and
                    // RxJava sends it to the error consumer, which also hides loading.
                    if (errorException(it?.rs!!)!!) {
                        if (it?.rc == 1) {
                            mvpView.checkPinSussess()
                        } else mvpView.showMessage(it?.rs)
                    }
                    mvpView.hideLoading()
                }, Consumer {
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Returns the stored user as is, without the suffixes the request builders append.
     */
    override fun getUserPs(): String {
        return dataManager.user
    }

    override fun CARD_GetCardValue(CardCode: String, maGiamGia: String, soluong: String) {
        mvpView.showLoading()
        val request = CARD_GetCardValueRequest()
        request.user = dataManager.user
        request.session = dataManager.sid
        request.group = "B"

        val data = CARD_GetCardValueRequest.Data()
        data.cmd = "CARD_GetCardValue"
        // Row-returning commands use type "cursor", while single-result commands such as CheckPin
        // and CARD_Register use "string".
        data.type = "cursor"
        data.p1 = dataManager.user + 8
        data.p2 = CardCode
        data.p3 = maGiamGia
        data.p4 = soluong
        request.data = data

        compositeDisposable.add(dataManager.CARD_GetCardValue(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    try {
                        if (errorException(it?.rs!!)!!) {
                            if (it?.rc == 1) {
                                // The first row is cast to CARD_GetCardValueRespone.Datum. An
                                // empty list or a different row type throws, the catch below
                                // swallows it, and only hideLoading follows.
                                mvpView.getDataCardValueRespone(it.data[0] as CARD_GetCardValueRespone.Datum)
                            } else {
                                if (errorException(it?.rs!!)!!) {

                                    // On an rc other than 1 the view shows rs and is told the
                                    // value failed. If a discount code was given, the same lookup
                                    // is repeated with an empty code. That second call cannot
                                    // repeat again, because its code is empty.
                                    mvpView.showMessage(it?.rs)
                                    mvpView.cardValueError()
                                    // retry without the discount code
                                    if (maGiamGia.isNotEmpty()) CARD_GetCardValue(CardCode, "", soluong)

                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a malformed response only ends the loading state
                    }
                    mvpView.hideLoading()
                }, Consumer {
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                })
        )
    }

    override fun getCashAccountInfo() {
        val request = GetCashAccountInfoRequest()
        request.group = "B"
        request.user = dataManager.user
        request.session = dataManager.sid
        val data = GetCashAccountInfoRequest.Data()
        data.type = "cursor"
        data.cmd = "GetCashAccountInfo"
        data.p1 = dataManager.user + 8
        data.p2 = ""
        data.p3 = ""
        data.p4 = ""
        request.data = data
        compositeDisposable.add(dataManager.doServerGetCashAccountInfo(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<vps.smarteasy.data.network.model.GetCashAccountInfoRespone> {
                    // Session loss is detected here by rc -1 plus rs containing the text, unlike
                    // errorException, which needs the exact status. The view then cancels the
                    // session and the consumer returns before the rc branches.
                    if (it.rc != null && it.rc == -1 && it.rs.contains("InvalidSessionException")) {
                        mvpView.onError("Mất session vui lòng đăng nhập lại")
                        mvpView.hideLoading()
                        mvpView.CancelSession()
                        return@Consumer
                    }
                    when {
                        // rc 0 reports rs as an error and rc 1 hands the whole response to the
                        // asset table. Any other rc is ignored, and neither branch hides loading.
                        it.rc == 0 -> mvpView.onError(it.rs)
                        it.rc == 1 -> {
                            mvpView.setAssetTableData(it)
                        }
                    }

                }, Consumer {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                })
        )
    }

    override fun CARD_GetAll() {
        mvpView.showLoading()
        val resquest = CARD_GetAllResquest()
        resquest.user = dataManager.user
        resquest.session = dataManager.sid
        resquest.group = "B"

        val data = CARD_GetAllResquest.Data()
        data.cmd = "CARD_GetAll"
        data.type = "cursor"
        data.p1 = ""
        data.p2 = ""
        data.p3 = ""
        data.p4 = ""

        resquest.data = data

        compositeDisposable.add(dataManager.CARD_GetAll(resquest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    try {
                        if (errorException(it?.rs!!)!!) {
                            if (it?.rc == 1) {
                                mvpView.CARD_GetAll(it)
                            } else mvpView.showMessage(it?.rs)
                        }
                    } catch (e: Exception) {
                        // a malformed response only ends the loading state
                    }
                    mvpView.hideLoading()
                }, Consumer {
                    mvpView.onError(it?.message)
                    mvpView.hideLoading()
                })
        )
    }

    override fun getOTP(v: View) {
        // Authentication type "M" skips the server call: the passed view is hidden and a fixed
        // string resource is shown. Any other type makes the view visible and requests an OTP.
        if (dataManager.authenType == "M") {
            v.visibility = View.GONE
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        } else {
            v.visibility = View.VISIBLE
            val request = GetOTPRequest()
            request.group = "S"
            request.user = dataManager.user
            request.session = dataManager.sid
            val data = GetOTPRequest.Data()
            data.type = "string"
            data.cmd = "GetOTP"
            data.p1 = dataManager.user + 8
            data.p2 = ""
            data.p3 = ""
            data.p4 = ""
            request.data = data
            compositeDisposable.add(dataManager.doServerGetOTP(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(Consumer<vps.smarteasy.data.network.model.GetOTPRespone> {
                        if (errorException(it?.rs!!)!!) {
                            when {
                            // rc 0 sends rs both as an error and as a message. rc 1 only signals
                            // that the OTP was sent, and other codes do nothing.
                            it.rc == 0 -> {
                                    mvpView.onError(it.rs)
                                    mvpView.showMessage(it.rs)
                                }
                            it.rc == 1 -> mvpView.otpSucess()
                            }
                        }
                    }, Consumer {
                        // The success path of getOTP never touches loading; only this failure path
                        // hides it.
                        mvpView.onError(it.message)
                        mvpView.hideLoading()
                    })
            )
        }
    }

    /**
     * Returns false only for this exact status text, after showing a fixed message and finishing
     * the view, so callers skip their rc handling. Any other status, including other exception
     * texts, returns true.
     */
    private fun errorException(status: String): Boolean {
        when {
            status == "FOException.InvalidSessionException" -> {
                mvpView.showMessage("Tài khoản đã được đăng nhập bằng một thiết bị khác")
                mvpView.finish()
                return false
            }
        }
        return true
    }
}
