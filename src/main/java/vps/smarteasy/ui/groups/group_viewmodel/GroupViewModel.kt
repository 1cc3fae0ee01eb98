/*
 * Holds state that the group screen and its tabs share across configuration changes. The members
 * and the admin flag are LiveData that observers follow, and the pending friend requests are
 * LiveData reached through a plain property. The friend list and the group rules are plain fields,
 * and no observer is told when they change.
 */
package vps.smarteasy.ui.groups.group_viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vps.smarteasy.data.network.model.ResultItemMember

/**
 * What the group screen and its tabs share: the member list, the admin flag, the user's friends
 * and pending friend requests, and the group rules once fetched.
 */
class GroupViewModel : ViewModel() {
    private val listMemberGroup = MutableLiveData<ArrayList<ResultItemMember>>()
    private val adminGroup = MutableLiveData<Boolean>()
    private val listUserPendingFriend = MutableLiveData<ArrayList<String>>()
    private var regulations: String? = null

    var listFriend: ArrayList<String>? = null

    /**
     * Reads and writes the same LiveData that getListUserPendingFriend exposes. The setter assigns
     * value, so it must run on the main thread.
     */
    var listUserFriendPending: ArrayList<String>?
        get() = listUserPendingFriend.value
        set(value) {
            listUserPendingFriend.value = value
        }

    fun getlistMemberGroup(): LiveData<ArrayList<ResultItemMember>> = listMemberGroup

    fun setlistMemberGroup(list: ArrayList<ResultItemMember>) {
        listMemberGroup.value = list
    }

    fun checkAdminGroup(): LiveData<Boolean> = adminGroup

    fun setCheckAdminGroup(isAdmin: Boolean) {
        adminGroup.value = isAdmin
    }

    fun getListUserPendingFriend(): LiveData<ArrayList<String>> = listUserPendingFriend

    fun getREgulations(): String? = regulations

    fun setREgulations(text: String) {
        regulations = text
    }
}
