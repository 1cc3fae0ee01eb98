/*
 * Declares what the presenter does for the card registration screen: load the cash account and the
 * card list, check a user and a PIN, request an OTP, price a card and register it.
 */
package vps.smarteasy.ui.register_service_package.addaccount

import android.view.View

import vps.smarteasy.ui.base.MvpPresenter

interface RegisterNewsCardFragmentMvpPresenter<V : RegisterNewsCardFragmentMvpView> : MvpPresenter<V> {
    fun getCashAccountInfo()
    fun checkUser(namCardCode: String)
    fun getOTP(v: View)
    fun checkPin(pin: String)
    fun CARD_Register(otp: String, cardCode: String, maKM: String, soluong: String, pin: String)
    fun CARD_GetAll()
    fun getUserPs(): String
    fun CARD_GetCardValue(cardCode: String, maGiamGia: String, soluong: String)
}
