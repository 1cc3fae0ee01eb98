/*
 * Builds DerivativePresenter instances from three providers. get creates a presenter from the data
 * manager, scheduler provider and composite disposable that those providers return at the moment
 * of the call, and create is a static shortcut for the constructor.
 */
package vps.smarteasy.ui.Market.Derivative;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DerivativePresenter_Factory<V extends DerivativeMVPView> implements Factory<DerivativePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DerivativePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DerivativePresenter<V> get() {
    // Nothing is cached here, so two get calls return two distinct presenters, even when the
    // providers return the same dependencies.
    return new DerivativePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is inferred at the call site, and the providers are only stored here; they are not invoked
   * until get runs.
   */
  public static <V extends DerivativeMVPView> Factory<DerivativePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DerivativePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
