/*
 * Builds AssetFragmentPresenter instances for dependency injection. Each time a presenter is
 * requested, it takes the three constructor arguments from their own Providers.
 */
package vps.smarteasy.ui.Deal.asssets;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AssetFragmentPresenter_Factory<V extends AssetFragmentMvpView>
        implements Factory<AssetFragmentPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    // Only stores the providers; nothing is resolved until get is called.
    public AssetFragmentPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AssetFragmentPresenter<V> get() {
        // Each call creates a new presenter and asks every provider again, so no presenter is
        // cached here.
        return new AssetFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends AssetFragmentMvpView> Factory<AssetFragmentPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Static entry point that keeps the view type V generic for callers and returns the
        // factory as a plain Factory.
        return new AssetFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
