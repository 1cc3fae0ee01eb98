/*
 * Declares the callbacks a comment detail screen receives. These deliver comment lists and updated
 * items, success signals, profile and reply requests, and the position of a changed child comment.
 */
package vps.smarteasy.ui.detailpsao.detail_comment

import vps.smarteasy.data.network.model.PostColectCommentByUserRespone
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.base.MvpView

interface DetatilCommentMvpView: MvpView {
    fun getListDetailComent(listDetailComment: ArrayList<ResultItems>)
    fun updateDetailItem(result: ArrayList<PostColectCommentByUserRespone.Result>)
    fun updateSuccess()
    fun openProfileUser(userName: String,account: String)
    fun commentSuccess()
    fun replyComment(parentid: String,commentid_postto: String,contentReply: String)
    fun updateDataChild(itemPosition: Int)
}
