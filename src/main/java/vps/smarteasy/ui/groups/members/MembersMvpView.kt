/*
 * Declares the callbacks the members screen implements. MembersAdapter calls
 * removeMemberFromAdmin, addRequestFriend and removeFirend from row taps and passes along the
 * row's adapter position; the remaining methods report results or supply invite data.
 */
package vps.smarteasy.ui.groups.members

import vps.smarteasy.ui.base.MvpView

interface MembersMvpView: MvpView {
    fun removeMemberFromAdmin(
        groupId: String,
        usernameleft: String,
        position: Int,
        keyUser: String
    )

    fun removeMemberFromAdminfinish(
        groupId: String,
        usernameleft: String,
        position: Int,
        keyUser: String
    )

    fun authenFail();

    fun addRequestFriend(usernameAo: String, position: Int)
    fun addFriendRequestSusses(position: Int)
    fun removeFirend(usernameAo: String, position: Int)
    fun removeFriendSusses(position: Int)
    fun getItemInviteAdmin(itemView: String)
    fun inviteAdminSuccess(user: String)
    fun getUserSearchAdmin(listUserName: ArrayList<String>?)


}
