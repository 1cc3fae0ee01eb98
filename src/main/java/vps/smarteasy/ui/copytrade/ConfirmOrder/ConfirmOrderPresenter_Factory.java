/*
 * Dagger factory that builds a ConfirmOrderPresenter for any view type V. Each get call takes a
 * data manager, a scheduler provider and a composite disposable from the stored providers and
 * passes them, in that order, to the presenter constructor. The static create method is an
 * alternative to the constructor that keeps the type parameter.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ConfirmOrderPresenter_Factory<V extends ConfirmOrderMvpView> implements Factory<ConfirmOrderPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConfirmOrderPresenter<V> get() {
    // A new presenter is built per call. Its dependencies are shared only if their providers are
    // scoped that way.
    return new ConfirmOrderPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ConfirmOrderMvpView> Factory<ConfirmOrderPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConfirmOrderPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
