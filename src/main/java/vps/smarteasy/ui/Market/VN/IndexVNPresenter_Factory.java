/*
 * Supplies IndexVNPresenter instances for dependency injection: it keeps one provider per
 * constructor argument and, on each get(), takes a value from each provider and passes the three
 * into a new presenter.
 */
package vps.smarteasy.ui.Market.VN;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class IndexVNPresenter_Factory<V extends IndexVNMVPView> implements Factory<IndexVNPresenter<V>> {
  /**
   * The providers are stored rather than their values, so each presenter gets whatever its
   * provider yields when get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public IndexVNPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public IndexVNPresenter<V> get() {
    // Builds a new presenter on every call; no instance is cached here.
    return new IndexVNPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a factory typed as the Factory interface.
   */
  public static <V extends IndexVNMVPView> Factory<IndexVNPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new IndexVNPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
