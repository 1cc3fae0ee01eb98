/*
 * Dagger factory that builds OrderFragmentPresenter instances from three providers; the type
 * parameter V is only carried through to the presenter type.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class OrderFragmentPresenter_Factory<V extends OrderFragmentMvpView> implements
        Factory<OrderFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrderFragmentPresenter<V> get() {
    // Each get() reads every provider afresh and constructs a new presenter, so whether
    // dependencies are shared depends on how the providers scope them; the factory itself caches
    // nothing.
    return new OrderFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrderFragmentMvpView> Factory<OrderFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The static entry point wraps the same three providers and adds no checks on them.
    return new OrderFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
