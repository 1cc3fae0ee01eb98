/*
 * Presenter for a comment-detail screen. It turns user actions (load, post, edit, delete or report
 * child comments, open a commenter's profile) into requests on DataManager. Each request runs on
 * the io scheduler and delivers its result on the ui scheduler. Each subscription goes into the
 * shared compositeDisposable inherited from BasePresenter, where it is held until that container
 * is disposed. Outcomes go back to the attached view through mvpView, which must be attached
 * whenever a response can arrive.
 */
package vps.smarteasy.ui.detailpsao.detail_comment

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DeleteRequest
import vps.smarteasy.data.network.model.DeleteRespospone
import vps.smarteasy.data.network.model.JsonInfoPostChildComment
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninfoItem
import vps.smarteasy.data.network.model.JsoninforUpdateCommentChild
import vps.smarteasy.data.network.model.PostChildCommentTopicRequest
import vps.smarteasy.data.network.model.PostChildCommentTopicRespone
import vps.smarteasy.data.network.model.PostColectCommentByIdRequest
import vps.smarteasy.data.network.model.PostColectCommentByIdResponse
import vps.smarteasy.data.network.model.PostColectCommentByUserRequest
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostColectUserRespone
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.data.network.model.UpdateRequest
import vps.smarteasy.data.network.model.UpdateRespon
import vps.smarteasy.data.network.model.postReportCommentRequest
import vps.smarteasy.data.network.model.postReportCommentRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

class DetatilCommentPresenter<V : DetatilCommentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), DetatilCommentMvpPresenter<V> {

    /**
     * The view is told the update succeeded only when the response carries status 200.
     */
    override fun updateCommentChild(resultItems: ResultItems) {
        // Copies the edited comment's fields into the payload, renaming username to usernameorg.
        // The payload is then serialized to JSON and sent as the request's jsoninfo string.
        val jsoninfor = JsoninforUpdateCommentChild()
        jsoninfor.apply {
            commentdata = resultItems.data
            commentid = resultItems.commentid
            groupId = resultItems.groupid
            parentid = resultItems.parentid
            type = resultItems.type
            usernameorg = resultItems.username
        }
        val json = UpdateRequest().apply {
            // Every request except getData is signed with the stored user name and session id from
            // DataManager.
            username = dataManager.userNameAo
            tokenid = dataManager.sidAo
            jsoninfo = Gson().toJson(jsoninfor)
        }
        compositeDisposable.add(
            dataManager.UpdateCommentChild(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it.apply {
                        // On a non-200 status, the server's message is passed to onError. The
                        // loading indicator is hidden on both branches and on failure.
                        if (status != null && status == 200) {
                            mvpView.updateSuccess()
                        } else {
                            mvpView.onError(message)
                        }
                        mvpView.hideLoading()
                    }
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Fetches comments for one user post and comment id. A 200 response replaces the view's item
     * with a copy of the returned list.
     */
    override fun getCommentChild(userPost: String, commentId: String) {
        val json = PostColectCommentByUserRequest().apply {
            username = dataManager.userNameAo
            tokenid = dataManager.sidAo
            this.userpost = userPost
            this.commentid = commentId
        }
        compositeDisposable.add(
            dataManager.postColectCommentByUser(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it.apply {
                        // A non-200 status is only logged. The view gets no error callback, only
                        // hideLoading.
                        if (status != null && status == 200) {
                            Log.e("ADSFSDF ", " " + it.result?.size)
                            mvpView.updateDetailItem(ArrayList(it.result))
                        }
                        Log.e(PersonalPagePresenter.TAG, "" + message)
                        mvpView.hideLoading()
                    }
                }, {
                    Log.e("ADSFSDF ", " " + it.message)

                    // A failure whose throwable has no message still gives the view an empty list
                    // before onError. The screen is cleared rather than left with stale rows.
                    if (it.message == null) {
                        mvpView.updateDetailItem(ArrayList())
                    }
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + it.message)

                })
        )
    }

    /**
     * itemPosition is never sent to the server. It is only passed back on success so the view
     * knows which row to drop.
     */
    override fun deleteCommentChild(jsoninfoDelete: JsoninfoDelete, itemPosition: Int) {
        val json = DeleteRequest().apply {
            username = dataManager.userNameAo
            tokenid = dataManager.sidAo
        }
        // The delete payload is the caller's JsoninfoDelete serialized as is. This presenter adds
        // no ids to it.
        val gson = Gson().toJson(jsoninfoDelete)
        Log.e(TAG, "gson:" + gson.toString())
        json.jsoninfo = gson.toString()
        compositeDisposable.add(
            dataManager.DeleteComment(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it.apply {
                        // As with fetching, a non-200 status just logs and hides loading, with no
                        // onError.
                        if (status != null && status == 200) {
                            mvpView.updateDataChild(itemPosition)
                        }
                        Log.e(PersonalPagePresenter.TAG, "" + message)
                        mvpView.hideLoading()
                    }
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + it.message)
                })
        )
    }

    /**
     * jsoninfoReport arrives already serialized and is passed through untouched. The context is
     * needed only to show the confirmation toast.
     */
    override fun ReportDetailComment(jsoninfoReport: String, context: Context) {
        val json = postReportCommentRequest().apply {
            username = dataManager.userNameAo
            tokenid = dataManager.sidAo
            this.jsoninfo = jsoninfoReport
        }
        Log.e(PersonalPagePresenter.TAG, " trang status" + jsoninfoReport)
        compositeDisposable.add(
            dataManager.postReportComment(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it.apply {
                        // The toast appears only on status 200. Other statuses are logged with no
                        // view callback.
                        if (status != null && status == 200) {
                            customToast(context, "Đã báo cáo bài viết")
                        }
                        Log.e(PersonalPagePresenter.TAG, " trang thia" + status)
                        mvpView.hideLoading()
                    }
                }, {
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "erre " + it.message)
                })
        )
    }

    /**
     * Looks up another user by susername so the view can open that user's profile.
     */
    override fun clickDetailUser(susername: String) {
        val json = PostColectUserRequest().apply {
            username = dataManager.userNameAo
            this.susername = susername
            tokenid = dataManager.sidAo
        }
        compositeDisposable.add(
            dataManager.postColectUser(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Uses only the first element of result, and its username and account must
                    // both be present. The error callback is empty, so a failed lookup leaves the
                    // view unchanged.
                    mvpView.openProfileUser(it.result!![0].username!!, it.result!![0].account!!)
                }, {})
        )
    }


    /**
     * Unlike the other calls, the request is signed with the userName argument, not the stored
     * one. The token is still the stored session id.
     */
    override fun getData(parentid: String, userorg: String, userName: String) {
        val json = PostColectCommentByIdRequest().apply {
            username = userName
            tokenid = dataManager.sidAo
            // The query payload holds only userorg and parentid, so the server filters child
            // comments by the owner and the parent comment.
            jsoninfo = Gson().toJson(JsoninfoItem().apply {
                userorg.also { this.userorg = it }
                parentid.also { this.parentid = it }
            })
        }
        compositeDisposable.add(
            dataManager.getCommentChild(json, "").subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Log.e(TAG, " $it")
                    // The result is cast to ArrayList. It is handed to the view whole, with no
                    // status check here.
                    mvpView.getListDetailComent(it.result as ArrayList<ResultItems>)
                    mvpView.hideLoading()

                }, {
                    // Same pattern as getCommentChild: a failure without a message yields an empty
                    // list first, then onError.
                    if (it.message == null) {
                        mvpView.getListDetailComent(ArrayList())
                    }
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Posts a child comment under parentid. It either replies to another child (commentidReply
     * plus usernamePostto) or targets the parent itself.
     */
    override fun senComment(
        content: String,
        parentid: String,
        userorg: String,
        commentidReply: String?, usernamePostto: String?

    ) {
        // Empty content sends nothing and gives the view no callback.
        if (content.isNotEmpty()) {
            val json = PostChildCommentTopicRequest()
            val jsonInfo = JsonInfoPostChildComment().apply {
                this.parentid = parentid
                commentdata = content
                usernameorg = userorg
                // Example: replying to child "c7" of parent "p1" sends commentidPostto="c7" with
                // the replied user's name. With no commentidReply it sends commentidPostto="p1",
                // and usernamePostto stays unset.
                if (commentidReply != null) {
                    commentidPostto = commentidReply
                    this.usernamePostto = usernamePostto
                } else {
                    commentidPostto = this.parentid
                }

            }

            json.apply {
                username = dataManager.userNameAo
                tokenid = dataManager.sidAo
                jsoninfo = Gson().toJson(jsonInfo)
            }

            compositeDisposable.add(
                dataManager.postCommentChild(json, "").subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Success is reported for any emitted response, whatever its status.
                        // Neither path calls hideLoading.
                        mvpView.commentSuccess()
                    }, {
                        // Errors surface through showMessage here, not onError as in the other
                        // calls.
                        mvpView.showMessage(it.message)
                    })
            )
        }
    }


    companion object {
        /**
         * Log tag for this presenter. It is readable anywhere but can only be reassigned inside
         * this class.
         */
        var TAG: String = "DetatilCommentPresenter"
            private set

    }
}
