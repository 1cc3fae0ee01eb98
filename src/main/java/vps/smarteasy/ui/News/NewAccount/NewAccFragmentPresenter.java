/*
 * Fetches the user's account notifications from the server and passes them to the attached view,
 * either as the first page or as later pages for endless scrolling. Both requests build a path
 * from a fixed prefix and the user value from DataManager. They run on the io scheduler, deliver
 * on the ui scheduler, and add their subscription to the CompositeDisposable that BasePresenter
 * holds. Each callback talks to whatever view getMvpView() returns at that moment.
 */
package vps.smarteasy.ui.News.NewAccount;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NewAccFragmentPresenter<V extends NewAccFragmentMvpView> extends BasePresenter<V>
        implements NewAccFragmentMvpPresenter<V> {

    @Inject
    public NewAccFragmentPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadAllData() {
        // The first-page path has no page suffix, so user "u1" gives
        // "getaccountnotificationprivate/u1". On success the whole list, even an empty one, goes
        // to setUpView.
        getCompositeDisposable().add(
                getDataManager().doServerNotification("getaccountnotificationprivate/" + getDataManager().getUser())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<NotificationData>>() {
                            @Override
                            public void accept(List<NotificationData> infoData) throws Exception {
                                getMvpView().setUpView(infoData);
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed first load only clears both spinners and shows no
                                // message, unlike the load-more path below.
                                getMvpView().hideLoading();
                                getMvpView().hideRefesh();
                            }
                        })
        );
    }

    @Override
    public void loadDataLoadMore(int pageNumber) {
        // The page number follows the user after a comma, so page 3 for user "u1" requests
        // "getaccountnotificationprivate/u1,3".
        getCompositeDisposable().add(
                getDataManager().doServerNotification("getaccountnotificationprivate/" + getDataManager().getUser() + "," + pageNumber)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<NotificationData>>() {
                            @Override
                            public void accept(List<NotificationData> infoData) throws Exception {
                                // An empty page is treated as the end of the list. The view is
                                // told to stop lazy loading, and hideLoading is not called on this
                                // branch.
                                if (infoData.size() == 0) {
                                    getMvpView().isStopLazyLoad(true);
                                } else {
                                    // Only a non-empty page is appended and clears the loading
                                    // indicator.
                                    getMvpView().loadDataLoadMore(infoData);
                                    getMvpView().hideLoading();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // getMessage() can be null for some throwables; onError then
                                // shows the generic error text.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                                getMvpView().hideRefesh();
                            }
                        })
        );
    }
}
