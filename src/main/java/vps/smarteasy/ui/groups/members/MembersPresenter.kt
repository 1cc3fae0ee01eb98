/*
 * Runs the group-members screen's network actions. Each public method builds a request that
 * carries the stored username and session id from dataManager. It sends the request through a
 * dataManager post call on the io scheduler and reports back to mvpView on the ui scheduler. Every
 * subscription goes into the shared CompositeDisposable, so disposing it cancels pending calls. A
 * response succeeds only when its status is 200. Most error handlers send an ANError with code 501
 * to authenFail before calling onError.
 */
package vps.smarteasy.ui.groups.members

import android.util.Log
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.AddFriendJsonInfo
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostColectUserRespone
import vps.smarteasy.data.network.model.PostJoinGroupRequest
import vps.smarteasy.data.network.model.PostJoinGroupRespont
import vps.smarteasy.data.network.model.PostLeftGroupRequest
import vps.smarteasy.data.network.model.PostLeftGroupRespone
import vps.smarteasy.data.network.model.PostRemoveFriendRequest
import vps.smarteasy.data.network.model.PostRemoveFriendRespone
import vps.smarteasy.data.network.model.PostRequestAddFriendRequest
import vps.smarteasy.data.network.model.PostRequestAddFriendRespone
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * The dataManager, schedulerProvider, compositeDisposable and mvpView members used below are
 * inherited from BasePresenter, which receives the injected dependencies unchanged.
 */
class MembersPresenter<V : MembersMvpView> @Inject
constructor(dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), MembersMvpPresenter<V> {
    // Removes another user from a group for the current user. The target user and group go into a
    // JSON payload sent via postLeftGroup. On status 200 the view gets back the same groupId,
    // usernameleft, position and keyUser, so it can update the list entry the action started from.
    override fun leftMemberFromAdmin(groupId: String, usernameleft: String, position: Int, keyUser: String) {
        val request = PostLeftGroupRequest()
        request.username= dataManager.userNameAo
        request.tokenid= dataManager.sidAo
        val jsonObject = JSONObject()
        // These values are put as strings, so the JSON carries "-1" and "11" quoted rather than as
        // numbers.
        jsonObject.put("status", "-1")
        jsonObject.put("usernameleft", usernameleft)
        jsonObject.put("action_type", "11")
        jsonObject.put("group_id", groupId)

        request.jsoninfo= jsonObject.toString()
        // Every call in this class passes an empty string as the second argument to its
        // dataManager post method.
        compositeDisposable.add(dataManager.postLeftGroup(request,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PostLeftGroupRespone> { repone ->
                    if (repone.status == null || repone.status != 200){

                        try{
                            // Any exception here is swallowed, so the log line and hideLoading
                            // below still run.
                            if (repone.message!= null) mvpView.showMessage(repone.message.toString())
                        }catch (ex : Exception){

                        }
                    }else{
                        mvpView.showMessage("Loại bỏ thành công")
                        mvpView.removeMemberFromAdminfinish(groupId,usernameleft,position,keyUser)
                    }
                    Log.e(PersonalPagePresenter.TAG, "" + repone.message)
                    // hideLoading runs after both the success branch and the failure branch.
                    mvpView.hideLoading()
                }, Consumer { t ->
                    if ((t is ANError)) {
                        // 501: session token rejected
                        if (t.errorCode==501){
                            mvpView.authenFail()
                        }
                    }
                    // onError and hideLoading run for every error, including after authenFail.
                    mvpView.onError ( t?.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + t!!.message)
                }))
    }

    // Asks the server to drop usernameAo from the current user's friends. The view is told only on
    // success, by position.
    override fun removeFriend(usernameAo: String, position: Int) {

        val request = PostRemoveFriendRequest()
        request.tokenid= dataManager.sidAo
        request.username= dataManager.userNameAo
        try {
            val jsonInfo = JSONObject()
            jsonInfo.put("username_friend",usernameAo)
            request.jsoninfo= jsonInfo.toString()

        } catch (e: JSONException) {
            // A JSONException is only printed, and the request is still sent afterwards.
            e.printStackTrace()
        }
        compositeDisposable.add(dataManager.postRemoveFriend(request,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PostRemoveFriendRespone> { repone ->
                    mvpView.hideLoading()
                    // Only status 200 counts as success, so the view removes the friend at this
                    // position.
                    if (repone.status == 200) mvpView.removeFriendSusses(position)
                },Consumer {t ->
                    if (t is ANError){
                        if (t.errorCode==501){
                        }
                    }
                    // This error path ends with hideLoading alone, without onError or authenFail.
                    t.message
                    mvpView.hideLoading()
                }))
    }

    // Sends a friend request for usernameAo. avatar and avatarFriend are fixed file names; only
    // usernameFriend varies between calls.
    override fun addFriend(usernameAo: String, position: Int) {
        try {
            // Loading is shown before the request is built, and each response path below hides it.
            mvpView.showLoading()
            val requestAddFriend = PostRequestAddFriendRequest()
            requestAddFriend.tokenid= dataManager.sidAo
            requestAddFriend.username= dataManager.userNameAo
            val addFriendJsonInfo = AddFriendJsonInfo()
            addFriendJsonInfo.avatar="1.png"
            addFriendJsonInfo.avatarFriend="2.png"
            addFriendJsonInfo.usernameFriend=usernameAo
            val gson = Gson()
            // Gson serializes the AddFriendJsonInfo object into the jsoninfo string, unlike the
            // other methods, which use JSONObject or a caller-built string.
            requestAddFriend.jsoninfo=gson.toJson(addFriendJsonInfo)
            compositeDisposable.add(dataManager.postRequestAddFriend(requestAddFriend,"")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(Consumer<PostRequestAddFriendRespone> { repone ->
                        if (repone.status != null){
                            if (repone.status==200){
                                mvpView.addFriendRequestSusses(position)
                            }else{
                            }
                        }
                        mvpView.hideLoading()
                    },Consumer{t ->
                        if (t is ANError){
                            if (t.errorCode==501){mvpView.authenFail()}
                        }
                        mvpView.onError( t.message)
                        mvpView.hideLoading()
                    }))
        } catch (ex: Exception) {
            // Any exception thrown while building the request or subscribing is caught and printed
            // here, so the caller never sees it.
            ex.printStackTrace()
        }
    }

    // Fetches users for susername and hands the view only their usernames, as a plain list of
    // strings.
    override fun postColectUserInvite(susername: String) {
        mvpView.showLoading()
        val request = PostColectUserRequest()
        request.username= dataManager.userNameAo
        request.susername= susername
        request.tokenid= dataManager.sidAo
        compositeDisposable.add(dataManager.postColectUser(request,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PostColectUserRespone> { respone ->
                    Log.e("ADFSDF d", " llkl" +respone.message)
                    try {
                        if ((respone.status==null ||respone.status!=200)){
                            // On failure, a null message first sends null to getUserSearchAdmin,
                            // and showMessage then receives the message either way.
                            if (respone.message==null) mvpView.getUserSearchAdmin(null)
                            mvpView.showMessage(respone.message)

                        }else{
                            // A 200 response with a null result updates nothing but the loading
                            // state.
                            if (respone.result!= null){
                                Log.e("ADFSDF d", " llkl" )
                                val listUserRight = ArrayList<String>()
                                // Usernames are copied in result order, so results for users a and
                                // b give [a, b]. A null username throws, and the catch below only
                                // prints it.
                                for (item : PostColectUserRespone.Result in respone.result!!){
                                    listUserRight.add(item.username!!)
                                }
                                mvpView.getUserSearchAdmin(listUserRight)
                            }

                        }
                        mvpView.hideLoading()

                    }catch (ex : Exception){
                        ex.printStackTrace()
                    }

                },Consumer{t: Throwable ->
                    if (t is ANError){
                        if (t.errorCode==501){
                            mvpView.authenFail()
                        }
                    }
                    Log.e("ADFSDF d", " llkl" +t.message)
                    mvpView.onError(t.message)
                    mvpView.hideLoading()
                }))
    }

    // jsoninfoInvite is sent exactly as the caller built it. userName is not part of the request;
    // on status 200 it is only passed back to inviteAdminSuccess.
    override fun invitememberGroup(jsoninfoInvite: String, userName: String) {
        val request = PostJoinGroupRequest()
        request.username= dataManager.userNameAo
        request.tokenid= dataManager.sidAo
        request.jsoninfo=jsoninfoInvite
        compositeDisposable.add(dataManager.postJoinGroup(request,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PostJoinGroupRespont> { repone ->
                    if (repone.status == 200){
                        mvpView.inviteAdminSuccess(userName)
                    }

                    Log.e(PersonalPagePresenter.TAG, "" + repone.message)
                    mvpView.hideLoading()
                }, Consumer { t ->
                    if ((t is ANError)) {
                        if (t.errorCode==501){
                            mvpView.authenFail()
                        }
                    }
                    // onError receives t's message, which may be null.
                    mvpView.onError ( t?.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + t!!.message)
                }))
    }

    companion object {
        private const val TAG = "MembersPresenter"
    }
}
