/*
 * Declares what a presenter for a HandedDownMvpView must offer: cash account info, OTP and PIN
 * checks, user and internal account checks, card transfer and the user value.
 */
package vps.smarteasy.ui.register_service_package.handeddown

import android.view.View

import vps.smarteasy.ui.base.MvpPresenter

interface HandedDownMvpPresenter<V:HandedDownMvpView>:MvpPresenter<V> {
    fun getCashAccountInfo()

    fun checkPin(pin:String)

    fun getOTP(v:View)

    fun CARD_Transfer(cardCode:String,RECEIVER:String,serial:String,otp:String,pin:String)

    fun getUserPs():String

    fun checkUser(namCardCode:String)

    fun checkAccInternal(p1:String)
}
