/*
 * Dagger Factory that builds DepositVSDPrensenter instances from three providers. Each get() call
 * pulls values from the DataManager, SchedulerProvider and CompositeDisposable providers and
 * passes them to the presenter's injected constructor. Whether two presenters share those objects
 * depends on how the providers are scoped. create only wraps the providers; nothing is resolved
 * until get() runs.
 */
package vps.smarteasy.ui.Transfers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DepositVSDPrensenter_Factory<V extends DepositVSDFragmentMvpView>
        implements Factory<DepositVSDPrensenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DepositVSDPrensenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DepositVSDPrensenter<V> get() {
    return new DepositVSDPrensenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is chosen by the caller; the same three providers serve any V.
   */
  public static <V extends DepositVSDFragmentMvpView> Factory<DepositVSDPrensenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DepositVSDPrensenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
