/*
 * Declares what a comment detail screen's presenter must do for a DetatilCommentMvpView. This
 * covers posting and replying to comments, and loading, updating and deleting child comments. It
 * also covers reporting and opening a commenter's profile.
 */
package vps.smarteasy.ui.detailpsao.detail_comment

import android.content.Context

import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.base.MvpPresenter

interface DetatilCommentMvpPresenter<V : DetatilCommentMvpView> : MvpPresenter<V>{
    /**
     * commentidReply and usernamePostto default to null, so a plain comment can be sent without
     * them.
     */
    fun senComment(content: String, parentid: String, userorg: String, commentidReply: String?=null, usernamePostto: String?=null)
    fun clickDetailUser(susername: String)
    fun updateCommentChild(resultItems: ResultItems)
    fun deleteCommentChild(jsoninfoDelete: JsoninfoDelete,itemPosition: Int)
    fun getCommentChild(userPost: String,commentId: String)
    fun getData(parentid: String, userorg: String, userName: String)
    fun ReportDetailComment(jsoninfoReport: String, context: Context)
}
