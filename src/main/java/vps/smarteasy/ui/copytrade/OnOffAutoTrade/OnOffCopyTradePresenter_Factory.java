/*
 * Dagger Factory that builds OnOffCopyTradePresenter instances from three Providers, for the data
 * manager, the schedulers and the disposable container. The static create only wraps the
 * providers; no presenter is built until get is called.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class OnOffCopyTradePresenter_Factory<V extends OnOffCopyTradeMvpView>
    implements Factory<OnOffCopyTradePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OnOffCopyTradePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider for its value again, so no presenter
   * instance is cached here.
   */
  @Override
  public OnOffCopyTradePresenter<V> get() {
    return new OnOffCopyTradePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller chooses the type parameter V; the factory uses it only in the presenter's type.
   */
  public static <V extends OnOffCopyTradeMvpView> Factory<OnOffCopyTradePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnOffCopyTradePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
