/*
 * Dagger factory for RegisterServicePackagePresenter. The constructor stores three providers, and
 * each get call pulls one instance from each and passes them to the presenter constructor. The
 * static create method returns this factory typed for a caller-chosen view type V. That type is
 * not checked at runtime and does not change which providers are needed.
 */
package vps.smarteasy.ui.register_service_package;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class RegisterServicePackagePresenter_Factory<V extends RegisterServicePackageMvpView>
    implements Factory<RegisterServicePackagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterServicePackagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterServicePackagePresenter<V> get() {
    // A fresh presenter is built on every call, with the providers read in argument order: data
    // manager first, then scheduler provider, then disposable container.
    return new RegisterServicePackagePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * V is inferred at the call site, so one set of providers can back factories for any view type
   * that extends RegisterServicePackageMvpView.
   */
  public static <V extends RegisterServicePackageMvpView>
      Factory<RegisterServicePackagePresenter<V>> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterServicePackagePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
