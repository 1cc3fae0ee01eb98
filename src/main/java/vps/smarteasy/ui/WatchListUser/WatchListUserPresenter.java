/*
 * Watch-list presenter built by injection, passing its data manager, scheduler provider and
 * disposable container straight to the base presenter.
 */
package vps.smarteasy.ui.WatchListUser;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class WatchListUserPresenter<V extends WatchListUserMvpView> extends BasePresenter<V>
        implements WatchListUserMvpPresenter<V> {

    @Inject
    public WatchListUserPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void colectAllPortfolio() {
    }
}
