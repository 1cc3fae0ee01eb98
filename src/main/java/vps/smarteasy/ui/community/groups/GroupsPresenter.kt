/*
 * Makes the network calls for the groups screen and feeds the results back to its view. Both
 * methods build a request from the stored userNameAo and sidAo. Each request runs on the io
 * scheduler, delivers on the ui scheduler and adds its subscription to compositeDisposable. An
 * ANError with code 501 leads to authenFail on the view. hideLoading is called after every reply
 * or error from a request that was sent.
 */
package vps.smarteasy.ui.community.groups

import android.content.Context
import android.util.Log

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.PostCollectGroupUserRequest
import vps.smarteasy.data.network.model.PostJoinGroupRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.NHOM_MO
import vps.smarteasy.utils.checkLoginAo
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

class GroupsPresenter<V : GroupsMvpView> @Inject
constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), GroupsMvpPresenter<V> {


    override fun postCollectGroupUser() {
        val postCollectGroupUserRequest = PostCollectGroupUserRequest()
        postCollectGroupUserRequest.username = dataManager.userNameAo
        postCollectGroupUserRequest.tokenid = dataManager.sidAo
        postCollectGroupUserRequest.jsoninfo = ""
        // When checkLoginAo is false, nothing is sent and the view is left as it is, including its
        // loading state.
        if (checkLoginAo) {
            compositeDisposable.add(dataManager.postCollectGroupUser(postCollectGroupUserRequest, "")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ respone ->
                        mvpView.setDataGroup(respone)
                        mvpView.hideLoading()
                    }, { throwable ->
                        if (throwable is ANError) {
                            // Only error code 501 is reported to the view; any other failure just
                            // ends loading without a message.
                            val anError = throwable as ANError?
                            if (anError!!.errorCode == 501) {
                                mvpView.authenFail()
                            }
                        }

                        mvpView.hideLoading()
                    }))
        }

    }

    override fun requestJoinGroup(jsoninfoInvite: String, context: Context, type: Int, po: Int) {
        val request = PostJoinGroupRequest()
        request.username = dataManager.userNameAo
        request.tokenid = dataManager.sidAo
        request.jsoninfo = jsoninfoInvite
        compositeDisposable.add(dataManager.postJoinGroup(request, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ respont ->
                    if (respont.status != null && respont.status == 200) {
                        // Only status 200 counts as success. Any other status skips the toast and
                        // the row update but still logs the message and ends loading.
                        customToast(context, " Yêu cầu vào nhóm thành công")
                        // The row is updated only for type NHOM_MO. The account passed is
                        // dataManager.user with "8" appended, matching how joinGroup builds it
                        // from preferences.
                        if (type == NHOM_MO) {
                            mvpView.reloadListGroup(po, dataManager.userNameAo, dataManager.user + "8")
                        }

                    }
                    // Every reply's message is logged under PersonalPagePresenter.TAG, whether or
                    // not it succeeded.
                    Log.e(PersonalPagePresenter.TAG, "" + respont.message)

                    mvpView.hideLoading()
                }) { throwable ->
                    if (throwable is ANError) {
                        if (throwable.errorCode == 501) {
                            mvpView.authenFail()
                        }
                    }
                    // Unlike postCollectGroupUser, this method also shows errors through onError.
                    mvpView.onError(throwable.message)
                    mvpView.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + throwable.message)
                })
    }

    companion object {
        private const val TAG = "GroupsPresenter"
    }

}
