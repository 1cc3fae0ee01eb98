/*
 * Supplies NewAccFragmentPresenter instances to the Dagger graph from three providers it holds for
 * its whole lifetime. Each get() asks every provider for a value and builds a new presenter, so
 * whether two presenters share a DataManager or CompositeDisposable depends on how those providers
 * are scoped. create is a static shortcut for the constructor that lets the caller fix the view
 * type V.
 */
package vps.smarteasy.ui.News.NewAccount;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class NewAccFragmentPresenter_Factory<V extends NewAccFragmentMvpView> implements Factory<NewAccFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewAccFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewAccFragmentPresenter<V> get() {
    // Providers are queried in constructor-argument order: data manager, scheduler provider, then
    // composite disposable.
    return new NewAccFragmentPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NewAccFragmentMvpView> Factory<NewAccFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewAccFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
