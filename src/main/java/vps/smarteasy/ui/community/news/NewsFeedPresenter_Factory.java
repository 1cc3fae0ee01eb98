/*
 * Builds NewsFeedPresenter instances for Dagger: three providers are stored at construction, and
 * every get call asks each of them for a value and passes the data manager, scheduler provider and
 * disposable container to the presenter's constructor in that order.
 */
package vps.smarteasy.ui.community.news;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * V only fixes the view type of the returned presenter; because generics are erased it changes
 * nothing at run time.
 */
public final class NewsFeedPresenter_Factory<V extends NewsFeedMvpView> implements Factory<NewsFeedPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewsFeedPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewsFeedPresenter<V> get() {
    return new NewsFeedPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets callers have V inferred at the call site.
   */
  public static <V extends NewsFeedMvpView> Factory<NewsFeedPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewsFeedPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
