/*
 * Builds AccFragmentPresenter instances for dependency injection from three providers, one for
 * each constructor argument. The factory keeps no presenter of its own, so each get() call builds
 * a new one.
 */
package vps.smarteasy.ui.Account;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class AccFragmentPresenter_Factory<V extends AccFragmentMvpView>
    implements Factory<AccFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccFragmentPresenter<V> get() {
    // Asks each provider for its value at call time, so whether two presenters share a
    // DataManager, scheduler or disposable depends on the providers' scopes.
    return new AccFragmentPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static entry point that the component uses in place of the constructor; V is inferred at the
   * call site.
   */
  public static <V extends AccFragmentMvpView> Factory<AccFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
