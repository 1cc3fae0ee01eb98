/*
 * Dagger Factory that builds a HomeNew2ConfigPresenter. It holds one Provider for each constructor
 * argument and resolves them only inside get.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class HomeNew2ConfigPresenter_Factory<V extends HomeNew2ConfigMvpView>
    implements Factory<HomeNew2ConfigPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomeNew2ConfigPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeNew2ConfigPresenter<V> get() {
    // Each call builds a new presenter and asks each provider again. Any sharing of the
    // DataManager, scheduler or disposable between presenters depends on what those providers
    // return.
    return new HomeNew2ConfigPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory, the same as calling the
   * constructor.
   */
  public static <V extends HomeNew2ConfigMvpView> Factory<HomeNew2ConfigPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomeNew2ConfigPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
