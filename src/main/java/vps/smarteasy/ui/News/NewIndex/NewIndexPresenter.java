/*
 * Fetches notification pages from the server through the data manager and hands them to the view.
 * Both methods build a path from the user when a session id is present, and from the Firebase
 * instance token otherwise. They run the request on the io scheduler, deliver on the ui scheduler
 * and add each subscription to the composite disposable. On failure they only hide the loading and
 * refresh indicators.
 */
package vps.smarteasy.ui.News.NewIndex;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NewIndexPresenter<V extends NewIndexMvpView> extends BasePresenter<V> implements NewIndexMvpPresenter<V> {

    @Inject
    public NewIndexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadData() {
        String url="";
        // length() is called on getSID, so it must not return null here; an empty SID switches the
        // path to the Firebase token.
        if(getDataManager().getSID().length()>0)
            url = "getaccountnotificationcommonacc/" + getDataManager().getUser()+",600";
        else
            url = "getaccountnotificationcommonacc/" + FirebaseInstanceId.getInstance().getToken()+",600";

        // Each Disposable is kept in the composite so it can be disposed together with the others.
        getCompositeDisposable().add(getDataManager().doServerNotification(url)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<NotificationData>>() {
                    @Override
                    public void accept(List<NotificationData> listBlog) throws Exception {
                        // LoadDataSurcess receives the list even when it is empty; only the
                        // load-more path checks for an empty result.
                        getMvpView().LoadDataSurcess(listBlog);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().hideRefesh();
                    }
                }));
    }

    @Override
    public void loadDataLoadMore(int pageNumber) {
        Log.e("loadDataLoadMore","loadDataLoadMore");
        String url="";
        if(getDataManager().getSID().length()>0)
            url = "getaccountnotificationcommonacc/" + getDataManager().getUser()+",600," +pageNumber;
        else
            url = "getaccountnotificationcommonacc/" + FirebaseInstanceId.getInstance().getToken()+",600," +pageNumber;

        getCompositeDisposable().add(getDataManager().doServerNotification(url)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<NotificationData>>() {
                    @Override
                    public void accept(List<NotificationData> listBlog) throws Exception {
                        // An empty page only sets the stop flag and returns, so neither
                        // loadDataLoadMore nor hideLoading is called for it.
                        if(listBlog.size()==0)
                        {
                            getMvpView().isStopLazyLoad(true);
                            return;
                        }
                        getMvpView().loadDataLoadMore(listBlog);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, hideRefesh lets the fragment clear its in-flight page and step
                        // pageP back.
                        getMvpView().hideLoading();
                        getMvpView().hideRefesh();
                    }
                }));
    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }
}
