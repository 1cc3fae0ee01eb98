/*
 * Builds CustomerConfirmPresenter instances for injection. The three Providers given to create or
 * to the constructor are kept, and each get call resolves a DataManager, a SchedulerProvider and a
 * CompositeDisposable from them and passes them, in that order, to the presenter constructor.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class CustomerConfirmPresenter_Factory<V extends CustomerConfirmMvpView> implements Factory<CustomerConfirmPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CustomerConfirmPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CustomerConfirmPresenter<V> get() {
        // Each call builds a separate presenter, and the dependencies are fetched from the
        // Providers at that moment, not when the factory is constructed.
        return new CustomerConfirmPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, with V inferred from the call site.
     */
    public static <V extends CustomerConfirmMvpView> Factory<CustomerConfirmPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CustomerConfirmPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
