/*
 * Builds one CARD_GetList cursor request from the stored user and session, runs it on the io
 * scheduler and delivers the result on the ui scheduler. The subscription is added to the
 * presenter's composite disposable. A response without data still reaches the view as an empty
 * list, and both success and failure end with hideLoading.
 */
package vps.smarteasy.ui.register_service_package

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.ListSPRRequest
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

/**
 * Loads the user's service packages, filtered by status ("" for all) and a search text; total is
 * the number of rows wanted, so paging asks for the loaded count plus 20.
 */
class RegisterServicePackagePresenter<V : RegisterServicePackageMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable) {

    /**
     * The defaults ask for the first 20 rows of every status with no search. For example,
     * listSp("") sends p2 "", p3 "" and p4 "20".
     */
    fun listSp(status: String, search: String = "", total: Int = 20) {
        mvpView.showLoading()
        val request = ListSPRRequest()
        request.group = "B"
        request.user = dataManager.user
        request.session = dataManager.sid
        val data = ListSPRRequest.Data()
        data.type = "cursor"
        data.cmd = "CARD_GetList"
        data.p1 = dataManager.user + "8"
        data.p2 = status
        data.p3 = search
        data.p4 = total.toString()
        request.data = data
        compositeDisposable.add(dataManager.doServerListSPApiCall(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ respone: SPResponse ->
                    val list = ArrayList<SPResponse.Datum>(respone.data ?: emptyList())
                    mvpView.checkExist(list.isNotEmpty())
                    mvpView.getListSP(list)
                    mvpView.hideLoading()
                }, { e: Throwable ->
                    mvpView.onError(e.message)
                    mvpView.hideLoading()
                }))
    }
}
