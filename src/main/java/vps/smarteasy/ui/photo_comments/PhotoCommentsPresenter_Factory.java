/*
 * Dagger factory for PhotoCommentsPresenter. It holds one provider per constructor argument, and
 * each get call asks every provider for an instance and passes them to the presenter constructor
 * as data manager, scheduler provider, then disposable container. The static create method builds
 * the factory for a caller-chosen view type V, which affects only the type of the result.
 */
package vps.smarteasy.ui.photo_comments;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class PhotoCommentsPresenter_Factory<V extends PhotoCommentsMvpView> implements Factory<PhotoCommentsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PhotoCommentsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PhotoCommentsPresenter<V> get() {
    // Each call returns a new presenter, while whether its dependencies are shared depends only on
    // how the three providers are bound.
    return new PhotoCommentsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PhotoCommentsMvpView> Factory<PhotoCommentsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PhotoCommentsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
