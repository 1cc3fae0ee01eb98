/*
 * Fetches the technical-analysis list for a symbol and interval through DataManager.doServerPTKT
 * and hands the result to the attached view, or hides the view's loading indicator on error.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PTKTRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class PTKTPresenter <V extends PTKTMvpView> extends BasePresenter<V> implements PTKTMvpPresenter<V> {

    @Inject
    public PTKTPresenter(DataManager dataManager,SchedulerProvider schedulerProvider,CompositeDisposable compositeDisposable){
        super(dataManager,schedulerProvider,compositeDisposable);
    }

    @Override
    public void loadPTKT(String inputStockCode, String timeType) {
        // The request runs on the io scheduler and its result is delivered on the ui scheduler, so
        // setDataPTKT touches views on the scheduler provider's ui thread. The subscription is
        // kept in the presenter's CompositeDisposable.
        getCompositeDisposable().add(getDataManager()
                .doServerPTKT(inputStockCode,timeType)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<PTKTRespone>>() {
                    @Override
                    public void accept(List<PTKTRespone> ptktRespone) throws Exception {
                        // Each call adds its own subscription, so when two loads overlap, the
                        // table shows whichever result arrives last.
                        getMvpView().setDataPTKT(ptktRespone);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error no data reaches the view: only the loading indicator is hidden,
                        // and the previous table stays as it was.
                        getMvpView().hideLoading();
                    }
                }));
    }
}
