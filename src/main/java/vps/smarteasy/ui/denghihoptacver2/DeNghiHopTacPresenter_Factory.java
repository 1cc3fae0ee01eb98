/*
 * Creates DeNghiHopTacPresenter objects for Dagger from three providers kept in final fields.
 * get() draws a DataManager, a SchedulerProvider and a CompositeDisposable at call time and passes
 * them to the presenter's constructor. The type parameter V fixes which view the presenter is
 * bound to and is chosen by the caller of create.
 */
package vps.smarteasy.ui.denghihoptacver2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class DeNghiHopTacPresenter_Factory<V extends DeNghiHopTacMvpView> implements Factory<DeNghiHopTacPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DeNghiHopTacPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DeNghiHopTacPresenter<V> get() {
    // Builds a new presenter on every get(); whether the dependencies are shared is decided by the
    // providers.
    return new DeNghiHopTacPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DeNghiHopTacMvpView> Factory<DeNghiHopTacPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DeNghiHopTacPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
