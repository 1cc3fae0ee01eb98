/*
 * Creates MasterConfirmPresenter objects on demand. The factory stores three Providers, and get
 * resolves a DataManager, a SchedulerProvider and a CompositeDisposable from them and passes them,
 * in that order, to the presenter constructor.
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class MasterConfirmPresenter_Factory<V extends MasterConfirmMvpView> implements Factory<MasterConfirmPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MasterConfirmPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MasterConfirmPresenter<V> get() {
        // Nothing is cached here, so each get yields a distinct presenter even when the underlying
        // Providers return shared dependencies.
        return new MasterConfirmPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static equivalent of the constructor; the caller chooses the view type V, and it only
     * constrains the static types.
     */
    public static <V extends MasterConfirmMvpView> Factory<MasterConfirmPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MasterConfirmPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
