/*
 * Builds chart-screen presenters for dependency injection. It holds three providers, and on each
 * get() asks each one for a value and passes the three, in constructor order, to a fresh
 * ChartFragmentPsPresenter. The static create method only wraps the providers in a new factory, so
 * they are read at get() time, not when the factory is built.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ChartFragmentPsPresenter_Factory<V extends ChartFragmentPsAoMvpView>
        implements Factory<ChartFragmentPsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChartFragmentPsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChartFragmentPsPresenter<V> get() {
    return new ChartFragmentPsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ChartFragmentPsAoMvpView> Factory<ChartFragmentPsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChartFragmentPsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
