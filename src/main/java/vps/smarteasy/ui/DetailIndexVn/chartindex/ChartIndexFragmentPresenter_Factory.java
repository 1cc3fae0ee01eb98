/*
 * Supplies ChartIndexFragmentPresenter instances to Dagger. It keeps one provider for each
 * constructor dependency, and each get() call pulls a value from each provider and builds a new
 * presenter.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ChartIndexFragmentPresenter_Factory<V extends ChartIndexMvpView>
    implements Factory<ChartIndexFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChartIndexFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Provider values are passed in the same order as the presenter constructor's parameters.
   */
  @Override
  public ChartIndexFragmentPresenter<V> get() {
    return new ChartIndexFragmentPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without touching them; nothing is fetched
   * until get() is called.
   */
  public static <V extends ChartIndexMvpView> Factory<ChartIndexFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChartIndexFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
