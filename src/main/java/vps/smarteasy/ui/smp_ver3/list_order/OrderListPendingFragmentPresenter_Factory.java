/*
 * Builds OrderListPendingFragmentPresenter instances for dependency injection. The factory holds
 * one provider per constructor argument; each get call asks every provider for a value and passes
 * all three to a new presenter. The static create method wraps three providers in a factory.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class OrderListPendingFragmentPresenter_Factory<V extends OrderListPendingFragmentMvpView> implements Factory<OrderListPendingFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderListPendingFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call; whether the arguments are shared between presenters
   * depends on what the providers return.
   */
  @Override
  public OrderListPendingFragmentPresenter<V> get() {
    return new OrderListPendingFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrderListPendingFragmentMvpView> Factory<OrderListPendingFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderListPendingFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
