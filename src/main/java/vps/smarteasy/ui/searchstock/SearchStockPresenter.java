/*
 * Looks up stocks by code on the server and reports the result to the view. The request runs on
 * the io scheduler, and the result comes back on the ui scheduler. The subscription is kept in the
 * shared CompositeDisposable, so it is disposed along with the presenter's other work.
 */
package vps.smarteasy.ui.searchstock;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class SearchStockPresenter<V extends SearchStockMvpView> extends BasePresenter<V>
        implements SeachStockMvpPresenter<V> {

    @Inject
    public SearchStockPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchStockCode(String code) {
        // Loading is shown before the request and hidden on both the success and the error path,
        // so the indicator does not stay up after any reply.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerLoadDetailStockCode(code).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<DetailStockCodeRespone>>() {
                    @Override
                    public void accept(List<DetailStockCodeRespone> list) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().setListStockCode(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        // Only the throwable's message reaches the view, and Throwable.getMessage
                        // can be null.
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }
}
