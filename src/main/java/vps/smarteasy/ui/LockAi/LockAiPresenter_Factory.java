/*
 * Builds LockAiPresenter instances for Dagger from three providers. Each get call asks every
 * provider for a value and passes them to a new presenter, so every call yields a separate
 * presenter object. The static create method returns the factory with the type parameter V
 * inferred from the call site.
 */
package vps.smarteasy.ui.LockAi;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class LockAiPresenter_Factory<V extends LockAiMvpView> implements Factory<LockAiPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LockAiPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LockAiPresenter<V> get() {
    // Argument order must match the LockAiPresenter constructor: data manager, then scheduler
    // provider, then disposable container.
    return new LockAiPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LockAiMvpView> Factory<LockAiPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LockAiPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
