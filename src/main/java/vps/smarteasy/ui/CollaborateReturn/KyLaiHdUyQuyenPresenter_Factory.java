/*
 * Dagger factory that creates a new KyLaiHdUyQuyenPresenter on each get() call from the
 * DataManager, SchedulerProvider and CompositeDisposable providers it holds.
 */
package vps.smarteasy.ui.CollaborateReturn;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type so it can produce presenters for any KyLaiHdUyQuyenMvpView subtype.
 */
public final class KyLaiHdUyQuyenPresenter_Factory<V extends KyLaiHdUyQuyenMvpView> implements Factory<KyLaiHdUyQuyenPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public KyLaiHdUyQuyenPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Asks all three providers again each time, so each presenter gets whatever instances they
   * return then.
   */
  @Override
  public KyLaiHdUyQuyenPresenter<V> get() {
    return new KyLaiHdUyQuyenPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static factory method used to obtain this factory with V inferred by the caller.
   */
  public static <V extends KyLaiHdUyQuyenMvpView> Factory<KyLaiHdUyQuyenPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new KyLaiHdUyQuyenPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
