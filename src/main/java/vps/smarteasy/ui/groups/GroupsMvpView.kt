/*
 * Declares the callbacks a groups screen receives: member, friend and pending-friend lists,
 * completion of leaving a group, and authentication failure. GroupsActivity handles these by
 * updating its ViewModel, posting an event or calling authenFails.
 */
package vps.smarteasy.ui.groups

import vps.smarteasy.data.network.model.ResultItemMember
import vps.smarteasy.ui.base.MvpView

interface GroupsMvpView : MvpView {
    fun getListMembersGroup(listResultItemMember: ArrayList<ResultItemMember>?)

    fun getListFriendProfile(listFriend: ArrayList<String>)
    fun getListPendingFriend(listFriendPending: ArrayList<String>)
    fun leftMyUserGroupFinish(groupId: String,usernameleft: String, po: Int,keyUser :String)
    fun authenFail()
}
