/*
 * Callbacks the invite screen receives: search results, a sent invite, or failed authentication.
 */
package vps.smarteasy.ui.groups.invitemembers

import vps.smarteasy.ui.base.MvpView

interface InviteMembersMvpView : MvpView {
    fun authenFail()
    fun getUserSearch(listUserName: ArrayList<String>)
    fun inviteSuccess(userName: String)
}
