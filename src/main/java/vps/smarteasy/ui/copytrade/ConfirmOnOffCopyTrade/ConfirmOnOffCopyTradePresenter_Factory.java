/*
 * Dagger factory that builds a ConfirmOnOffCopyTradePresenter for any view type V. Each get call
 * pulls a data manager, a scheduler provider and a composite disposable from its providers and
 * hands them, in that order, to the presenter constructor. The static create method is an
 * alternative to the constructor that keeps the generic type.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ConfirmOnOffCopyTradePresenter_Factory<V extends ConfirmOnOffCopyTradeMvpView> implements Factory<ConfirmOnOffCopyTradePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConfirmOnOffCopyTradePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConfirmOnOffCopyTradePresenter<V> get() {
    // A new presenter is made on every call. The three dependencies are shared only if their
    // providers are bound that way.
    return new ConfirmOnOffCopyTradePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ConfirmOnOffCopyTradeMvpView> Factory<ConfirmOnOffCopyTradePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConfirmOnOffCopyTradePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
