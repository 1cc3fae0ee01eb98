/*
 * Dagger factory that builds InfoPsPresenter instances for any view type V. It keeps providers for
 * the data manager, the scheduler provider and the composite disposable. The static create method
 * fixes V and wraps the three providers in a new factory.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class InfoPsPresenter_Factory<V extends InfoPsMvpView> implements Factory<InfoPsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoPsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call pulls fresh values from all three providers and constructs a new presenter, with no
   * caching at this level. The argument order must match the presenter constructor.
   */
  @Override
  public InfoPsPresenter<V> get() {
    return new InfoPsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InfoPsMvpView> Factory<InfoPsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoPsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
