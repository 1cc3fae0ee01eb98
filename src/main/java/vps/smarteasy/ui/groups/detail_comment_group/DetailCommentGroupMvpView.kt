/*
 * Callbacks the presenter makes on the ui scheduler to deliver comment lists, group posts and
 * profile data, and to report success or a failed authentication.
 */
package vps.smarteasy.ui.groups.detail_comment_group

import java.util.ArrayList

import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.base.MvpView

interface DetailCommentGroupMvpView:MvpView{
    /**
     * Receives null when the response has no result. After an error whose message is null, it
     * receives an empty list instead.
     */
    fun getListDetailCommitGroup(listDetailCommentGroup: ArrayList<ResultItems>?)
    fun commentSuccsess()
    fun replyCommentGroup(parentid: String, commentid_postto: String, contentReply: String)
    fun updateDataChildGroup(itemPosition: Int)
    fun updateSuccess()
    fun authenFail()
    fun getItemNewsFeedGroup(listItemNewsFeedGroup: ArrayList<ResultGroup>)
    fun openProfileUser(userName: String,account:String)
}
