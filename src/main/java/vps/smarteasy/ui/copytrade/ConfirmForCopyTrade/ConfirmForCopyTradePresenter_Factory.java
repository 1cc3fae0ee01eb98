/*
 * Dagger factory that builds ConfirmForCopyTradePresenter instances. It keeps one provider per
 * constructor argument and resolves them only when get is called. Each get call builds a new
 * presenter from the values the three providers return at that moment, so the presenter's lifetime
 * depends on how the providers are scoped.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ConfirmForCopyTradePresenter_Factory<V extends ConfirmForCopyTradeMvpView> implements Factory<ConfirmForCopyTradePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; none is queried until get, so building the factory resolves no
   * dependency.
   */
  public ConfirmForCopyTradePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConfirmForCopyTradePresenter<V> get() {
    return new ConfirmForCopyTradePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory for the requested view
   * type.
   */
  public static <V extends ConfirmForCopyTradeMvpView> Factory<ConfirmForCopyTradePresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConfirmForCopyTradePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
