/*
 * Declares the callbacks the groups presenter uses on its view: delivering fetched groups, passing
 * a chosen item or join request, updating one row, and reporting an authentication failure.
 */
package vps.smarteasy.ui.community.groups

import vps.smarteasy.data.network.model.PostCollectGroupUserRespone
import vps.smarteasy.ui.base.MvpView

interface GroupsMvpView : MvpView {
    fun setDataGroup(dataGroup: PostCollectGroupUserRespone)
    fun clickItem(data: PostCollectGroupUserRespone.Result)
    fun joinGroup(item: PostCollectGroupUserRespone.Result, po: Int)
    fun reloadListGroup(po: Int, user: String, acc: String)
    fun authenFail()

}
