/*
 * View contract adding the callback made after a successful social-permit update.
 */
package vps.smarteasy.ui.addOn.addOnFragment

import vps.smarteasy.ui.base.MvpView

interface AddOnMainFragmentsMvpView : MvpView {
    fun updateSocialPermitSuccess()
}
