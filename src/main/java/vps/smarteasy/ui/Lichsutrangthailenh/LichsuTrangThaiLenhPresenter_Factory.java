/*
 * Dagger factory for LichsuTrangThaiLenhPresenter. It stores three providers, and on each get() it
 * pulls one value from each and passes them to the constructor in the order data manager,
 * scheduler provider, disposable container.
 */
package vps.smarteasy.ui.Lichsutrangthailenh;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new LichsuTrangThaiLenhPresenter on every get(), reading each provider at that moment.
 */
public final class LichsuTrangThaiLenhPresenter_Factory<V extends LichsuTrangThaiLenhMvpView> implements Factory<LichsuTrangThaiLenhPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LichsuTrangThaiLenhPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LichsuTrangThaiLenhPresenter<V> get() {
    // Nothing is cached: two get() calls give two presenters, each with whatever
    // CompositeDisposable its provider returns at that moment.
    return new LichsuTrangThaiLenhPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. V is inferred from the caller's
   * target type.
   */
  public static <V extends LichsuTrangThaiLenhMvpView> Factory<LichsuTrangThaiLenhPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LichsuTrangThaiLenhPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
