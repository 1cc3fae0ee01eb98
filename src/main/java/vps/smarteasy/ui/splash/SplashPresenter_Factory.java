/*
 * Dagger factory that builds a SplashPresenter from three providers, reading each one again on
 * every get() call.
 */
package vps.smarteasy.ui.splash;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type, so one factory class serves a binding for any SplashMVPView subtype.
 */
public final class SplashPresenter_Factory<V extends SplashMVPView> implements Factory<SplashPresenter<V>> {
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public SplashPresenter<V> get() {
        // The provider values are passed in the constructor's order (data manager, schedulers,
        // disposable bag), which differs from the order the fields are declared in.
        return new SplashPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    /**
     * Only wraps the providers; none of them is read until get() is called.
     */
    public static <V extends SplashMVPView> Factory<SplashPresenter<V>> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SplashPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
