/*
 * Builds the copy-trade server requests behind a trader-list screen and passes each reply to the
 * bound view. Every method fills a request envelope with group, user, session id and type, then a
 * nested Data block with a command name and positional parameters P1 to P5. It hands that envelope
 * to the matching DataManager call, does the work on the io scheduler, delivers the reply on the
 * ui scheduler and adds the subscription to the shared compositeDisposable. Most success handlers
 * follow one order: a null rc throws, a failed session check opens login and returns early,
 * otherwise the rc decides between a view update and a message, and loading is hidden last.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList

import android.content.Context
import android.view.View
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Request
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRequest
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.data.network.model.GetOTPRespone
import vps.smarteasy.data.network.model.REGISTER_COPY_Request
import vps.smarteasy.data.network.model.REGISTER_COPY_Respone
import vps.smarteasy.data.network.model.STATUS_COPY_Request
import vps.smarteasy.data.network.model.STATUS_COPY_Respone
import vps.smarteasy.data.network.model.*
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.copytrade.CopyTradeMvpView
import vps.smarteasy.utils.ResponeApiUtils
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.thoaThuanChuyenGia
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * Generic over the view type so the same presenter serves any CopyTradeMvpView; its four injected
 * collaborators are handed straight to BasePresenter, which supplies dataManager,
 * schedulerProvider, compositeDisposable and mvpView to every method below.
 */
class RegisterCopyTradeListPresenter<V : CopyTradeMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    RegisterCopyTradeListMvpPresenter<V> {
    /**
     * Searches traders by free text over a chosen period and replaces the view's trader list with
     * the result; the context is only needed by checkData when judging the reply.
     */
    override fun CPT_LIST_TRADER(context: Context, textSearch: String, positionSearch: Int) {

        // user and sid are read from dataManager each time a request is built, so a request always
        // carries whatever session is current at call time.
        var CPT_LIST_TRADERRequest: CPT_LIST_TRADERRequest = CPT_LIST_TRADERRequest()
        CPT_LIST_TRADERRequest.setGroup("CPT")
        CPT_LIST_TRADERRequest.setUser(dataManager.user)
        CPT_LIST_TRADERRequest.setSession(dataManager.sid)
        CPT_LIST_TRADERRequest.setType("cursor")
        var data: CPT_LIST_TRADERRequest.Data = CPT_LIST_TRADERRequest.Data()
        data.setType("cursor")
        data.setCmd("CPT.LIST_TRADER")
        data.setP1(textSearch)
        // Every request in this class sends dataManager.user with the character 8 appended as its
        // account parameter, for example user "123" gives "1238".
        data.setP2(dataManager.user + "8")
        // Maps the spinner position to a period code in P3: 0 gives "1d", 1 gives "1w", 2 gives
        // "1m", 3 gives "1y"; any other value, such as -1 or 7, falls back to "1d".
        if (positionSearch == 0) {
            data.setP3("1d")
        } else if (positionSearch == 1) {
            data.setP3("1w")

        } else if (positionSearch == 2) {
            data.setP3("1m")

        } else if (positionSearch == 3) {
            data.setP3("1y")

        } else {
            data.setP3("1d")
        }


        // The Data block must be attached before the call, since the envelope is what the
        // DataManager sends.
        CPT_LIST_TRADERRequest.setData(data)
        // Adding to compositeDisposable ties this in-flight call to the presenter's shared
        // disposable set, so all pending calls can be cleared together.
        compositeDisposable.add(
            dataManager.CPT_LIST_TRADER(CPT_LIST_TRADERRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CPT_LIST_TRADERRespone> {
                    override fun accept(respone: CPT_LIST_TRADERRespone) {

                        // A null rc throws out of the success consumer, so nothing after it in
                        // this handler runs, including the hideLoading call.
                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc, respone.rs)) {
                            // When the session check fails the handler returns here, which skips
                            // hideLoading at the end; the login screen takes over instead.
                            mvpView.openLoginActivity()
                            return
                        } else {
                            // The list is only pushed to the view when checkData accepts the rc
                            // and rs pair; otherwise the view keeps its current list.
                            if (checkData(
                                    context,
                                    respone.rc,
                                    respone.rs
                                )
                            ) mvpView.setDataListTrader(respone.data)
                        }

                        // Reached on every non-null rc that passes the session check, whether or
                        // not the data was accepted.
                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    // Network or mapping failures land here; the view gets the exception message,
                    // which may be null, and loading is hidden.
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )

    }

    /**
     * Loads the first page of suggested traders; textSearch is accepted but never placed in the
     * request, so results do not depend on it.
     */
    override fun LIST_VPS_SUGGES(textSearch: String) {
        var CPT_LIST_TRADERRequest: CPT_LIST_TRADERRequest = CPT_LIST_TRADERRequest()
        CPT_LIST_TRADERRequest.setGroup("CPT")
        CPT_LIST_TRADERRequest.setUser(dataManager.user)
        CPT_LIST_TRADERRequest.setSession(dataManager.sid)
        CPT_LIST_TRADERRequest.setType("cursor")
        var data: CPT_LIST_TRADERRequest.Data = CPT_LIST_TRADERRequest.Data()
        data.setType("cursor")
        data.setCmd("CPT.LIST_VPS_SUGGEST")
        data.setP1(dataManager.user + "8")
        // P2 is the page, fixed at "1" here, and P3 is fixed at "10"; the lazy variant below sends
        // the same command with a caller-supplied P2.
        data.setP2("1")
        data.setP3("10")
        CPT_LIST_TRADERRequest.setData(data)
        compositeDisposable.add(
            dataManager.LIST_VPS_SUGGEST(CPT_LIST_TRADERRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CPT_LIST_TRADERRespone> {
                    override fun accept(respone: CPT_LIST_TRADERRespone) {
                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            // rc was already proven non-null above, so only rc equal to 1 counts
                            // as success; any other value shows the server's rs text.
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    // Success replaces the whole trader list, which suits a first
                                    // page load.
                                    mvpView.setDataListTrader(respone.data)

                                } else {
                                    mvpView.showMessage(respone.rs)
                                }
                            }
                        }

                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )
    }

    /**
     * Fetches a later page of the same suggestion list, with p2 passed through as text and sent as
     * the page parameter; textSearch is unused here as well.
     */
    override fun LIST_VPS_SUGGESLAZYLOAD(textSearch: String, p2: String) {
        var CPT_LIST_TRADERRequest: CPT_LIST_TRADERRequest = CPT_LIST_TRADERRequest()
        CPT_LIST_TRADERRequest.setGroup("CPT")
        CPT_LIST_TRADERRequest.setUser(dataManager.user)
        CPT_LIST_TRADERRequest.setSession(dataManager.sid)
        CPT_LIST_TRADERRequest.setType("cursor")
        var data: CPT_LIST_TRADERRequest.Data = CPT_LIST_TRADERRequest.Data()
        data.setType("cursor")
        data.setCmd("CPT.LIST_VPS_SUGGEST")
        data.setP1(dataManager.user + "8")
        data.setP2(p2)
        data.setP3("10")
        CPT_LIST_TRADERRequest.setData(data)
        compositeDisposable.add(
            dataManager.LIST_VPS_SUGGEST(CPT_LIST_TRADERRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CPT_LIST_TRADERRespone> {
                    override fun accept(respone: CPT_LIST_TRADERRespone) {
                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    // Unlike LIST_VPS_SUGGES, results go to
                                    // setDataListTraderLayzy, so the view can add them to the rows
                                    // it already shows rather than replacing them.
                                    mvpView.setDataListTraderLayzy(respone.data)

                                } else {
                                    mvpView.showMessage(respone.rs)
                                }
                            }
                        }

                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )
    }

    /**
     * Asks the server to send an OTP by message, unless the account's authenType is "M", in which
     * case the given view is hidden and the user is told to use the other method instead.
     */
    override fun getOTP(context: Context, v: View) {
        // Only the exact string "M" takes this branch; any other value, including null, sends the
        // OTP request.
        if (dataManager.authenType == "M") {
            v.visibility = View.GONE
            mvpView.showMessage(R.string.smartotp_quy_khach__smatone)
        } else {
            // Group "S" and type "string" differ from the "CPT" requests elsewhere in this class;
            // P2 to P4 are sent as empty strings.
            var getOTPRequest = GetOTPRequest()
            getOTPRequest.setGroup("S")
            getOTPRequest.setUser(dataManager.user)
            getOTPRequest.setSession(dataManager.sid)
            var data: GetOTPRequest.Data = GetOTPRequest.Data()
            data.setType("string")
            data.setCmd("GetOTP")
            data.setP1(dataManager.user + "8")
            data.setP2("")
            data.setP3("")
            data.setP4("")
            getOTPRequest.setData(data)
            compositeDisposable.add(
                dataManager.doServerGetOTP(getOTPRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(object : Consumer<GetOTPRespone> {
                        override fun accept(respone: GetOTPRespone) {
                            // rc 0 is treated as an error and shown through onError; rc 1 shows a
                            // long toast asking for the texted code; a null rc or any other value
                            // does nothing visible.
                            if (respone.rc != null && respone.rc == 0) {
                                mvpView.onError(respone.rs)
                            } else if (respone.rc != null && respone.rc == 1) {
                                // The toast uses the context passed in, so that context must still
                                // be usable when the reply arrives.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }, object : Consumer<Throwable> {
                        // Only this failure path hides loading; the success path above never calls
                        // hideLoading, and this method never shows loading itself.
                        override fun accept(e: Throwable) {
                            mvpView.onError(e.message)
                            mvpView.hideLoading()
                        }
                    })
            )
        }
    }

    /**
     * Registers the account given in accPsAo for copy trading with the p3 value and the OTP
     * entered by the user, then closes the screen on success.
     */
    override fun REGISTER_COPY(accPsAo: String, p3: String, OTP: String) {
        // Loading is shown before the request is built and is hidden at the end of the success
        // handler or in the error consumer, except on a failed session check.
        mvpView.showLoading()
        var REGISTER_COPY_Request = REGISTER_COPY_Request()
        REGISTER_COPY_Request.setGroup("CPT")
        REGISTER_COPY_Request.setUser(dataManager.user)
        REGISTER_COPY_Request.setSession(dataManager.sid)
        REGISTER_COPY_Request.setType("string")
        // The OTP travels on the outer envelope, not inside the Data block, unlike the other
        // parameters.
        REGISTER_COPY_Request.setOtp(OTP)
        var data: REGISTER_COPY_Request.Data = REGISTER_COPY_Request.Data()
        data.setType("string")
        data.setCmd("REGISTER_COPY")
        data.setP1(accPsAo)
        data.setP2(dataManager.user + "8")
        data.setP3(p3)
        // P4 is the fixed text "AND" and P5 is dataManager.urlMember joined directly to
        // thoaThuanChuyenGia, with no separator added between them.
        data.setP4("AND")

        data.setP5(dataManager.urlMember + thoaThuanChuyenGia)
        REGISTER_COPY_Request.setData(data)

        compositeDisposable.add(
            dataManager.REGISTER_COPY(REGISTER_COPY_Request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<REGISTER_COPY_Respone> {
                    override fun accept(respone: REGISTER_COPY_Respone) {

                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    // On rc 1 the server message is shown before finishFragment,
                                    // so the user sees the result text as the screen closes.
                                    mvpView.showMessage(respone.rs)
                                    mvpView.finishFragment()
                                } else {
                                    mvpView.showMessage(respone.rs)
                                }
                            }
                        }

                        // Runs for both success and non-success rc values, but not after the
                        // session-failure return or the null-rc throw.
                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )
    }

    /**
     * Builds exactly the same REGISTER_COPY request as the method above; it differs only in what
     * happens on success, where the list is reloaded instead of the screen closing.
     */
    override fun REGISTER_COPY_OFF(accPsAo: String, p3: String, OTP: String) {
        mvpView.showLoading()
        var REGISTER_COPY_Request = REGISTER_COPY_Request()
        REGISTER_COPY_Request.setGroup("CPT")
        REGISTER_COPY_Request.setUser(dataManager.user)
        REGISTER_COPY_Request.setSession(dataManager.sid)
        REGISTER_COPY_Request.setType("string")
        REGISTER_COPY_Request.setOtp(OTP)
        var data: REGISTER_COPY_Request.Data = REGISTER_COPY_Request.Data()
        data.setType("string")
        data.setCmd("REGISTER_COPY")
        data.setP1(accPsAo)
        data.setP2(dataManager.user + "8")
        data.setP3(p3)
        data.setP4("AND")

        data.setP5(dataManager.urlMember + thoaThuanChuyenGia)
        REGISTER_COPY_Request.setData(data)

        compositeDisposable.add(
            dataManager.REGISTER_COPY(REGISTER_COPY_Request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<REGISTER_COPY_Respone> {
                    override fun accept(respone: REGISTER_COPY_Respone) {

                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    mvpView.showMessage(respone.rs)
                                    // reloadList keeps the user on this screen and lets the view
                                    // fetch fresh data after the change.
                                    mvpView.reloadList()
                                } else {
                                    mvpView.showMessage(respone.rs)
                                }
                            }
                        }

                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )
    }

    /**
     * Loads the first page of registered accounts for a chosen period; the period code moves to P4
     * here because P2 and P3 carry the page and the fixed "10".
     */
    override fun CPT_LIST_ACCOUNT_REG(positionSearch: Int) {
        var CPT_LIST_ACCOUNT_REG_Request: CPT_LIST_ACCOUNT_REG_Request =
            CPT_LIST_ACCOUNT_REG_Request()
        CPT_LIST_ACCOUNT_REG_Request.setGroup("CPT")
        CPT_LIST_ACCOUNT_REG_Request.setUser(dataManager.user)

        CPT_LIST_ACCOUNT_REG_Request.setSession(dataManager.sid)
        CPT_LIST_ACCOUNT_REG_Request.setType("cursor")
        var data: CPT_LIST_ACCOUNT_REG_Request.Data = CPT_LIST_ACCOUNT_REG_Request.Data()
        data.setType("cursor")
        data.setCmd("CPT.LIST_ACCOUNT_REG")
        data.setP1(dataManager.user + "8")
        data.setP2("1")
        data.setP3("10")
        // Same position-to-period mapping as the trader search: for example position 1 sends "1w",
        // and any unknown position sends "1d".
        if (positionSearch == 0) {
            data.setP4("1d")
        } else if (positionSearch == 1) {
            data.setP4("1w")

        } else if (positionSearch == 2) {
            data.setP4("1m")

        } else if (positionSearch == 3) {
            data.setP4("1y")

        } else {
            data.setP4("1d")
        }

        CPT_LIST_ACCOUNT_REG_Request.setData(data)

        compositeDisposable.add(
            dataManager.CPT_LIST_ACCOUNT_REG(CPT_LIST_ACCOUNT_REG_Request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CPT_LIST_ACCOUNT_REG_Respone> {
                    override fun accept(respone: CPT_LIST_ACCOUNT_REG_Respone) {

                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc!!, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            // Success requires rc equal to 1 and replaces the registered-account
                            // list; other codes surface rs as a message.
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    mvpView.setListAccReg(respone.data)

                                } else {
                                    mvpView.showMessage(respone.rs)

                                }
                            }
                        }

                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )

    }

    /**
     * Same request as CPT_LIST_ACCOUNT_REG but for a later page, with results passed to
     * setListAccReg_lazy instead.
     */
    override fun CPT_LIST_ACCOUNT_REG_LAZY(page: Int, positionSearch: Int) {

        var CPT_LIST_ACCOUNT_REG_Request: CPT_LIST_ACCOUNT_REG_Request =
            CPT_LIST_ACCOUNT_REG_Request()
        CPT_LIST_ACCOUNT_REG_Request.setGroup("CPT")
        CPT_LIST_ACCOUNT_REG_Request.setUser(dataManager.user)

        CPT_LIST_ACCOUNT_REG_Request.setSession(dataManager.sid)
        CPT_LIST_ACCOUNT_REG_Request.setType("cursor")
        var data: CPT_LIST_ACCOUNT_REG_Request.Data = CPT_LIST_ACCOUNT_REG_Request.Data()
        data.setType("cursor")
        data.setCmd("CPT.LIST_ACCOUNT_REG")
        data.setP1(dataManager.user + "8")
        // The page number is sent as decimal text, so page 3 becomes "3"; no bounds are checked,
        // so 0 or a negative value is sent as given.
        data.setP2(page.toString())
        data.setP3("10")
        if (positionSearch == 0) {
            data.setP4("1d")
        } else if (positionSearch == 1) {
            data.setP4("1w")

        } else if (positionSearch == 2) {
            data.setP4("1m")

        } else if (positionSearch == 3) {
            data.setP4("1y")

        } else {
            data.setP4("1d")
        }

        CPT_LIST_ACCOUNT_REG_Request.setData(data)


        compositeDisposable.add(

            dataManager.CPT_LIST_ACCOUNT_REG(CPT_LIST_ACCOUNT_REG_Request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<CPT_LIST_ACCOUNT_REG_Respone> {
                    override fun accept(respone: CPT_LIST_ACCOUNT_REG_Respone) {
                        if (respone.rc == null) {
                            throw NullPointerException()
                        } else if (!ResponeApiUtils.checkSession(respone.rc!!, respone.rs)) {
                            mvpView.openLoginActivity()
                            return
                        } else {
                            if (respone.rc != null) {
                                if (respone.rc == 1) {
                                    mvpView.setListAccReg_lazy(respone.data)

                                } else {
                                    mvpView.showMessage(respone.rs)

                                }
                            }
                        }

                        mvpView.hideLoading()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                        mvpView.hideLoading()
                    }
                })
        )


    }

    /**
     * Asks the server for the user's copy-trade status and, when the reply is accepted, hands the
     * first entry's accountPsaCustomer to the accountPS callback; the callback is never invoked
     * otherwise.
     */
    fun STATUS_COPY(context: Context, accountPS: (acc: String) -> Unit) {
        var STATUS_COPY_Request: STATUS_COPY_Request = STATUS_COPY_Request()
        STATUS_COPY_Request.setGroup("CPT")
        STATUS_COPY_Request.setUser(dataManager.user)
        STATUS_COPY_Request.setSession(dataManager.sid)
        STATUS_COPY_Request.setType("string")
        var data: STATUS_COPY_Request.Data = STATUS_COPY_Request.Data()
        data.setType("string")
        data.setCmd("STATUS_COPY")
        // Only P1 is set here; the other Data parameters are left as the Data object's defaults.
        data.setP1(dataManager.user + "8")

        STATUS_COPY_Request.setData(data)

        compositeDisposable.add(
            dataManager.STATUS_COPY(STATUS_COPY_Request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<STATUS_COPY_Respone> {
                    override fun accept(respone: STATUS_COPY_Respone) {
                        try {
                            // checkData decides whether the reply is usable; nothing is done to
                            // the loading state in either case.
                            if (checkData(
                                    context,
                                    respone.rc,
                                    respone.rs
                                )
                            ) {
                                // Only the first element of data is read; an empty list or an
                                // element of another type throws inside the try and ends up in the
                                // catch below.
                                val accountPsaCustomer =
                                    (respone.data[0] as STATUS_COPY_Respone.Datum).accountPsaCustomer

                                accountPS.invoke(accountPsaCustomer)
                            }
                        }
                        catch ( e :Exception){
                            // a missing or malformed status is silently ignored
                        }

                    }
                }, object : Consumer<Throwable> {
                    // Failures report the message through onError but, unlike the other methods,
                    // leave the loading state untouched.
                    override fun accept(e: Throwable) {
                        mvpView.onError(e.message)
                    }
                })
        )


    }
}
