/*
 * Dagger factory that builds a new watch-list presenter on every get call, taking a value from
 * each of the three providers at that moment. The static create method only wraps the providers,
 * so nothing is resolved until get runs.
 */
package vps.smarteasy.ui.WatchListUser;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * The type parameter V is only passed through to the presenter; the factory itself never uses a
 * view.
 */
public final class WatchListUserPresenter_Factory<V extends WatchListUserMvpView> implements Factory<WatchListUserPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WatchListUserPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WatchListUserPresenter<V> get() {
    // Arguments follow the constructor order: data manager, scheduler provider, then disposable
    // container.
    return new WatchListUserPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends WatchListUserMvpView> Factory<WatchListUserPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WatchListUserPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
