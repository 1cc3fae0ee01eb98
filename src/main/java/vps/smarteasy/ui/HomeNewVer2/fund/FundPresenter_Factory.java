/*
 * Builds FundPresenter instances on request. It holds three providers, and each get call pulls one
 * fresh value from each and constructs a new presenter, so this class caches nothing between
 * calls. create is a static entry point equivalent to the constructor.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class FundPresenter_Factory<V extends FundFragmentMvpView> implements Factory<FundPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FundPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FundPresenter<V> get() {
    // Arguments follow the FundPresenter constructor order: data manager, then scheduler provider,
    // then disposable container; swapping them breaks compilation.
    return new FundPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is fixed by the caller at the call site; the factory only relies on its bound to
   * FundFragmentMvpView.
   */
  public static <V extends FundFragmentMvpView> Factory<FundPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FundPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
