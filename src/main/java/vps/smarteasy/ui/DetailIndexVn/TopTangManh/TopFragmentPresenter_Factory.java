/*
 * Dagger factory that builds TopFragmentPresenter from three providers held in final fields. The
 * static create method wraps the providers in a factory. Each get() then constructs a presenter
 * from whatever those providers return at that moment.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class TopFragmentPresenter_Factory<V extends TopFragmentMvpView>
    implements Factory<TopFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TopFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call builds a new presenter and asks each provider again, so any reuse of instances
   * depends on the providers, not on this factory.
   */
  @Override
  public TopFragmentPresenter<V> get() {
    return new TopFragmentPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Generic in V so one factory shape serves any TopFragmentMvpView type; it only wraps the given
   * providers.
   */
  public static <V extends TopFragmentMvpView> Factory<TopFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TopFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
