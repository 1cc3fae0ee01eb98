/*
 * Dagger factory that builds an InvestmentFeesPresenter for any view type V. Each get call asks
 * its three providers for a data manager, a scheduler provider and a composite disposable, and
 * passes them in that order to the presenter constructor. The static create method does the same
 * job as the constructor and keeps the type parameter.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class InvestmentFeesPresenter_Factory<V extends InvestmentFeesMvpView> implements Factory<InvestmentFeesPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InvestmentFeesPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InvestmentFeesPresenter<V> get() {
    // Every call constructs a new presenter. Whether the data manager or disposable container is
    // shared depends on how those providers are bound.
    return new InvestmentFeesPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InvestmentFeesMvpView> Factory<InvestmentFeesPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InvestmentFeesPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
