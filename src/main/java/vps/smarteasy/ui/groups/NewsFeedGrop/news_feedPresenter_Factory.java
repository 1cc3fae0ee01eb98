/*
 * Creates news_feedPresenter objects for the injection graph. Each get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the stored providers and hands them to the
 * presenter's constructor in that order. create is a generic shortcut that returns a new factory
 * around the same providers.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class news_feedPresenter_Factory<V extends news_feedMvpView>
        implements Factory<news_feedPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public news_feedPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public news_feedPresenter<V> get() {
    // Nothing is cached here: every call constructs a separate presenter.
    return new news_feedPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends news_feedMvpView> Factory<news_feedPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new news_feedPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
