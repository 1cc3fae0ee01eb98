/*
 * Builds TakeProfitCutLossPresenter instances on demand. The constructor stores three providers,
 * and each get() asks every one of them for a value and passes the data manager, scheduler
 * provider and composite disposable to the presenter constructor in that order. The type parameter
 * V only fixes the view type of the returned presenter, and create() is a static shortcut for the
 * constructor.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings("ALL")
public final class TakeProfitCutLossPresenter_Factory<V extends TakeProfitCutLossMvpView> implements Factory<TakeProfitCutLossPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TakeProfitCutLossPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TakeProfitCutLossPresenter<V> get() {
    // Nothing is cached here, so each call yields a new presenter built from fresh provider
    // lookups.
    return new TakeProfitCutLossPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TakeProfitCutLossMvpView> Factory<TakeProfitCutLossPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TakeProfitCutLossPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
