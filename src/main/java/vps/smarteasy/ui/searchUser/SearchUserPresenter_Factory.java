/*
 * Supplies SearchUserPresenter instances for any view type that extends SearchUserMvpView. The
 * three providers are stored as given and read only when get() runs. This factory never caches a
 * presenter.
 */
package vps.smarteasy.ui.searchUser;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new SearchUserPresenter on every get(), reading each provider at that moment.
 */
public final class SearchUserPresenter_Factory<V extends SearchUserMvpView> implements Factory<SearchUserPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchUserPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchUserPresenter<V> get() {
    // Every call builds a new presenter. The data manager, scheduler provider and disposable
    // container are fetched at that moment, in the constructor's order.
    return new SearchUserPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static creator that only wraps the providers; nothing is built until get().
   */
  public static <V extends SearchUserMvpView> Factory<SearchUserPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchUserPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
