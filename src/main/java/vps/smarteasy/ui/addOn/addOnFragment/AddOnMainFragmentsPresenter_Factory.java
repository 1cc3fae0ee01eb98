/*
 * Dagger Factory that builds a new AddOnMainFragmentsPresenter for view type V each time get is
 * called. It pulls a DataManager, a SchedulerProvider and a CompositeDisposable from the three
 * providers it holds. The providers are fixed at construction, and their own scoping decides
 * whether the dependencies they return are shared or fresh.
 */
package vps.smarteasy.ui.addOn.addOnFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class AddOnMainFragmentsPresenter_Factory<V extends AddOnMainFragmentsMvpView> implements Factory<AddOnMainFragmentsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddOnMainFragmentsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddOnMainFragmentsPresenter<V> get() {
    // Each call constructs a new presenter, and Java evaluates the three provider lookups left to
    // right in the constructor's argument order.
    return new AddOnMainFragmentsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is a type parameter of this static method, so the same factory class serves any view type
   * extending AddOnMainFragmentsMvpView.
   */
  public static <V extends AddOnMainFragmentsMvpView> Factory<AddOnMainFragmentsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddOnMainFragmentsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
