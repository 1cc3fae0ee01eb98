/*
 * Builds CustomerCompanionPresenter instances for views bounded by CustomerCompanionMvpView. The
 * constructor stores providers for the data manager, scheduler provider and composite disposable,
 * and each get() takes one value from each and passes them to the presenter constructor in that
 * order. create() wraps the constructor as a static method.
 */
package vps.smarteasy.ui.copytrade.customer_companion;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings("ALL")
public final class CustomerCompanionPresenter_Factory<V extends CustomerCompanionMvpView> implements Factory<CustomerCompanionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CustomerCompanionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CustomerCompanionPresenter<V> get() {
    // No instance is kept, so repeated calls return distinct presenters.
    return new CustomerCompanionPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CustomerCompanionMvpView> Factory<CustomerCompanionPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CustomerCompanionPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
