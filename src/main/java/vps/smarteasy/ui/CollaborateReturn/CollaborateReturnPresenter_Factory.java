/*
 * Dagger factory that builds a new CollaborateReturnPresenter on each get() call, pulling
 * DataManager, SchedulerProvider and CompositeDisposable from their providers at that moment.
 */
package vps.smarteasy.ui.CollaborateReturn;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Kept generic over the view type so one factory serves any CollaborateReturnMvpView subtype.
 */
public final class CollaborateReturnPresenter_Factory<V extends CollaborateReturnMvpView> implements Factory<CollaborateReturnPresenter<V>> {
  /**
   * Providers are stored rather than instances, so each get() asks them again for dependencies.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CollaborateReturnPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call returns a fresh presenter; this factory does no caching.
   */
  @Override
  public CollaborateReturnPresenter<V> get() {
    return new CollaborateReturnPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point returning the factory as a Factory, with V inferred at the call site.
   */
  public static <V extends CollaborateReturnMvpView> Factory<CollaborateReturnPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CollaborateReturnPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
