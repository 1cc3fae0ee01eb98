/*
 * Sends the personal page's authenticated requests through DataManager: deleting a comment,
 * loading a user's comments, reporting a post, counting notifications and opening another user's
 * profile. Each request carries the stored userNameAo and sidAo. It runs on the io scheduler,
 * delivers on the ui scheduler, and is added to the compositeDisposable handed to BasePresenter.
 * Results go back to mvpView, except the notification count, which is posted on EventBus. In four
 * of the methods an ANError with code 501 makes the view call authenFail.
 */
package vps.smarteasy.ui.community.personalPage

import android.content.Context
import android.util.Log

import com.androidnetworking.error.ANError
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.ColectCommentByUserRequest
import vps.smarteasy.data.network.model.DeleteRequest
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.PostColectNotifyRequest
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.ResultItem
import vps.smarteasy.data.network.model.postReportCommentRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus
import vps.smarteasy.utils.checkLoginAo
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * The three injected dependencies are handed to BasePresenter, and every method below uses them
 * through the inherited dataManager, schedulerProvider, compositeDisposable and mvpView.
 */
class PersonalPagePresenter<V : PersonalPageMvpView> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
):
       BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),PersonalPageMvpPresenter<V> {

    companion object {
        /**
         * Readable from outside but only assignable inside the companion, and used as the log tag
         * throughout.
         */
        var TAG = "PersonalPagePresenter"
            private set
    }
    /**
     * Serializes jsoninfoDelete into the jsoninfo string field with Gson, and returns itemPosition
     * to the view only after a successful delete.
     */
    override fun deleteComment(jsoninfoDelete:JsoninfoDelete,itemPosition :Int) {

        val deleteRequest = DeleteRequest()
        deleteRequest.username = dataManager.userNameAo
        deleteRequest.tokenid = dataManager.sidAo
        deleteRequest.jsoninfo =  Gson().toJson(jsoninfoDelete)
        compositeDisposable.add(
                dataManager.DeleteComment(deleteRequest, "")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            response?.status?.let {
                                // Only a non-null status of exactly 200 calls updateData. Any
                                // other status skips it, but hideLoading still runs below.
                                if (it == 200) {
                                    mvpView.updateData(itemPosition)
                                }
                            }
                            Log.e(TAG, "" + response.message)
                            mvpView.hideLoading()
                        }, { err ->
                            (err as? ANError)?.let {
                                // A 501 error calls authenFail and then falls through, so onError
                                // and hideLoading are also called for it.
                                if (it.errorCode == 501) mvpView.authenFail()
                            }
                            mvpView.onError(err.message)
                            mvpView.hideLoading()
                            Log.e(TAG, "" + err.message)
                        })
        )

    }

    /**
     * Loads comments posted by usernameOther, or by the logged-in user when usernameOther is empty
     * or only whitespace. For example, "  " trims to "", so userpost becomes userNameAo.
     */
    override fun getDataUser(usernameOther: String){
        val colectCommentByUserRequest = ColectCommentByUserRequest()
        colectCommentByUserRequest.username = dataManager.userNameAo
        colectCommentByUserRequest.tokenid = dataManager.sidAo
        if(usernameOther.trim() != "") colectCommentByUserRequest.userpost = usernameOther
        else colectCommentByUserRequest.userpost= dataManager.userNameAo

        // When checkLoginAo is false, no request is sent and no view callback fires, so any
        // loading indicator is left as it was.
        if (checkLoginAo){
            compositeDisposable.add(
                    dataManager.CommentByUser(colectCommentByUserRequest,"")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({response ->
                                Log.e("AAAASDFsdfsSDF ","getdata")
                                // The result list is given to the view before loading is hidden.
                                mvpView.getListDetailComent(response.result!! as ArrayList<ResultItem>)
                                mvpView.hideLoading()

                            }, { err ->
                                (err as? ANError)?.let {
                                    if (it.errorCode == 501) {
                                        mvpView.authenFail()
                                    }
                                }
                                // An error without a message still hands the view an empty list.
                                // onError is then called with that null message.
                                if (err.message == null) {
                                    mvpView.getListDetailComent(arrayListOf())
                                }
                                mvpView.onError( err.message)
                                mvpView.hideLoading()

                            })
            )
        }
    }

    /**
     * Unlike deleteComment, the report payload arrives already as a JSON string and is sent
     * unchanged. The context is used only for the confirmation toast.
     */
    override fun Report(jsoninfoReport:String,context: Context) {
        val reportCommentRequest = postReportCommentRequest()
        reportCommentRequest.username = dataManager.userNameAo
        reportCommentRequest.tokenid = dataManager.sidAo
        reportCommentRequest.jsoninfo = jsoninfoReport
        Log.e(TAG," trang status"+jsoninfoReport)
        compositeDisposable.add(
                dataManager.postReportComment(reportCommentRequest,"").
                        subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({response ->
                            response?.status?.let {
                                // The toast appears only for status 200. hideLoading runs for
                                // every successful response.
                                if(it == 200){
                                    customToast(context,"Đã báo cáo bài viết")
                                }
                            }
                            Log.e(TAG," trang thia"+response.status)
                            mvpView.hideLoading()
                        },{err ->
                            (err as? ANError)?.let {
                                if(it.errorCode == 501){
                                    mvpView.authenFail()
                                }
                            }
                            // This repeats the getDataUser error handling, so an error without a
                            // message while reporting also sets the view's comment list to empty.
                            if (err.message == null) {
                                mvpView.getListDetailComent(arrayListOf())
                            }
                            mvpView.onError(err.message)
                            mvpView.hideLoading()
                            Log.e(TAG,"erre "+err.message)
                        })
        )
    }
    /**
     * Fetches the user's notifications and broadcasts how many have status 0. Like getDataUser, it
     * does nothing unless checkLoginAo is true.
     */
    override fun postColectNotify() {
        val postColectNotifyRequest = PostColectNotifyRequest()
        postColectNotifyRequest.tokenid = dataManager.sidAo
        postColectNotifyRequest.username = dataManager.userNameAo

        if(checkLoginAo){
            compositeDisposable.add(
                    dataManager.postColectNotify(postColectNotifyRequest,"")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({response ->
                                mvpView.hideLoading()
                                // count notifications with status 0 and publish the count
                                var count = 0
                                // A null result or a null item makes the !! throw, which is caught
                                // and ignored, so no count is posted for that response. For
                                // statuses [0, 1, 0], count ends at 2 and "2" is posted.
                                try {
                                    for (i in response.result!!) {
                                        if (i!!.status == 0) count++
                                    }
                                    // The count is posted as a string on the default EventBus
                                    // instead of through mvpView, so any registered
                                    // NotificationUpdateCountEventBus subscriber receives it.
                                    EventBus.getDefault().post(NotificationUpdateCountEventBus(count.toString()))
                                } catch (e: Exception) {

                                }
                            }, { err ->
                                (err as? ANError)?.let {
                                    if (it.errorCode == 501) {
                                        mvpView.authenFail()
                                    }
                                }
                                err.message
                                mvpView.hideLoading()
                            })
            )
        }
    }
    /**
     * Looks up susername and opens that user's profile using the username and account of the first
     * result. The error handler is empty, and neither path calls hideLoading.
     */
    override fun clickDetailUser(susername:String) {
        val postColectUser = PostColectUserRequest()
        postColectUser.username = dataManager.userNameAo
        postColectUser.susername =  susername
        postColectUser.tokenid = dataManager.sidAo
        compositeDisposable.add(
                dataManager.postColectUser(postColectUser,"")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({response ->
                            mvpView.openProfileUser(
                                    response.result!!.get(0)!!.username!!,
                                    response.result!!.get(0)!!.account!!)

                        }, { err ->

                        })
        )
    }
}
