/*
 * Declares the callbacks the presenter drives on its view: showing cash account data, reporting
 * each check, OTP and transfer result, warning the user, finishing the screen and cancelling the
 * session.
 */
package vps.smarteasy.ui.register_service_package.handeddown

import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.data.network.model.GetSecurityAccountResponse
import vps.smarteasy.ui.base.MvpView

interface HandedDownMvpView:MvpView {
    fun finish()
    fun setAssetTableData(assetTableData: GetCashAccountInfoRespone)
    fun checkApply()
    fun otpSucess()
    fun checkSenDataSussess()
    fun successCheckInternal(mess: GetSecurityAccountResponse?=null)
    fun warningUser()
    fun checkPinSussess()
    fun CancelSession()

}
