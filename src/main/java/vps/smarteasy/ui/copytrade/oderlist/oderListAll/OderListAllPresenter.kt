/*
 * Fetches order lists for the view and hands them to a callback. Each method fills a RequestBase
 * with a group, the session id and user from dataManager, the command "Web.accountOrderCPT" and
 * p1. It then subscribes on the io scheduler, observes on the ui scheduler and adds the
 * subscription to compositeDisposable. A response with rc 1 passes its data to the callback. Any
 * other rc, or a stream error, goes to mvpView.onError and hides loading.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import android.content.Context

import com.quavazo.myapplication.DataItemToday
import com.quavazo.myapplication.ResponseListOrderToday

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.DataItemOder
import vps.smarteasy.data.network.model.RespondOderList
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

class OderListAllPresenter<V : OderListAllMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    OderListAllMvpPresenter<V>
{
    /**
     * Changes the caller's requestBase in place rather than building a new one, so fields the
     * caller set beforehand are kept unless overwritten here.
     */
    override fun loadOdreList(requestBase: RequestBase, context: Context, result: (items: ArrayList<DataItemOder>) -> Unit) {
        requestBase.group = "CPT"
        requestBase.session =dataManager.sid
        requestBase.user = dataManager.user
        // The response shape is chosen by account kind: "string" when isUserAo() is true,
        // otherwise "cursor".
        if(dataManager.isUserAo()){
            requestBase.data.type = "string"
        }else {
            requestBase.data.type = "cursor"
        }
        requestBase.data.cmd = "Web.accountOrderCPT"
        // p1 is the user name with "8" appended; for example, user "abc" gives "abc8".
        requestBase.data.p1 = dataManager.user+"8"
        requestBase.data = requestBase.data
        compositeDisposable.add(
            dataManager.OderList(requestBase).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({t: RespondOderList ->
                    // the data is passed on only when rc is 1
                    when(t.rc){
                        // Any other rc is reported to the view as an error and loading is hidden.
                        1->{ result(t.data!!)
                        }
                        else->{
                            // t.rs carries the server's message for a non-1 rc.
                            mvpView.onError(t.rs)
                            mvpView.hideLoading()
                        }
                    }
                },{
                    // it.message may be null for exceptions without a message.
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Builds its own RequestBase with group "Q", type always "string", p2 "1" and p3 "20". Apart
     * from that, it follows the same subscribe and error path as loadOdreList.
     */
    override fun loadOdreListToday(context: Context, result: (items: List<DataItemToday>) ->Unit?) {
        val requestBase = RequestBase()
        requestBase.group = "Q"
        requestBase.session =dataManager.sid
        requestBase.user = dataManager.user
        requestBase.data.cmd = "Web.accountOrderCPT"
        requestBase.data.type = "string"
        requestBase.data.p1 = dataManager.user+"8"
        requestBase.data.p2 = "1"
        requestBase.data.p3 = "20"
        compositeDisposable.add(
            dataManager.OderListToday(requestBase).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({t: ResponseListOrderToday ->
                    // the data is passed on only when rc is 1
                    when(t.rc){
                        // Any other rc is reported as an error, just as in the full list.
                        1->{ result(t.data!!)
                        }
                        else->{
                            mvpView.onError(t.rs)
                            mvpView.hideLoading()
                        }
                    }
                },{
                    mvpView.onError(it.message)
                    mvpView.hideLoading()
                })
        )
    }
}
