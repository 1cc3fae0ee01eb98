/*
 * Declares the callbacks ExtendPresenter uses to report OTP, PIN and renewal success, account
 * data, session loss and closing the screen.
 */
package vps.smarteasy.ui.register_service_package.extend

import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.ui.base.MvpView

interface ExtendMvpView : MvpView {
    fun finish()
    fun checkPinSussess()
    fun otpSucess()
    fun CancelSession()
    fun checkSenDataSussess()
    fun setAssetTableData(assetTableData: GetCashAccountInfoRespone)
}
