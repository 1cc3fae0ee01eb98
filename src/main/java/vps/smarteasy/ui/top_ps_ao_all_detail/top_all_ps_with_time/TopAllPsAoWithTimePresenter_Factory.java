/*
 * Dagger factory that builds a new TopAllPsAoWithTimePresenter on every get call. It holds one
 * Provider for each constructor dependency: DataManager, SchedulerProvider and
 * CompositeDisposable. It pulls a value from each provider when get runs, not at construction, so
 * the scoping of those providers decides whether instances are shared. V is only a type parameter.
 * create is a static shorthand for the constructor, with V inferred at the call site.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class TopAllPsAoWithTimePresenter_Factory<V extends TopAllPsAoWithTimeMvpView> implements Factory<TopAllPsAoWithTimePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TopAllPsAoWithTimePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TopAllPsAoWithTimePresenter<V> get() {
    return new TopAllPsAoWithTimePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TopAllPsAoWithTimeMvpView> Factory<TopAllPsAoWithTimePresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TopAllPsAoWithTimePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
