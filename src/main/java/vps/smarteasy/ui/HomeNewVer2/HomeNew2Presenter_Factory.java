/*
 * Dagger factory for HomeNew2Presenter: it keeps three providers and, on each get call, takes a
 * current value from each and builds a new presenter with them. The static create method wraps the
 * same three providers and returns the factory typed as Factory; the type parameter only carries
 * the view type through.
 */
package vps.smarteasy.ui.HomeNewVer2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class HomeNew2Presenter_Factory<V extends HomeNew2MvpView> implements Factory<HomeNew2Presenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomeNew2Presenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HomeNew2Presenter<V> get() {
        return new HomeNew2Presenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends HomeNew2MvpView> Factory<HomeNew2Presenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomeNew2Presenter_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
