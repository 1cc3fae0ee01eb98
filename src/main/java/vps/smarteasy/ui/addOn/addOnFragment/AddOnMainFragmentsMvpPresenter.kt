/*
 * Presenter contract adding one call that sends a social-permit update for an account string.
 */
package vps.smarteasy.ui.addOn.addOnFragment

import vps.smarteasy.ui.base.MvpPresenter

interface AddOnMainFragmentsMvpPresenter<V : AddOnMainFragmentsMvpView> : MvpPresenter<V>{
    fun postUpdateSocialPermit(accountget: String)
}
