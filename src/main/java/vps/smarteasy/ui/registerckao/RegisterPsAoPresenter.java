package vps.smarteasy.ui.registerckao;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class RegisterPsAoPresenter<V extends RegisterPsAoMvpView> extends BasePresenter<V> implements RegisterPsAoMvpPresenter<V> {

    @Inject
    public RegisterPsAoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
