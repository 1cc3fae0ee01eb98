package vps.smarteasy.ui.MainBottomNavigation;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new presenter on every get call, pulling each dependency from its provider at that
 * moment.
 */
public final class MainBottomNavPresenter_Factory<V extends MainBottomMvpView> implements Factory<MainBottomNavPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MainBottomNavPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MainBottomNavPresenter<V> get() {
        // Dependencies are fetched per call, so their lifetimes follow the providers' scoping.
        return new MainBottomNavPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point that wires three providers into a factory.
     */
    public static <V extends MainBottomMvpView> Factory<MainBottomNavPresenter<V>> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MainBottomNavPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
