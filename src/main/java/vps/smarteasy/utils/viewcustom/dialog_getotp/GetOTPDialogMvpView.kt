package vps.smarteasy.utils.viewcustom.dialog_getotp

import vps.smarteasy.ui.base.MvpView

/**
 * Adds nothing to MvpView: the presenter only uses the base loading and error calls.
 */
interface GetOTPDialogMvpView : MvpView
