/*
 * Presents the chart screen. The injected constructor passes the data manager, scheduler provider
 * and disposable container to BasePresenter. getchartindexdata is the entry point the fragment
 * calls with its index code.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class ChartIndexFragmentPresenter<V extends ChartIndexMvpView> extends BasePresenter<V> implements ChartIndexMvpPresenter<V> {

    @Inject
    public ChartIndexFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getchartindexdata(String indexid) {

    }
}
