/*
 * Declares what the group comment detail screen can ask its presenter to do: load a comment
 * thread, post, edit and delete replies, fetch a group post, report content, and open a
 * commenter's profile. Results come back through the bound DetailCommentGroupMvpView.
 */
package vps.smarteasy.ui.groups.detail_comment_group

import android.content.Context

import vps.smarteasy.data.network.model.JsonInforGroup
import vps.smarteasy.data.network.model.JsonInforGroupChild
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.base.MvpPresenter

interface DetailCommentGroupMvpPresenter<V : DetailCommentGroupMvpView> : MvpPresenter<V> {
    fun getListDetailCommentGroup(jsonInforGroup: JsonInforGroup)
    fun senCommentGroup(jsonInforGroupChild: JsonInforGroupChild)
    /**
     * The presenter does not use itemPosition in the request; it only passes it back to the view's
     * updateDataChildGroup after a delete that reports status 200.
     */
    fun deleteCommentChildGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int)
    fun updateCommentGroup(resultItems: ResultItems)
    fun postCollectCommentByGroups(groupid: String,userpost:String,commentid:String)
    fun ReportGroupDetail(jsoninfoReport:String, context: Context)
    fun clickDetailUser(susername:String)
}
