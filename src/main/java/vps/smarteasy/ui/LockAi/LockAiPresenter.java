/*
 * Presenter that passes the VanTay flag straight through to the DataManager given to
 * BasePresenter, reading and writing it with no caching. The scheduler provider and disposable
 * container are only forwarded to the base class, and no asynchronous work happens here.
 */
package vps.smarteasy.ui.LockAi;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class LockAiPresenter<V extends LockAiMvpView> extends BasePresenter<V> implements LockAiMvpPresenter<V> {

    @Inject
    public LockAiPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isSaveVanTay() {
        return getDataManager().isSaveVanTay();
    }

    @Override
    public void setSaveVanTay(boolean save) {
        getDataManager().setSaveVanTay(save);
    }
}
