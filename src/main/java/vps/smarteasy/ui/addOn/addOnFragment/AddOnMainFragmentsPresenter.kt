/*
 * Sends the social-permit update for the current user and reports the outcome to the add-on
 * fragment. postUpdateSocialPermit builds the request and subscribes on the io scheduler. It
 * observes on the ui scheduler so view callbacks run on the main thread. The subscription is added
 * to compositeDisposable.
 */
package vps.smarteasy.ui.addOn.addOnFragment

import android.annotation.SuppressLint
import android.util.Log

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.PostUpdateSocialPermitRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

class AddOnMainFragmentsPresenter<V : AddOnMainFragmentsMvpView>@Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable)
    :BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), AddOnMainFragmentsMvpPresenter<V>{

    companion object {
        private var TAG="AddOnMainFragmentsPresenter"
    }


    @SuppressLint("LongLogTag")
    override fun postUpdateSocialPermit(accountget: String) {
        mvpView.showLoading()
        val request = PostUpdateSocialPermitRequest()
        request.username = dataManager.getUserNameAo()
        request.account = accountget
        request.status = 1
        compositeDisposable.add(dataManager.postUpdateSocialPermit(request,"")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Anything other than status 200 counts as failure and shows the retry
                    // message; the `?.` makes a null response compare unequal too.
                    if(it?.status != 200){
                        mvpView.showMessage("Hãy thử lại sau")
                    }else{
                        Log.e(TAG,"success")
                        mvpView.updateSocialPermitSuccess()
                    }
                    mvpView.hideLoading()
                },{
                    Log.e(TAG,"error")
                    // Network or parsing errors pass the throwable's message straight to the view.
                    mvpView.showMessage(it.message)
                    mvpView.hideLoading()
                })
        )
    }
}
