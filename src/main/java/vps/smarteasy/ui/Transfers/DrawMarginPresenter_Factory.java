/*
 * Turns three providers from the component into constructor arguments for DrawMarginPresenter. The
 * static create method and the public constructor give the same result.
 */
package vps.smarteasy.ui.Transfers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new DrawMarginPresenter on every get(), reading each provider at that moment.
 */
public final class DrawMarginPresenter_Factory<V extends DrawMarginFragmentMvpView> implements Factory<DrawMarginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DrawMarginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DrawMarginPresenter<V> get() {
    // Argument order must match the DrawMarginPresenter constructor: data manager, scheduler
    // provider, then disposable container.
    return new DrawMarginPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Generic, so callers get a factory typed to their view type V without calling the constructor
   * directly.
   */
  public static <V extends DrawMarginFragmentMvpView> Factory<DrawMarginPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DrawMarginPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
