/*
 * Declares the two presenter calls the groups screen uses: fetching groups and sending a join
 * request.
 */
package vps.smarteasy.ui.community.groups

import android.content.Context

import vps.smarteasy.ui.base.MvpPresenter

interface GroupsMvpPresenter<V : GroupsMvpView> : MvpPresenter<V> {
    fun postCollectGroupUser()
    fun requestJoinGroup(jsoninfoInvite: String, context: Context, type: Int, po: Int)

}
