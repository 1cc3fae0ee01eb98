/*
 * Produces DetailCommentGroupPresenter instances for injection. It keeps providers for the data
 * manager, scheduler provider and composite disposable, and get() reads each once and calls the
 * presenter constructor with them in that order. The static create method returns a new factory
 * over the same providers, typed to any view that extends DetailCommentGroupMvpView.
 */
package vps.smarteasy.ui.groups.detail_comment_group;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DetailCommentGroupPresenter_Factory<V extends DetailCommentGroupMvpView>
        implements Factory<DetailCommentGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailCommentGroupPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailCommentGroupPresenter<V> get() {
    // Argument order must match the presenter constructor. The three types differ, so a mismatch
    // would fail to compile rather than swap values.
    return new DetailCommentGroupPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailCommentGroupMvpView> Factory<DetailCommentGroupPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailCommentGroupPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
