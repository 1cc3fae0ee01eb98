/*
 * Supplies NewEventPresenter instances to the injector by pulling a DataManager, SchedulerProvider
 * and CompositeDisposable from their providers. create() wraps the three providers in a new
 * factory, and each get() builds a fresh presenter from them.
 */
package vps.smarteasy.ui.News.NewEvent;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class NewEventPresenter_Factory<V extends NewEventMvpView> implements Factory<NewEventPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewEventPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewEventPresenter<V> get() {
    // Each get() asks every provider again, so whether presenters share these objects depends on
    // how the providers are scoped.
    return new NewEventPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NewEventMvpView> Factory<NewEventPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewEventPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
