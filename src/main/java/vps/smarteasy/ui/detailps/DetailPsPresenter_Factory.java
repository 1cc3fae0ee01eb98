/*
 * Dagger factory that builds DetailPsPresenter instances from three providers for its constructor
 * arguments. get() asks each provider for a value at call time, so every call yields a new
 * presenter whose dependencies follow the providers' own scoping.
 */
package vps.smarteasy.ui.detailps;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DetailPsPresenter_Factory<V extends DetailPsMvpView>
    implements Factory<DetailPsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPsPresenter<V> get() {
    // Argument order must match the presenter constructor: data manager, scheduler provider, then
    // disposable container.
    return new DetailPsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper so callers need not name the type parameter; it only wraps the providers without
   * calling them.
   */
  public static <V extends DetailPsMvpView> Factory<DetailPsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
