/*
 * Dagger factory for ExtendPresenter. Three providers are captured at construction, and every get
 * call takes one value from each and passes them to the presenter constructor in order: data
 * manager, scheduler provider, disposable container. The static create method supplies the factory
 * for any view type extending ExtendMvpView.
 */
package vps.smarteasy.ui.register_service_package.extend;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ExtendPresenter_Factory<V extends ExtendMvpView>
    implements Factory<ExtendPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExtendPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ExtendPresenter<V> get() {
    // Builds a new presenter on each call, reading all three providers every time rather than
    // reusing earlier values.
    return new ExtendPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ExtendMvpView> Factory<ExtendPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExtendPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
