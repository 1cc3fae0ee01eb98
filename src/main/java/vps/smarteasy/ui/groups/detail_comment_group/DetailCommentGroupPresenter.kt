/*
 * Backs the group comment detail screen. Each method builds a request object holding the current
 * user name and SID token from the DataManager. Most methods also put a Gson-serialized payload in
 * jsoninfo. The DataManager call runs on the io scheduler, and its outcome reaches mvpView on the
 * ui scheduler. Every subscription is added to the shared compositeDisposable. Each error handler
 * except clickDetailUser's calls authenFail for an ANError with code 501 and then still reports
 * the message, so the view can receive both calls.
 */
package vps.smarteasy.ui.groups.detail_comment_group

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.androidnetworking.error.ANError
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DeleteRequest
import vps.smarteasy.data.network.model.JsonInforGroup
import vps.smarteasy.data.network.model.JsonInforGroupChild
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninforUpdateCommentChild
import vps.smarteasy.data.network.model.PostChildCommentTopicRequest
import vps.smarteasy.data.network.model.PostColectCommentByIdGroupRequest
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRequest
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.data.network.model.UpdateRequest
import vps.smarteasy.data.network.model.postReportCommentRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.ui.groups.NewsFeedGrop.news_feedPresenter
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

class DetailCommentGroupPresenter<V : DetailCommentGroupMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), DetailCommentGroupMvpPresenter<V> {
    /**
     * Copies the edited ResultItems into the update payload. The comment's author goes into
     * usernameorg, while the request's username is always the logged-in user. For example, a reply
     * written by "a" and edited by "b" is sent with usernameorg "a" and username "b".
     */
    override fun updateCommentGroup(resultItems: ResultItems) {
        var jsoninfoUpdateCommentChild= JsoninforUpdateCommentChild()
        jsoninfoUpdateCommentChild.commentdata=resultItems.data
        jsoninfoUpdateCommentChild.commentid=resultItems.commentid
        jsoninfoUpdateCommentChild.groupId=resultItems.groupid
        jsoninfoUpdateCommentChild.parentid=resultItems.parentid
        jsoninfoUpdateCommentChild.type=resultItems.type
        jsoninfoUpdateCommentChild.usernameorg=resultItems.username
        var updateRequest=UpdateRequest()
        updateRequest.username=dataManager.getUserNameAo()
        updateRequest.tokenid=dataManager.getSIDAo()
        // jsoninfo carries the payload as a JSON string, not as a nested object.
        updateRequest.jsoninfo=Gson().toJson(jsoninfoUpdateCommentChild)
        compositeDisposable.add(dataManager.UpdateCommentChild(updateRequest,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The response body is ignored; any successful emission counts as an update.
                mvpView.updateSuccess()
                mvpView.hideLoading()
            },{
                // error code 501 is treated as a failed authentication
                if (it is ANError){
                    if (it.errorCode==501){
                        mvpView.authenFail()
                    }
                }
                // onError runs even after authenFail, and hideLoading follows in both the 501 case
                // and other errors.
                mvpView.onError(it.message)
                mvpView.hideLoading()
            }))

    }

    /**
     * Nothing is sent when commentdata is empty, and no view callback fires. For example, "" has
     * length 0, so the method returns silently. commentdata must be non-null, or the !! throws
     * before any request is built.
     */
    @SuppressLint("LongLogTag")
    override fun senCommentGroup(jsonInforGroup: JsonInforGroupChild) {
        if (jsonInforGroup.commentdata!!.length>0){
            var jsonInforGroupRequest=PostChildCommentTopicRequest()
            jsonInforGroupRequest.username=dataManager.getUserNameAo()
            jsonInforGroupRequest.tokenid=dataManager.getSIDAo()
            jsonInforGroupRequest.jsoninfo=Gson().toJson(jsonInforGroup)
            Log.e(TAG," json "+Gson().toJson(jsonInforGroup))
            Log.e(TAG," username "+dataManager.getUserNameAo())
            compositeDisposable.add(dataManager.postCommentChildGroup(jsonInforGroupRequest,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Unlike the other success paths, this one does not call hideLoading.
                    mvpView.commentSuccsess()
                },{
                    if (it is ANError){
                        if (it.errorCode==501){
                            mvpView.authenFail()
                        }
                    }
                    // Errors here go to showMessage rather than onError, and loading is not
                    // hidden.
                    mvpView.showMessage(it.message)
                }))
        }
    }

    override fun getListDetailCommentGroup(jsonInforGroup: JsonInforGroup) {
        var jsonInforGroupRequest=PostColectCommentByIdGroupRequest()
        jsonInforGroupRequest.username=dataManager.getUserNameAo()
        jsonInforGroupRequest.tokenid=dataManager.getSIDAo()
        jsonInforGroupRequest.jsoninfo=Gson().toJson(jsonInforGroup)
        compositeDisposable.add(dataManager.postColectCommentByIdGroup(jsonInforGroupRequest,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // it.result may be null, which the view's nullable parameter accepts.
                mvpView.getListDetailCommitGroup(it.result)
                mvpView.hideLoading()
            },{
                if (it is ANError){
                    if (it.errorCode==501){
                        mvpView.authenFail()
                    }
                }
                mvpView.onError(it.message)
                mvpView.hideLoading()
                // When the error has no message, the view still gets an empty list, so it receives
                // a list callback on this failure path.
                if (it.message==null)mvpView.getListDetailCommitGroup(ArrayList())
            }))
    }

    /**
     * The list position travels only through the closure. The caller must keep it pointing at the
     * same reply until the response arrives.
     */
    override fun deleteCommentChildGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int) {
        var deleteRequest=DeleteRequest()
        deleteRequest.username=dataManager.getUserNameAo()
        deleteRequest.tokenid=dataManager.getSIDAo()
        deleteRequest.jsoninfo=Gson().toJson(jsoninfoDelete)
        compositeDisposable.add(dataManager.DeleteComment(deleteRequest,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                var status= it.status
                // status is a string parsed to an int. For example, "200" gives 200, so
                // updateDataChildGroup(itemPosition) runs. "404" or null skips the update, but
                // hideLoading still runs.
                if (status!=null&&status.toInt()==200){
                    mvpView.updateDataChildGroup(itemPosition)
                }
                // Logs under PersonalPagePresenter's TAG, not this class's.
                Log.e(PersonalPagePresenter.TAG,"${it.message}")
                mvpView.hideLoading()
            },{
                if (it is ANError){
                    if (it.errorCode==501){
                        mvpView.authenFail()
                    }
                }
                mvpView.onError(it.message)
                mvpView.hideLoading()
                Log.e(PersonalPagePresenter.TAG,""+it.message)
            }))
    }

    /**
     * Unlike the other requests, the group, comment and author ids are set as separate request
     * fields instead of a jsoninfo string.
     */
    override fun postCollectCommentByGroups(groupid: String,userpost:String,commentid:String) {
        var requsetGroup=PostCollectCommentByGroupRequest()
        requsetGroup.username=dataManager.getUserNameAo()
        requsetGroup.tokenid=dataManager.getSIDAo()
        requsetGroup.group_id=groupid
        requsetGroup.commentid=commentid
        requsetGroup.userpost=userpost
        Log.e(news_feedPresenter.TAG," "+groupid)
        compositeDisposable.add(dataManager.postCollectCommentByGroup(requsetGroup,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The response must carry a non-null result; the !! throws otherwise.
                mvpView.getItemNewsFeedGroup(it.result!!)
                mvpView.hideLoading()
            },{
                if (it is ANError){
                    if (it.errorCode==501){
                        mvpView.authenFail()
                    }
                }
                mvpView.onError(it.message)
                mvpView.hideLoading()
                // Same fallback as the comment list: an error without a message still delivers an
                // empty post list.
                if (it.message==null)mvpView.getItemNewsFeedGroup(ArrayList())
            }))

    }

    /**
     * jsoninfoReport is sent unchanged, so the caller must pass JSON that is already serialized.
     * The context is used only to show the toast.
     */
    override fun ReportGroupDetail(jsoninfoReport: String,context: Context) {
        var requestReport= postReportCommentRequest()
        requestReport.username=dataManager.getUserNameAo()
        requestReport.tokenid=dataManager.getSIDAo()
        requestReport.jsoninfo=jsoninfoReport
        Log.e(PersonalPagePresenter.TAG," trang status"+jsoninfoReport)
        compositeDisposable.add(dataManager.postReportComment(requestReport,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // A toast appears only for status 200. Any other status just hides loading.
                if (it.status!=null&&it.status!!.toInt()==200){
                    customToast(context,"Đã báo cáo bài viết")
                }
                Log.e(PersonalPagePresenter.TAG," trang thia"+it.status)
                mvpView.hideLoading()
            },{
                if (it is ANError){
                    if (it.errorCode==501){
                        mvpView.authenFail()
                    }
                }
                mvpView.onError(it.message)
                mvpView.hideLoading()
                Log.e(PersonalPagePresenter.TAG,"erre "+it.message)
            }))

    }

    /**
     * Looks up the tapped user by susername and opens the profile of the first entry in the
     * result. That entry's username and account must be non-null, or the !! throws.
     */
    override fun clickDetailUser(susername: String) {
        var clickIntroDuceRequest= PostColectUserRequest()
        clickIntroDuceRequest.username=dataManager.getUserNameAo()
        clickIntroDuceRequest.susername=susername
        clickIntroDuceRequest.tokenid=dataManager.getSIDAo()
        compositeDisposable.add(dataManager.postColectUser(clickIntroDuceRequest,"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Only index 0 is read, even when the result holds more than one user.
                mvpView.openProfileUser(it.result!![0].username!!,it.result!![0].account!!)
            },{
            }))
    }


    /**
     * TAG is used only by senCommentGroup's logs. Other methods log under the TAGs of
     * PersonalPagePresenter and news_feedPresenter.
     */
    companion object{
        private var TAG="DetailCommentGroupPresenter"
    }

}
