/*
 * Declares the presenter actions for renewing a card: request an OTP, check the PIN, load the cash
 * account and send the renewal.
 */
package vps.smarteasy.ui.register_service_package.extend

import android.view.View

import vps.smarteasy.ui.base.MvpPresenter

interface ExtendMvpPresenter<V : ExtendMvpView> : MvpPresenter<V> {
    fun getOTP(v: View)
    fun checkPin(pin: String)
    fun getCashAccountInfo()
    fun getUserPs(): String
    fun CARD_Renew(cardCode: String, termday: String, serial: String, otp: String, pin: String)
}
