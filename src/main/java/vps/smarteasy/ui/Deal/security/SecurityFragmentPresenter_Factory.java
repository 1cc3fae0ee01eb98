/*
 * Builds a SecurityFragmentPresenter from providers for the DataManager, scheduler provider and
 * CompositeDisposable. create wraps the three providers, and each get call pulls a current value
 * from each and constructs a new presenter.
 */
package vps.smarteasy.ui.Deal.security;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class SecurityFragmentPresenter_Factory<V extends SecurityFragmentMvpView> implements Factory<SecurityFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SecurityFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SecurityFragmentPresenter<V> get() {
    // A new presenter is made on every call, so any sharing of presenters comes from the scope of
    // whoever calls get.
    return new SecurityFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static generic entry point, so the presenter's view type V can be chosen at the call site.
   */
  public static <V extends SecurityFragmentMvpView> Factory<SecurityFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SecurityFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
