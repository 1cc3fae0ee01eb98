/*
 * Produces MasterRegisterWithVPsPresenter instances. It keeps Providers for the DataManager,
 * SchedulerProvider and CompositeDisposable, and each get resolves all three and passes them, in
 * that order, to the presenter's injectable constructor.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class MasterRegisterWithVPsPresenter_Factory<V extends MasterRegisterWithVPsMvpView> implements Factory<MasterRegisterWithVPsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MasterRegisterWithVPsPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MasterRegisterWithVPsPresenter<V> get() {
        // The CompositeDisposable comes from its own Provider, so whether two presenters share one
        // composite, and cancel each other's requests when it is cleared, depends on that binding.
        return new MasterRegisterWithVPsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static shorthand for the constructor, with V fixed by the caller's context.
     */
    public static <V extends MasterRegisterWithVPsMvpView> Factory<MasterRegisterWithVPsPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MasterRegisterWithVPsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
