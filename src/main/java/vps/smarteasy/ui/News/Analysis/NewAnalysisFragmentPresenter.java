/*
 * Loads the analysis notifications from the server for the attached view. loadAllData builds a
 * request path and runs it on the io scheduler. The result or the error arrives on the ui
 * scheduler and goes to the view callbacks. The subscription is added to the CompositeDisposable
 * held by BasePresenter.
 */
package vps.smarteasy.ui.News.Analysis;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NewAnalysisFragmentPresenter<V extends NewAnalysisFragmentMvpView>
        extends BasePresenter<V> implements NewAnalysisFragmentMvpPresenter<V> {

    @Inject
    public NewAnalysisFragmentPresenter(DataManager dataManager,
                                        SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadAllData() {
        String url;
        // A non-empty SID selects the user as the key, and otherwise the Firebase instance token
        // is used. For user abc the path becomes getaccountnotificationcommonacc/abc,800.
        if (getDataManager().getSID().length() > 0 ){
            url = "getaccountnotificationcommonacc/" + getDataManager().getUser() + ",800";
        } else {
            url = "getaccountnotificationcommonacc/" + FirebaseInstanceId.getInstance().getToken() + ",800";
        }

        getCompositeDisposable().add(getDataManager().doServerNotification(url)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<NotificationData>>() {
                    @Override
                    public void accept(List<NotificationData> response) throws Exception {
                        getMvpView().LoadDataSurcess(response);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On error the current list stays as it is; only the loading and refresh
                        // indicators are hidden.
                        getMvpView().hideLoading();
                        getMvpView().hideRefesh();
                    }
                }));
    }
}
