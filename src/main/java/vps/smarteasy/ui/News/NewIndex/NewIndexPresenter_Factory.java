/*
 * Builds a new NewIndexPresenter on each get call. It takes the data manager, scheduler provider
 * and composite disposable from their providers at that moment, not when the factory is
 * constructed.
 */
package vps.smarteasy.ui.News.NewIndex;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class NewIndexPresenter_Factory<V extends NewIndexMvpView>
    implements Factory<NewIndexPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewIndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewIndexPresenter<V> get() {
    // The factory caches nothing, so each presenter shares a dependency only if that provider
    // returns the same instance.
    return new NewIndexPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static create takes the same three providers as the constructor, and the caller infers V.
   */
  public static <V extends NewIndexMvpView> Factory<NewIndexPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewIndexPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
