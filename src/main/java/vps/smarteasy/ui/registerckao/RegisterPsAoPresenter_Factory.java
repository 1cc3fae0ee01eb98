/*
 * Supplies RegisterPsAoPresenter instances for any view type V that extends RegisterPsAoMvpView.
 * It keeps one provider per constructor argument and calls them only inside get(). Whether a
 * dependency is shared or new therefore depends on the provider passed in, not on this class.
 */
package vps.smarteasy.ui.registerckao;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new RegisterPsAoPresenter on every get(), reading each provider at that moment.
 */
public final class RegisterPsAoPresenter_Factory<V extends RegisterPsAoMvpView> implements Factory<RegisterPsAoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterPsAoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterPsAoPresenter<V> get() {
    // The arguments go in the constructor's order: data manager, scheduler provider, then the
    // disposable container. Each call returns a new presenter, even when the providers return
    // shared objects.
    return new RegisterPsAoPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers. None of them is called until get().
   */
  public static <V extends RegisterPsAoMvpView> Factory<RegisterPsAoPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterPsAoPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
