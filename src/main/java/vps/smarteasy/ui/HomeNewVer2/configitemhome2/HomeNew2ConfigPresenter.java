/*
 * Presenter for the home config screen. It passes the configuration string directly to the
 * DataManager, storing it with setConfigHome and reading it with getConfigHome. The scheduler
 * provider and composite disposable are only handed on to BasePresenter.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class HomeNew2ConfigPresenter<V extends HomeNew2ConfigMvpView>  extends BasePresenter<V> implements HomeNew2ConfigMvpPresenter<V> {

    @Inject
    public HomeNew2ConfigPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setHomeConfig(String config) {
        getDataManager().setConfigHome(config);
    }

    @Override
    public String getHomeConfig() {
        return getDataManager().getConfigHome();
    }
}
