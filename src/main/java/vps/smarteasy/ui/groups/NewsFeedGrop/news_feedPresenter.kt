/*
 * Presenter for the group news feed that builds requests stamped with the stored username and
 * session token and sends them through the data manager. Each request runs on the io scheduler,
 * delivers on the ui scheduler, and adds its subscription to the shared composite disposable so
 * that it can be cleared later. Results go back only through the attached view's callbacks. Of
 * these methods, only postColectUser calls showLoading. The other methods call hideLoading when
 * they finish, so any loading indicator they should dismiss has to be shown by the caller.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop

import android.content.Context
import android.util.Log
import com.androidnetworking.error.ANError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DeleteRequest
import vps.smarteasy.data.network.model.DeleteRespospone
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostColectUserRespone
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRequest
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRespone
import vps.smarteasy.data.network.model.postReportCommentRequest
import vps.smarteasy.data.network.model.postReportCommentRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

class news_feedPresenter<V : news_feedMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), news_feedMvpPresenter<V> {
    override fun deleteCommentGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int) {
        val deleteRequest = DeleteRequest()
        deleteRequest.username = dataManager.getUserNameAo()
        deleteRequest.tokenid = dataManager.getSIDAo();
        // Gson serializes the delete payload object to JSON, and the request carries it as a plain
        // string in jsoninfo.
        val json: String = com.google.gson.Gson().toJson(jsoninfoDelete)
        android.util.Log.e(TAG, json);
        deleteRequest.jsoninfo = json
        compositeDisposable.add(dataManager
                .DeleteComment(deleteRequest, "")
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ deleteResponse: DeleteRespospone ->
                    if (deleteResponse.status != null && deleteResponse.status!!.toInt() == 200) {

                        // on success, notify the view with the deleted item's position
                        mvpView.updateDataGroup(itemPosition)
                    }
                    // The server message is logged whether or not the status is 200. A missing or
                    // other status leaves the view unchanged apart from hiding loading.
                    Log.e(PersonalPagePresenter.TAG, "" + deleteResponse.message)
                    mvpView.hideLoading()
                }, { throwable ->
                    if (throwable is ANError) {
                        // An ANError with code 501 is handled as an authentication failure. The
                        // view still receives onError and hideLoading afterwards, so both paths
                        // run.
                        if (throwable.getErrorCode() == 501) {
                            mvpView.authenFail()
                        }
                    }
                    // This runs for every failure, including the 501 case above, so the view may
                    // get authenFail followed by onError.
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + throwable.message)
                }))
    }

    companion object {
        /**
         * This tag is used by the logging in deleteCommentGroup and postCollectCommentByGroup. The
         * other methods log under PersonalPagePresenter.TAG.
         */
        var TAG = "deleteCommentGroup"
    }

    override fun postCollectCommentByGroup(groupid: String, userpost: String, commentid: String) {
        val postCollectCommentByGroupRequest = PostCollectCommentByGroupRequest()
        postCollectCommentByGroupRequest.username = dataManager.getUserNameAo()
        postCollectCommentByGroupRequest.tokenid = dataManager.getSIDAo();
        // The request sent carries only the group id, the username and the token.
        postCollectCommentByGroupRequest.group_id = groupid;
        android.util.Log.e(TAG, " " + groupid);
        compositeDisposable.add(dataManager
                .postCollectCommentByGroup(postCollectCommentByGroupRequest, "")
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ groupComments: PostCollectCommentByGroupRespone ->
                    mvpView.getListNewsFeed(groupComments.result!!)
                    // The whole result list replaces the feed in a single getListNewsFeed call,
                    // and loading is hidden only after the view has it.
                    mvpView.hideLoading()
                }, { throwable ->
                    if (throwable is ANError) {
                        if (throwable.getErrorCode() == 501) {
                            mvpView.authenFail()
                        }
                    }
                    // As in the delete handler, a 501 ANError produces authenFail and then
                    // onError.
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                    // When the error has no message, the view also gets an empty list. The feed is
                    // then given a list to display even though the request failed.
                    if (throwable.message == null) {
                        mvpView.getListNewsFeed(ArrayList())

                    }
                }))
    }

    override fun ReportGroup(jsoninfoReport: String, context: Context) {
        val postColectUserRequest = postReportCommentRequest()
        postColectUserRequest.username = dataManager!!.getUserNameAo()
        postColectUserRequest.tokenid = dataManager!!.getSIDAo()
        // The report payload arrives already serialized as a string and is used as given.
        // deleteCommentGroup, by contrast, serializes its payload with Gson.
        postColectUserRequest.jsoninfo = jsoninfoReport

        Log.e(PersonalPagePresenter.TAG, " trang status" + jsoninfoReport)
        compositeDisposable.add(dataManager
                .postReportComment(postColectUserRequest, "")
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ reportResponse: postReportCommentRespone ->
                    if (reportResponse.status?.toInt() == 200) customToast(context, "Đã báo cáo bài viết")
                    Log.e(PersonalPagePresenter.TAG, " trang thia" + reportResponse.status)
                    // A status of exactly 200 shows a confirmation toast through the passed
                    // context. A missing or other status is only logged.
                    mvpView.hideLoading()
                }, { throwable ->
                    if (throwable is ANError) {
                        // The failure path matches the other handlers: authenFail on code 501,
                        // then onError and hideLoading.
                        if (throwable.getErrorCode() == 501) {
                            mvpView.authenFail()

                        }
                    }
                    throwable.message
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()

                    Log.e(PersonalPagePresenter.TAG, "erre " + throwable.message)


                }))
    }


    /**
     * Shows loading and hides it once the lookup finishes; the error handler otherwise swallows
     * failures.
     */
    override fun postColectUser(susername: String) {
        // Loading is shown before the request is built, so both callbacks below must hide it.
        mvpView.showLoading()
        val postColectUserRequest = PostColectUserRequest()
        postColectUserRequest.setUsername(dataManager!!.getUserNameAo())
        postColectUserRequest.setSusername(susername)
        postColectUserRequest.setTokenid(dataManager!!.getSIDAo())
        compositeDisposable.add(
                dataManager
                        .postColectUser(postColectUserRequest, "")
                        .subscribeOn(schedulerProvider!!.io())
                        .observeOn(schedulerProvider!!.ui())
                        .subscribe({ userResponse: PostColectUserRespone ->
                            mvpView.hideLoading()
                            // The first entry of the result list supplies the username and account
                            // that are passed to openProfileUser.
                            mvpView.openProfileUser(userResponse.result!!.get(0).username!!, userResponse.result!!.get(0).account!!)

                        }, { mvpView.hideLoading() }))
    }

    /**
     * Runs the same user lookup as postColectUser, but it shows no loading state and its error
     * callback does nothing. A failed lookup therefore gives the view no signal at all.
     */
    override fun clickDetailUser(susername: String) {
        val postColectUserRequest = PostColectUserRequest()
        postColectUserRequest.setUsername(dataManager!!.getUserNameAo())
        postColectUserRequest.setSusername(susername)
        postColectUserRequest.setTokenid(dataManager!!.getSIDAo())
        compositeDisposable.add(
                dataManager
                        .postColectUser(postColectUserRequest, "")
                        .subscribeOn(schedulerProvider!!.io())
                        .observeOn(schedulerProvider!!.ui())
                        .subscribe({ userResponse: PostColectUserRespone ->
                            mvpView.openProfileUser(userResponse.result!!.get(0).username!!, userResponse.result!!.get(0).account!!)

                        }, { }))
    }


}
