/*
 * Builds DealFragmentPresenter instances for dependency injection. It keeps providers for the data
 * manager, the scheduler provider and the composite disposable. Each get() call pulls one value
 * from all three and passes them to a new presenter in that order. create is a static shortcut for
 * the constructor, with V fixing the view type.
 */
package vps.smarteasy.ui.Deal;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DealFragmentPresenter_Factory<V extends DealFragmentMvpView> implements Factory<DealFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DealFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DealFragmentPresenter<V> get() {
    // Returns a new presenter on every call; no instance is cached here.
    return new DealFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DealFragmentMvpView> Factory<DealFragmentPresenter<V>> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DealFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
