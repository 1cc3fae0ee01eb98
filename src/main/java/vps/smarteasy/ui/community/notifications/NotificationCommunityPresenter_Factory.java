/*
 * Creates NotificationCommunityPresenter objects on demand for Dagger: the constructor keeps three
 * providers, and each get call draws a value from every one of them and builds a new presenter
 * from the data manager, scheduler provider and composite disposable, in constructor order.
 */
package vps.smarteasy.ui.community.notifications;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * V only types the result for a particular view; one factory instance can serve many get calls,
 * and each call constructs a separate presenter object.
 */
public final class NotificationCommunityPresenter_Factory<V extends NotificationCommunityMvpView>
    implements Factory<NotificationCommunityPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationCommunityPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationCommunityPresenter<V> get() {
    return new NotificationCommunityPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor so V can be inferred at the call site.
   */
  public static <V extends NotificationCommunityMvpView>
      Factory<NotificationCommunityPresenter<V>> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationCommunityPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
