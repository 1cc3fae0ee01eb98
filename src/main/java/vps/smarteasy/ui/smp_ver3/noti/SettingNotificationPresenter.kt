/*
 * Talks to the server for the notification settings screen: it reads the user's chosen types, then
 * all types, and saves a new choice. Every request carries the user's account and the device's
 * push token. The two reads run one after the other, so listSettings is filled before the view
 * builds its check boxes from the full list. One loading indicator covers both reads.
 */
package vps.smarteasy.ui.smp_ver3.noti

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.CollectTypeNotiResquest
import vps.smarteasy.data.network.model.SettingNotificationResquest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * Loads the notification types and the ones the user receives, and saves the user's choice.
 */
class SettingNotificationPresenter<V : SettingNotificationMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), SettingNotificationMvpPresenter<V> {

    /**
     * Names of the notification types the user receives, from postCollectSettingsNoti.
     */
    var listSettings: List<String> = ArrayList()

    /**
     * Returns an empty string when the token is null or when Firebase throws, so requests still go
     * out without a token.
     */
    private fun token(): String = try {
        FirebaseInstanceId.getInstance().token ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Loads the chosen types first, then the list of all types.
     */
    override fun postCollectSettingsNoti() {
        mvpView.showLoading()
        val request = CollectTypeNotiResquest()
        request.account = dataManager.getUser()
        request.tooken = token()
        compositeDisposable.add(dataManager.postCollectSettingsNoti(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    listSettings = it
                    // The second request starts only after the first succeeds. If the first fails,
                    // the chain stops there and loading is hidden on its error path.
                    postCollectTypeNoti()
                }, {
                    mvpView.hideLoading()
                    mvpView.onError(it.message)
                }))
    }

    override fun postCollectTypeNoti() {
        val request = CollectTypeNotiResquest()
        request.account = dataManager.getUser()
        request.tooken = token()
        compositeDisposable.add(dataManager.postCollectTypeNoti(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // This is where the loading shown in postCollectSettingsNoti is hidden on
                    // success.
                    mvpView.hideLoading()
                    mvpView.updateListNotificationSetting(it)
                }, {
                    mvpView.hideLoading()
                    mvpView.onError(it.message)
                }))
    }

    override fun postUpdateSettingsNoti(name: String) {
        mvpView.showLoading()
        val request = SettingNotificationResquest()
        request.account = dataManager.getUser()
        request.tooken = token()
        // name is the comma-joined list of ticked types built by the screen, and an empty string
        // means none are ticked.
        request.listnoti = name
        compositeDisposable.add(dataManager.postUpdateSettingsNoti(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    mvpView.hideLoading()
                    // The screen closes only on success. On failure it stays open and shows the
                    // error.
                    mvpView.finishActivity()
                }, {
                    mvpView.hideLoading()
                    mvpView.onError(it.message)
                }))
    }
}
