/*
 * Dagger factory for ChangePinPresenter. It holds one Provider for each constructor dependency,
 * and on every get() it asks each provider for a value and passes the three values to the
 * presenter's constructor.
 */
package vps.smarteasy.ui.ChangePin;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ChangePinPresenter_Factory<V extends ChangePinMvpView>
    implements Factory<ChangePinPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePinPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call; whether its dependencies are shared depends on how each
   * Provider is bound.
   */
  @Override
  public ChangePinPresenter<V> get() {
    return new ChangePinPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; the type parameter V lets one factory serve
   * any ChangePinMvpView type.
   */
  public static <V extends ChangePinMvpView> Factory<ChangePinPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePinPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
