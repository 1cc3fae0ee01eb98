/*
 * Dagger factory that builds DetailPsAoPresenter instances from three providers. Each get() asks
 * every provider for its value at call time, so the presenter receives whatever scoping each
 * provider applies. create is a static shortcut to the constructor.
 */
package vps.smarteasy.ui.detailpsao;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DetailPsAoPresenter_Factory<V extends DetailPsAoMvpView> implements Factory<DetailPsAoPresenter<V>> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPsAoPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * There is no caching here: each call constructs a new presenter.
   */
  @Override
  public DetailPsAoPresenter<V> get() {
    return new DetailPsAoPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailPsAoMvpView> Factory<DetailPsAoPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPsAoPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
