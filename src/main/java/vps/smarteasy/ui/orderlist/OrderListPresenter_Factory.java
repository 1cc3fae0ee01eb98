/*
 * Builds an OrderListPresenter on each get() call, passing one value from each of three providers
 * in constructor order: the data manager, the scheduler provider and the composite disposable.
 * Whether those values are fresh or shared depends only on the providers. The static create method
 * is the entry point that hands this factory back as a plain Factory.
 */
package vps.smarteasy.ui.orderlist;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class OrderListPresenter_Factory<V extends OrderListMvpView> implements Factory<OrderListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrderListPresenter<V> get() {
    // Each provider is queried on every call, so the presenter receives whatever each provider
    // yields at that moment.
    return new OrderListPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The type parameter is fixed per call site, so one factory instance serves a single
   * OrderListMvpView subtype.
   */
  public static <V extends OrderListMvpView> Factory<OrderListPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
