/*
 * These are the requests the invite screen makes: send one invite as JSON, and search users by
 * name.
 */
package vps.smarteasy.ui.groups.invitemembers

import android.content.Context
import vps.smarteasy.ui.base.MvpPresenter

interface InviteMembersMvpPresenter<V : InviteMembersMvpView> : MvpPresenter<V> {
    fun invitemember(jsoninfoInvite: String, userName: String, context: Context)
    fun postColectUserInvite(susername: String)
}
