/*
 * Dagger factory for PTKTPresenter. It is generic over the view type, so one class serves any
 * PTKTMvpView. create is the static entry that wraps three providers, and get passes their current
 * values to the constructor.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new PTKTPresenter on every get(), reading each provider at that moment.
 */
public final class PTKTPresenter_Factory<V extends PTKTMvpView> implements Factory<PTKTPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PTKTPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PTKTPresenter<V> get() {
    // Argument order must match PTKTPresenter's constructor: data manager, schedulers, then the
    // disposable container.
    return new PTKTPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The returned factory is unscoped; any caching must come from the component that holds it.
   */
  public static <V extends PTKTMvpView> Factory<PTKTPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PTKTPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
