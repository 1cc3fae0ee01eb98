/*
 * Fetches lists of stock details on an IO scheduler and delivers them to the attached view on the
 * UI scheduler. The VN30 paths first load a list of codes, join them into one string and then
 * request details for that string in a nested call. The top-stock paths request a list by URL
 * directly, and loadListStockCode requests details for a string the caller supplies. Loads report
 * to onDataIndexVNSuccess, refreshes to onRefreshVN30data and the watch-list request to its own
 * callback. Every subscription, nested ones included, goes into the CompositeDisposable held by
 * the base presenter, and errors go to onError followed by hideLoading.
 */
package vps.smarteasy.ui.Market.VN;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class IndexVNPresenter<V extends IndexVNMVPView> extends BasePresenter<V> implements IndexVNMVPPresenter<V> {

    /**
     * Receives its collaborators by injection and hands them to the base presenter, which holds
     * them for the calls below.
     */
    @Inject
    public IndexVNPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Adds nothing to the base attach; the callbacks read the view through getMvpView() when a
     * result arrives, not when they subscribe.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Two-step load in which the code-list result drives a second request whose details go to
     * onDataIndexVNSuccess.
     */
    @Override
    public void loadDataVN30() {
        try {
            // Subscribing on io and observing on ui keeps the network work off the main thread
            // while the consumers touch the view.
            getCompositeDisposable().add(getDataManager()
                    .listvn30().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> data) throws Exception {
                            // Builds one request string from the codes: with the standard list
                            // string form, [AAA, BBB] becomes "AAA, BBB", and an empty list gives
                            // "[]" and so an empty string.
                            String nec = data.toString();
                            nec = nec.substring(1, nec.length() - 1);
                            int count = data.size();
                            String finalNec = nec;
                            // The inner subscription joins the same CompositeDisposable, so
                            // clearing it cancels a pending detail request as well as the
                            // code-list request.
                            getCompositeDisposable().add(getDataManager()
                                    .doServerLoadDetailStockCode(finalNec).subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                                        @Override
                                        public void accept(List<DetailStockCodeRespone> list) throws Exception {
                                            getMvpView().onDataIndexVNSuccess(list);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // hideLoading runs after the message so the loading
                                            // indicator is dismissed even though no list arrives.
                                            getMvpView().onError(throwable.getMessage());
                                            getMvpView().hideLoading();
                                        }
                                    }));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure in the code-list step ends here, and no detail request is
                            // made.
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));
        } catch (Exception e) {
        }
    }

    /**
     * Same two steps as loadDataVN30, but the details go to onRefreshVN30data so the view can
     * treat them as a refresh.
     */
    @Override
    public void refDataVN30() {
        try {
            getCompositeDisposable().add(getDataManager()
                    .listvn30().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> data) throws Exception {
                            // Strip the surrounding brackets of the list's string form
                            String nec = data.toString();
                            nec = nec.substring(1, nec.length() - 1);
                            getCompositeDisposable().add(getDataManager()
                                    .doServerLoadDetailStockCode(nec).subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                                        @Override
                                        public void accept(List<DetailStockCodeRespone> list) throws Exception {
                                            getMvpView().onRefreshVN30data(list);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            getMvpView().onError(throwable.getMessage());
                                            getMvpView().hideLoading();
                                        }
                                    }));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing reach this catch; errors from
            // the requests themselves go to the error consumers.
            e.printStackTrace();
        }
    }

    /**
     * Single request for the top-stock list at the given URL, reported through the same callback
     * as the VN30 load.
     */
    @Override
    public void loadTop(String url) {
        getCompositeDisposable().add(getDataManager()
                .getTopStock(url).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                    @Override
                    public void accept(List<DetailStockCodeRespone> list) throws Exception {
                        getMvpView().onDataIndexVNSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only onError is guarded, so hideLoading still runs if reporting the
                        // message throws.
                        try {
                            getMvpView().onError(throwable.getMessage());
                        } catch (Exception e) {

                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Refresh counterpart of loadTop, delivering to onRefreshVN30data.
     */
    @Override
    public void refTop(String url) {
        getCompositeDisposable().add(getDataManager()
                .getTopStock(url).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                    @Override
                    public void accept(List<DetailStockCodeRespone> list) throws Exception {
                        getMvpView().onRefreshVN30data(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            getMvpView().onError(throwable.getMessage());
                        } catch (Exception e) {

                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Loads details for a code string that is already built, such as the joined form above, and
     * reports them to the watch-list callback instead of the index list.
     */
    @Override
    public void loadListStockCode(String nec) {
        try {
            getCompositeDisposable().add(getDataManager()
                    .doServerLoadDetailStockCode(nec).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                        @Override
                        public void accept(List<DetailStockCodeRespone> list) throws Exception {
                            getMvpView().itemWatchListOnDataIndexVNSuccess(list);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
