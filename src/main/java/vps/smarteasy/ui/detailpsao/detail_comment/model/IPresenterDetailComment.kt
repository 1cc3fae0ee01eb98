/*
 * Callback contract through which a list of detail comments is handed on.
 */
package vps.smarteasy.ui.detailpsao.detail_comment.model

interface IPresenterDetailComment {
    fun getListDetailComent(listDetailComment: ArrayList<ItemCommentDetail>)
}
