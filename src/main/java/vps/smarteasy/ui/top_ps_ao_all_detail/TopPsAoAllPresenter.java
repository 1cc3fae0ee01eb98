package vps.smarteasy.ui.top_ps_ao_all_detail;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class TopPsAoAllPresenter<V extends TopPsAoAllMvpView> extends BasePresenter<V>
        implements TopPsAoAllMvpPresenter<V> {

    @Inject
    public TopPsAoAllPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
