/*
 * Declares the three requests the groups screen sends to its presenter: load a group's members,
 * load an account's friends, and leave a group at a list position.
 */
package vps.smarteasy.ui.groups

import vps.smarteasy.data.network.model.JsoninfoMemberGroup
import vps.smarteasy.ui.base.MvpPresenter

interface GroupsMvpPresenter<V : GroupsMvpView> : MvpPresenter<V> {
    fun getListMembers(jsoninfoMember: JsoninfoMemberGroup)

    fun getListFriend(accountget :String)
    fun leftMyUserGroup(groupId :String,po : Int)
}
