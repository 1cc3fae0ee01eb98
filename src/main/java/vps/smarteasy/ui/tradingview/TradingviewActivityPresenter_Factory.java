/*
 * Builds TradingviewActivityPresenter objects for Dagger: each get() call takes one DataManager,
 * SchedulerProvider and CompositeDisposable from the three stored providers and passes them to the
 * presenter constructor. The factory keeps only those providers and no presenter of its own, so
 * every get() builds a new presenter. V is chosen when create is called and limits which views
 * that presenter accepts.
 */
package vps.smarteasy.ui.tradingview;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class TradingviewActivityPresenter_Factory<V extends TradingviewView> implements Factory<TradingviewActivityPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TradingviewActivityPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TradingviewActivityPresenter<V> get() {
    // Arguments go in the constructor's order: data manager, then scheduler provider, then
    // composite disposable.
    return new TradingviewActivityPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Same as calling the constructor; the static form lets the caller state V as a type argument.
   */
  public static <V extends TradingviewView> Factory<TradingviewActivityPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TradingviewActivityPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
