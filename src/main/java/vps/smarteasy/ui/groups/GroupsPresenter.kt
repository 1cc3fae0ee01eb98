/*
 * Presenter for group screens that sends three kinds of request through the data manager: leaving
 * a group, reading a profile's friend and pending-friend lists, and reading a group's members.
 * Each method builds a request carrying the stored user name and session token, subscribes on the
 * io scheduler, observes on the ui scheduler and forwards the outcome to the attached view. Every
 * subscription is added to the injected composite disposable. Each success and error handler hides
 * the loading indicator once it gets past its own checks.
 */
package vps.smarteasy.ui.groups

import android.util.Log
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONObject
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.JsoninfoMemberGroup
import vps.smarteasy.data.network.model.PostCollectMemberGroupRequest
import vps.smarteasy.data.network.model.PostLeftGroupRequest
import vps.smarteasy.data.network.model.ViewStatusRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

class GroupsPresenter<V : GroupsMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    GroupsMvpPresenter<V> {

    companion object {
        /**
         * Used only as the log tag by getListFriend and getListMembers; leftMyUserGroup logs under
         * PersonalPagePresenter's tag instead.
         */
        private var TAG = "GroupsPresenter"
    }

    /**
     * po is not sent to the server; it is handed back unchanged to leftMyUserGroupFinish on
     * success, together with groupId.
     */
    override fun leftMyUserGroup(groupId: String, po: Int) {
        val postLeftGroupRequest = PostLeftGroupRequest()
        postLeftGroupRequest.username = dataManager.userNameAo
        postLeftGroupRequest.tokenid = dataManager.sidAo
        // The leave details go into jsoninfo as one JSON string rather than as request fields, and
        // every value, including the fixed status and action_type codes, is put as a string.
        val jsonObject = JSONObject()
        jsonObject.put("status", "-1")
        jsonObject.put("usernameleft", dataManager.userNameAo)
        jsonObject.put("action_type", "10")
        jsonObject.put("group_id", groupId)
        postLeftGroupRequest.jsoninfo = jsonObject.toString()

        compositeDisposable.add(
            dataManager.postLeftGroup(postLeftGroupRequest, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { postLeftGroupRespone ->
                        if (postLeftGroupRespone.status == null || postLeftGroupRespone.status != 200) {
                            // Any status other than 200, including a missing one, counts as
                            // failure. The server message is shown only when present, and an
                            // exception while showing it is swallowed so that logging and
                            // hideLoading below still run.
                            try {
                                if (postLeftGroupRespone.message != null)
                                    mvpView.showMessage(postLeftGroupRespone.message.toString())
                            } catch (e: Exception) {
                            }
                        } else {
                            // On success the view gets a fixed message, then the group id, the
                            // current user name, po and the user value with "8" appended.
                            mvpView.showMessage("Rời nhóm thành công")
                            mvpView.leftMyUserGroupFinish(
                                groupId,
                                dataManager.userNameAo, po, "${dataManager.user}8"
                            )
                        }
                        // Logs the server message whether the call succeeded or not.
                        Log.e(PersonalPagePresenter.TAG, "" + postLeftGroupRespone.message)
                        mvpView.hideLoading()
                    }, { throwable ->
                        if (throwable is ANError) {
                            // An ANError with code 501 calls authenFail in addition to, not
                            // instead of, the generic onError call below.
                            if ((throwable as ANError).errorCode == 501) {
                                mvpView.authenFail()
                            }
                        }
                        mvpView.onError(throwable.message)
                        mvpView.hideLoading()
                        Log.e(
                            PersonalPagePresenter.TAG,
                            "" + throwable.message
                        )
                    })
        )
    }

    /**
     * Reads the view-status profile of accountget and turns its comma-separated friend fields into
     * lists for the view.
     */
    override fun getListFriend(accountget: String) {
        val postCollectAccountTradingViewStatusProfile = ViewStatusRequest()

        postCollectAccountTradingViewStatusProfile.tokenid = dataManager.sidAo
        postCollectAccountTradingViewStatusProfile.username = dataManager.userNameAo
        postCollectAccountTradingViewStatusProfile.accountget = accountget
        Log.e(TAG, "name: $accountget")

        compositeDisposable.add(
            dataManager.PostColectAccountTradingViewStatusProfile(
                postCollectAccountTradingViewStatusProfile,
                ""
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ viewStatusResponse ->
                    if (viewStatusResponse.status == 200) {
                        // The pending list is force-unwrapped, so a null field throws here.
                        // Splitting never yields an empty list: "" becomes [""] and "a,b" becomes
                        // ["a", "b"].
                        mvpView.getListPendingFriend(
                            viewStatusResponse.listfriendPendingrequest!!.split(",")
                                .toCollection(ArrayList())
                        )
                        // A null friend list throws before the view is updated. Because split
                        // returns at least one element, friend[0] below always exists: "a,b" has
                        // size 2 and is passed as is, while "a" has size 1 and is copied into a
                        // new ArrayList.
                        val friend = viewStatusResponse.listfriend?.split(",")
                            ?: throw NullPointerException("Expression 'friend' must not be null")
                        if (friend.size > 1) {
                            mvpView.getListFriendProfile(friend as ArrayList<String>)
                        } else {
                            val list = ArrayList<String>()
                            list.add(friend[0])
                            mvpView.getListFriendProfile(list)
                        }
                    }
                    // Runs for any status, so a non-200 response hides the loading indicator
                    // without informing the view.
                    mvpView.hideLoading()
                }, { throwable ->
                    Log.e(TAG, "err ${throwable.message}")
                    // Unlike the other two methods, errors here go through showMessage rather than
                    // onError.
                    mvpView.showMessage(throwable.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Serialises the member query object with Gson and sends it as jsoninfo, then passes the
     * returned result list to the view.
     */
    override fun getListMembers(jsoninfoMember: JsoninfoMemberGroup) {
        val postCollectMemberGroupRequest = PostCollectMemberGroupRequest()
        postCollectMemberGroupRequest.username = dataManager.userNameAo
        postCollectMemberGroupRequest.tokenid = dataManager.sidAo
        val gson = Gson().toJson(jsoninfoMember)
        Log.e(TAG, " gson$gson")

        postCollectMemberGroupRequest.jsoninfo = gson
        compositeDisposable.add(
            dataManager.GetMemberByIdGroup(postCollectMemberGroupRequest, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ memberGroupResponse ->
                    Log.e(
                        TAG, " success " + (memberGroupResponse.result?.size
                            ?: throw NullPointerException("Expression 'result' must not be null"))
                    )
                    // If result is null, the log statement above has already thrown, so this line
                    // is reached only with a non-null list.
                    mvpView.getListMembersGroup(memberGroupResponse.result)
                    mvpView.hideLoading()
                }, { throwable ->
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                    Log.e(
                        TAG, " error " + throwable.message
                    )
                })
        )
    }
}
