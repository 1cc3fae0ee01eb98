/*
 * Presenter contract for posting or updating a comment, with each call taking the comment data
 * together with a list of Photo items.
 */
package vps.smarteasy.ui.share

import java.util.ArrayList

import vps.smarteasy.data.network.model.ContentCommentUser
import vps.smarteasy.data.network.model.JsonInforUpdate
import vps.smarteasy.ui.base.MvpPresenter

interface YouShareMvpPresenter<V : YouShareMvpView> : MvpPresenter<V> {
    fun PostCommentUser(contentCommentUser : ContentCommentUser, listImageSelect : ArrayList<Photo>)
    fun UpdateCommentUser(jsonInforUpdate : JsonInforUpdate, listImageSelect : ArrayList<Photo>)
}
