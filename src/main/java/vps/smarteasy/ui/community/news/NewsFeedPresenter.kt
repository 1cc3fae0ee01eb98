/*
 * Presents a community news feed by sending signed requests through the data manager and pushing
 * the results to an attached view. Each request copies the stored user name and session id from
 * dataManager into a request object, runs the call on the io scheduler, and delivers the result on
 * the ui scheduler. Every subscription is added to the shared compositeDisposable. Feed loading,
 * comment deletion and reporting all share one error path: an ANError with code 501 calls
 * authenFail before the general onError. Both user lookups open a profile from the first returned
 * entry.
 */
package vps.smarteasy.ui.community.news

import android.content.Context
import android.util.Log
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DeleteRequest
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.NewsFeedRequest
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostColectUserRespone
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRespone
import vps.smarteasy.data.network.model.postReportCommentRequest
import vps.smarteasy.data.network.model.postReportCommentRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.checkLoginAo
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * The injected DataManager, SchedulerProvider and CompositeDisposable go straight to
 * BasePresenter, which supplies dataManager, schedulerProvider, compositeDisposable and mvpView to
 * every method here; mvpView is used in callbacks, so a view must be attached.
 */
class NewsFeedPresenter<V : NewsFeedMvpView> @Inject constructor(dataManager: DataManager,
                                                                 schedulerProvider: SchedulerProvider,
                                                                 compositeDisposable: CompositeDisposable
) : NewsFeedMvpPresenter<V>, BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable) {


    override fun postColectNewFeedInfo() {
        Log.e("ASDFDS ", " get data")
        val newsFeedRequest = NewsFeedRequest()
        newsFeedRequest.username = dataManager.userNameAo
        newsFeedRequest.tokenid = dataManager.sidAo
        // When checkLoginAo is false, nothing is sent and hideLoading is never called, so any
        // loading indicator shown by the caller stays up.
        if (checkLoginAo) {
            compositeDisposable.add(dataManager.postColectNewFeedInfo(newsFeedRequest, "")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                            { respone: PostCollectCommentByGroupRespone ->
                                val listRespone = respone.result
                                listRespone?.size
                                // result is asserted non-null and handed to the view whole, with
                                // no filtering or paging.
                                mvpView.getListNewsFeed(respone.result!!)
                                mvpView.hideLoading()

                            },

                            { throwable ->
                                if (throwable is ANError){
                                    // errorCode 501 adds an authenFail call, but onError and
                                    // hideLoading below still run for every error, 501 included.
                                    if (throwable.errorCode ==501){
                                        mvpView.authenFail()
                                    }

                                }
                                mvpView.onError(throwable.message)
                                mvpView.hideLoading()


                            }
                    ))
        }

    }

    override fun deleteCommentGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int) {

        val deleteRequest = DeleteRequest()
        deleteRequest.username = dataManager.userNameAo
        deleteRequest.tokenid = dataManager.sidAo

        // The JsoninfoDelete object travels as a JSON string inside the jsoninfo field, not as
        // nested fields of DeleteRequest.
        val jsoninfoDeleteGson = Gson().toJson(jsoninfoDelete)
        Log.e(TAG, jsoninfoDeleteGson)
        deleteRequest.jsoninfo = jsoninfoDeleteGson


        compositeDisposable.add(
                dataManager.DeleteComment(deleteRequest, "")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { respospone ->
                                    if (respospone.status == 200) {
                                        // itemPosition is only echoed back to the view, so the
                                        // view can update the list row it came from; a status
                                        // other than 200 leaves the list untouched but still hides
                                        // loading.
                                        mvpView.updateDataGroup(itemPosition)
                                    }

                                    Log.e(PersonalPagePresenter.TAG, respospone.message + "")
                                    mvpView.hideLoading()
                                },
                                { throwable ->
                                    if (throwable is ANError){
                                        if (throwable.errorCode ==501){
                                            mvpView.authenFail()
                                        }

                                    }
                                    mvpView.onError(throwable.message)
                                    mvpView.hideLoading()
                                    Log.e(PersonalPagePresenter.TAG, "" + throwable.message)
                                }

                        ))
    }

    /**
     * Unlike deleteCommentGroup, the jsoninfo payload arrives already serialized and is forwarded
     * unchanged; context is used only to show the toast.
     */
    override fun ReportNewsFeed(jsoninfoReport: String, context: Context) {
        val postReport = postReportCommentRequest()
        postReport.username = dataManager.userNameAo
        postReport.tokenid = dataManager.sidAo
        postReport.jsoninfo = jsoninfoReport

        Log.e(PersonalPagePresenter.TAG," trang status"+jsoninfoReport)

        compositeDisposable.add(
                dataManager.postReportComment(postReport,"")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ respone: postReportCommentRespone ->

                            if ( respone.status == 200){
                                // The confirmation toast appears only for status 200; other
                                // statuses are only logged.
                                customToast(context, "Đã báo cáo bài viết")
                            }
                            Log.e(PersonalPagePresenter.TAG," trang thia"+respone.status)
                            mvpView.hideLoading()
                        },
                                {
                                    throwable ->
                                    if (throwable is ANError){
                                        if (throwable.errorCode ==501){
                                            mvpView.authenFail()
                                        }

                                    }
                                    mvpView.onError(throwable.message)
                                    mvpView.hideLoading()
                                    Log.e(PersonalPagePresenter.TAG,"erre ${throwable.message}")
                                }
                        )
        )
    }

    /**
     * postColectUser shows and hides loading itself and reports failures through onError; it does
     * not check for error code 501.
     */
    override fun postColectUser(susername: String) {
        mvpView.showLoading()
        val coletUserRequest = PostColectUserRequest()
        coletUserRequest.username = dataManager.userNameAo
        coletUserRequest.susername = susername
        coletUserRequest.tokenid = dataManager.sidAo

        compositeDisposable.add(dataManager.postColectUser(coletUserRequest, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { respone: PostColectUserRespone ->
                            mvpView.hideLoading()
                            // Only the first result entry is read, and both its username and
                            // account are asserted non-null; the susername sent in the request is
                            // shadowed here by the one the server returns.
                            val susername = respone.result!![0].username!!
                            val account = respone.result!![0].account!!
                            mvpView.openProfileUser(susername, account)

                        },
                        { throwable ->
                            mvpView.onError(throwable.message)
                            mvpView.hideLoading()
                        }
                ))
    }

    /**
     * clickDetailUser sends the same request as postColectUser, but without loading feedback or
     * any error reporting.
     */
    override fun clickDetailUser(susername: String) {
        val coletUserRequest = PostColectUserRequest()
        coletUserRequest.username = dataManager.userNameAo
        coletUserRequest.susername = susername
        coletUserRequest.tokenid = dataManager.sidAo

        compositeDisposable.add(dataManager.postColectUser(coletUserRequest, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { respone: PostColectUserRespone ->
                            val susername = respone.result!![0].username!!
                            // Under RxJava 2, an exception thrown in this success lambda, such as
                            // an empty or null result, goes to the error lambda below.
                            val account = respone.result!![0].account!!
                            mvpView.openProfileUser(susername, account)

                        },
                        {
                            // errors are ignored
                        }
                ))
    }

    companion object {
        /**
         * This tag is used only by the log call in deleteCommentGroup; the other log calls use
         * PersonalPagePresenter.TAG.
         */
        private var TAG = "NewsPresenter"
    }
}
