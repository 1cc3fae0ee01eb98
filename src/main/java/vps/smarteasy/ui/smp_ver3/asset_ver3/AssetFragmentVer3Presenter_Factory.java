/*
 * Dagger factory that builds a new AssetFragmentVer3Presenter on every get call, pulling the
 * DataManager, SchedulerProvider and CompositeDisposable from the stored providers at that moment.
 * The create method is a static helper that wraps the three providers in a new factory. No
 * presenter instance is cached, so each get call returns a separate object.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class AssetFragmentVer3Presenter_Factory<V extends AssetsFragmentVer3MvpView> implements Factory<AssetFragmentVer3Presenter<V>> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AssetFragmentVer3Presenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider
    ) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AssetFragmentVer3Presenter<V> get() {
        return new AssetFragmentVer3Presenter<>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }


    /**
     * V is inferred at the call site; the providers are stored as given and resolved only when get
     * is called.
     */
    public static <V extends AssetsFragmentVer3MvpView> Factory<AssetFragmentVer3Presenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AssetFragmentVer3Presenter_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
