/*
 * Declares the callbacks that the screen's presenter and PackageServiceAdapter use to report back.
 * They cover session loss, PIN and OTP success, registration success, account and card-list data,
 * card-value results or errors, and a tapped package row.
 */
package vps.smarteasy.ui.register_service_package.addaccount

import vps.smarteasy.data.network.model.CARD_GetAllRespone
import vps.smarteasy.data.network.model.CARD_GetCardValueRespone
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.ui.base.MvpView

interface RegisterNewsCardFragmentMvpView : MvpView {
    fun CancelSession()
    fun checkPinSussess()
    fun otpSucess()
    fun registerSussess()
    fun finish()
    fun setAssetTableData(assetTableData: GetCashAccountInfoRespone)
    fun warningUser()
    fun CARD_GetAll(cardGetAll: CARD_GetAllRespone)
    fun checkApply()
    fun getDataCardValueRespone(dataCardValueRespone: CARD_GetCardValueRespone.Datum)
    fun cardValueError()
    fun clickItemPS(datum: CARD_GetAllRespone.Datum)
}
