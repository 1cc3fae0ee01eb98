/*
 * Declares the presenter operations for the group members screen: adding or removing a friend by
 * username and list position, an admin removing a member, and inviting users.
 */
package vps.smarteasy.ui.groups.members

import vps.smarteasy.ui.base.MvpPresenter

interface MembersMvpPresenter<V : MembersMvpView>: MvpPresenter<V> {
    abstract fun removeFriend(usernameAo: String, position: Int)
    abstract fun addFriend(usernameAo: String, position: Int)
    abstract fun leftMemberFromAdmin(
        groupId: String,
        usernameleft: String,
        position: Int,
        keyUser: String
    )

    abstract fun invitememberGroup(jsoninfoInvite: String, userName: String)
    abstract fun postColectUserInvite(susername: String)

}
