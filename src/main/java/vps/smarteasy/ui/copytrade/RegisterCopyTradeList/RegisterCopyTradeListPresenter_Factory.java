/*
 * Builds RegisterCopyTradeListPresenter instances for any view type bounded by CopyTradeMvpView.
 * The three providers are stored at construction, and get() combines one value from each into a
 * new presenter, passing data manager, scheduler provider and composite disposable in that order.
 * create() is a static shortcut for the constructor.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.copytrade.CopyTradeMvpView;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings("ALL")
public final class RegisterCopyTradeListPresenter_Factory<V extends CopyTradeMvpView> implements Factory<RegisterCopyTradeListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterCopyTradeListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterCopyTradeListPresenter<V> get() {
    // Each call builds a separate presenter with its own provider lookups, including a
    // CompositeDisposable taken fresh from its provider.
    return new RegisterCopyTradeListPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CopyTradeMvpView> Factory<RegisterCopyTradeListPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterCopyTradeListPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
