/*
 * Sends group-invite and user-lookup requests through the DataManager and reports their results to
 * the attached view. Both methods build a request stamped with the stored userNameAo and sidAo.
 * They run the network call on the io scheduler, deliver it on the ui scheduler, and add the
 * subscription to the shared compositeDisposable from BasePresenter. Success handlers branch on
 * the response status and then on rc or result. Error handlers call authenFail for an ANError with
 * code 501, then onError and hideLoading. mvpView is read with safe calls, so with no view
 * attached each callback does nothing.
 */
package vps.smarteasy.ui.groups.invitemembers

import android.content.Context
import android.util.Log
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.PostColectUserRequest
import vps.smarteasy.data.network.model.PostJoinGroupRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.rx.SchedulerProvider

class InviteMembersPresenter<V : InviteMembersMvpView> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), InviteMembersMvpPresenter<V> {

    /**
     * jsoninfoInvite becomes the request's jsoninfo. userName is not sent and is only handed back
     * to inviteSuccess. context is only used for the error toast.
     */
    override fun invitemember(jsoninfoInvite: String, userName:String, context: Context) {
        val request = PostJoinGroupRequest()
        request.username = dataManager.userNameAo
        request.tokenid = dataManager.sidAo
        request.jsoninfo = jsoninfoInvite
        compositeDisposable.add(dataManager.postJoinGroup(request, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({respont ->
                    if(respont.status == 200){
                        Log.e(TAG, " xong roi: "+respont.message)
                        if(respont.rc == 1) {
                            mvpView?.inviteSuccess(userName)
                        }else{
                            mvpView?.showMessage(respont.message)
                        }
                    }
                    Log.e(PersonalPagePresenter.TAG, "" + respont.message)
                    mvpView?.hideLoading()
                }, { e ->
                    if (e is ANError) {
                        // The handler does not return after authenFail, so the toast, onError and
                        // hideLoading still run for a 501.
                        if (e.errorCode == 501) {
                            mvpView?.authenFail()
                        }
                        // The error body is a JSON object whose "message" is shown to the user
                        try {
                            val errorObject: Map<String, Any>? = Gson().fromJson(
                                    e.errorBody.toString(),
                                    object : TypeToken<HashMap<String?, Any?>?>() {}.getType()
                            )
                            // An error body that doesn't parse as JSON, or that lacks a string
                            // "message", shows no toast; the rest of this handler still runs.
                            (errorObject?.get("message") as? String)?.let { customToast(context, it) }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    mvpView?.onError(e?.message)
                    mvpView?.hideLoading()
                    Log.e(PersonalPagePresenter.TAG, "" + e!!.message)
                })
        )
    }


    /**
     * Shows loading, then passes the usernames found in the response result to getUserSearch.
     */
    override fun postColectUserInvite(susername: String) {
        mvpView?.showLoading()
        val request = PostColectUserRequest()
        request.username = dataManager.userNameAo
        request.susername = susername
        request.tokenid = dataManager.sidAo
        compositeDisposable.add(dataManager.postColectUser(request, "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({respone ->
                    Log.e("ADFSDF d", " llkl"+respone.message)
                    // If any step in this block throws, the exception is printed and the
                    // hideLoading call at its end is skipped.
                    try{
                        if(respone.status == 200){
                            // With status 200 and a null result, getUserSearch is not called and
                            // only hideLoading runs.
                            if(respone.result!=null) {
                                Log.e("ADFSDF d", " llkl")
                                // For example, a result of two entries with usernames a and b
                                // yields the list [a, b], in the same order.
                                val listUser = ArrayList<String>()
                                for(result in respone.result!!) {
                                    listUser.add(result.username!!)
                                }
                                mvpView?.getUserSearch(listUser)
                            }
                        }else{
                            // For a non-200 status, a null message first sends an empty list to
                            // getUserSearch. showMessage is then called either way, with null in
                            // that case.
                            if(respone.message==null) {
                                mvpView?.getUserSearch(ArrayList())
                            }
                            mvpView?.showMessage(respone.message)
                        }
                        mvpView?.hideLoading()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }, { e ->
                    if (e is ANError) {
                        if (e.errorCode == 501) {
                            mvpView?.authenFail()
                        }
                    }
                    Log.e("ADFSDF d", " llkl"+ e.message)

                    mvpView?.onError(e.message)
                    mvpView?.hideLoading()
                })
        )
    }


    /**
     * Only the success log in invitemember uses this tag; the other logs use
     * PersonalPagePresenter.TAG or a literal tag.
     */
    companion object {
        private const val TAG = "InviteMembersPresenter"
    }

}
