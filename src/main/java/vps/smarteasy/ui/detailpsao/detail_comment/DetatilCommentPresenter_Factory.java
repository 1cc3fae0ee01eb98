/*
 * Builds DetatilCommentPresenter objects for dependency injection. It holds three providers, and
 * each get() pulls a DataManager, a SchedulerProvider and a CompositeDisposable from them and
 * passes them, in that order, to the presenter's constructor. The type parameter V only fixes the
 * view type of the returned presenter; no view is attached here.
 */
package vps.smarteasy.ui.detailpsao.detail_comment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DetatilCommentPresenter_Factory<V extends DetatilCommentMvpView> implements Factory<DetatilCommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetatilCommentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetatilCommentPresenter<V> get() {
    // Every call constructs a new presenter and queries all three providers again, so its
    // dependencies are as fresh or as shared as their bindings make them.
    return new DetatilCommentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor while letting callers fix V by
   * inference.
   */
  public static <V extends DetatilCommentMvpView> Factory<DetatilCommentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetatilCommentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
