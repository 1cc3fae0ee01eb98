/*
 * Builds DetailStockCodePresenter instances for Dagger. The factory keeps one Provider per
 * constructor argument, and on each get call it takes a value from each provider and passes all
 * three to a new presenter. A fresh presenter is made per call; whether its dependencies are
 * shared depends on the providers supplied.
 */
package vps.smarteasy.ui.DetailStockCode;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * A {@linkplain Factory factory} for creating {@link DetailStockCodePresenter} instances.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DetailStockCodePresenter_Factory<V extends DetailStockCodeMvpView> implements Factory<DetailStockCodePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailStockCodePresenter_Factory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailStockCodePresenter<V> get() {
    // Arguments follow the constructor's parameter order: data manager, scheduler provider,
    // composite disposable.
    return new DetailStockCodePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailStockCodeMvpView> Factory<DetailStockCodePresenter<V>> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static shorthand for the constructor, with the generic type V inferred by the caller.
    return new DetailStockCodePresenter_Factory<V>(
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
