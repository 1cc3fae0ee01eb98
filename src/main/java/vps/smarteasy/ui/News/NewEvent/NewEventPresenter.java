/*
 * Fetches lists of notifications from the server and hands them to the attached view, both for the
 * first load and for later pages. Each call builds a request path from the stored user value when
 * an SID is present, or from the device's Firebase token otherwise. It then passes the path to the
 * data manager's doServerNotification, runs the request on the io scheduler and delivers results
 * on the ui scheduler. Each subscription is added to the CompositeDisposable given at
 * construction. On any error both methods only hide the loading and refresh indicators.
 */
package vps.smarteasy.ui.News.NewEvent;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NewEventPresenter<V extends NewEventMvpView> extends BasePresenter<V>
        implements NewEventMvpPresenter<V> {


    /**
     * Receives its three dependencies by injection and hands them to BasePresenter, whose getters
     * the load methods use.
     */
    @Inject
    public NewEventPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadData() {
        // The path is the fixed prefix plus an identifier plus ",700"; only the identifier changes
        // between the two branches.
        String sid="";
        // A non-empty SID selects getUser() as the identifier, otherwise the Firebase token is
        // used; getSID() must not return null or length() throws.
        if (getDataManager().getSID().length() > 0) {
            sid="getaccountnotificationcommonacc/"+getDataManager().getUser()+",700";
        }else{
            String tokenDevice = FirebaseInstanceId.getInstance().getToken();
            sid="getaccountnotificationcommonacc/"+tokenDevice+",700";
        }
        // subscribeOn(io) keeps the request off the main thread, and observeOn(ui) makes both
        // consumers run on the UI thread, where touching the view is allowed.
        getCompositeDisposable().add(getDataManager().doServerNotification(sid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<NotificationData>>() {
                    @Override
                    public void accept(List<NotificationData> datas) throws Exception {
                        // The whole received list goes to the view in one call, then the loading
                        // indicator is hidden.
                        getMvpView().LoadDataSurcess(datas);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request gives the view no data and no error message; it only
                        // clears both progress indicators.
                        getMvpView().hideLoading();
                        getMvpView().hideRefesh();
                    }
                }));
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Same request as loadData but with the page position appended, so the server can return the
     * items after it.
     */
    @Override
    public void loadDataLoadMore(int position) {
        String sid = "";
        if (getDataManager().getSID().length() > 0) {
            // With position 20 the path ends in ",700,20".
            sid = "getaccountnotificationcommonacc/" + getDataManager().getUser() + ",700," + position;
        } else {
            String tokenDevice = FirebaseInstanceId.getInstance().getToken();
            sid = "getaccountnotificationcommonacc/" + tokenDevice + ",700," + position;
        }
        getCompositeDisposable().add(getDataManager().doServerNotification(sid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<NotificationData>>() {
                    @Override
                    public void accept(List<NotificationData> datas) throws Exception {
                        // An empty page tells the view to stop lazy loading; otherwise the items
                        // are passed on to be appended.
                        if (datas.size() == 0) {
                            getMvpView().isStopLazyLoad(true);
                        } else {
                            getMvpView().loadDataLoadMore(datas);
                            getMvpView().hideLoading();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().hideRefesh();
                    }
                }));
    }}
