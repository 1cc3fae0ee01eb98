/*
 * Builds a new TranferFragmentPresenter on each get() call. It fetches a data manager, a scheduler
 * provider and a composite disposable from the three providers and passes them to the constructor
 * in that order. The static create method only wraps the providers, and nothing is fetched until
 * get() runs. Whether instances are shared depends on the providers passed in.
 */
package vps.smarteasy.ui.Transfers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class TranferFragmentPresenter_Factory<V extends TranferFragmentMvpView> implements Factory<TranferFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TranferFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TranferFragmentPresenter<V> get() {
    // Each provider's get() runs at this moment, so a provider that creates new objects yields a
    // fresh CompositeDisposable for each presenter.
    return new TranferFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TranferFragmentMvpView> Factory<TranferFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TranferFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
