/*
 * Dagger factory that builds a new HomeNew3Presenter on each get() call from three providers, one
 * for each constructor argument.
 */
package vps.smarteasy.ui.smp_ver3;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class HomeNew3Presenter_Factory<V extends HomeNew3MvpView>
    implements Factory<HomeNew3Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomeNew3Presenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeNew3Presenter<V> get() {
    // Each call asks every provider for a value again; whether those values are shared instances
    // depends on how the providers are scoped.
    return new HomeNew3Presenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * A static helper that wraps the same three providers in a new factory, typed for the requested
   * view type.
   */
  public static <V extends HomeNew3MvpView> Factory<HomeNew3Presenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomeNew3Presenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
