/*
 * Dagger factory for RegisterNewsCardFragmentPresenter. It keeps providers for the data manager,
 * scheduler provider and disposable container, and get calls each once to construct a new
 * presenter. The static create method is how wiring code obtains the factory, with V fixed only by
 * the caller's declared type.
 */
package vps.smarteasy.ui.register_service_package.addaccount;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class RegisterNewsCardFragmentPresenter_Factory<V extends RegisterNewsCardFragmentMvpView>
    implements Factory<RegisterNewsCardFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterNewsCardFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterNewsCardFragmentPresenter<V> get() {
    // Nothing is cached here, so two get calls give two distinct presenters, though their
    // dependencies may be shared if the providers return the same objects.
    return new RegisterNewsCardFragmentPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the three providers in a new factory and does nothing else, so a provider's get is first
   * called only when the presenter is requested.
   */
  public static <V extends RegisterNewsCardFragmentMvpView>
      Factory<RegisterNewsCardFragmentPresenter<V>> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterNewsCardFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
