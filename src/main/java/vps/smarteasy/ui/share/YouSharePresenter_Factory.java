/*
 * Dagger factory that builds a YouSharePresenter from three providers: a data manager, a scheduler
 * provider and a composite disposable. The providers are stored as given. Each get call asks all
 * three for a value and passes them to the presenter constructor in that order.
 */
package vps.smarteasy.ui.share;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class YouSharePresenter_Factory<V extends YouShareMvpView> implements Factory<YouSharePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public YouSharePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public YouSharePresenter<V> get() {
    // Every call builds a new presenter, because the factory itself keeps no instance.
    return new YouSharePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point. The caller's context fixes V, since nothing stored here depends on it.
   */
  public static <V extends YouShareMvpView> Factory<YouSharePresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new YouSharePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
