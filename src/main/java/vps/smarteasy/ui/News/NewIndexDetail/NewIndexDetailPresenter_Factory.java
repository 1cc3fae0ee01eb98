/*
 * Dagger factory for NewIndexDetailPresenter. It stores three providers and feeds one value from
 * each into the presenter's constructor. create is a static shortcut for the constructor.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new NewIndexDetailPresenter on every get(), reading each provider at that moment.
 */
public final class NewIndexDetailPresenter_Factory<V extends NewIndexDetailMvpView> implements Factory<NewIndexDetailPresenter<V>> {
  /**
   * Providers are stored instead of values, so no dependency is fetched until a presenter is asked
   * for.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewIndexDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewIndexDetailPresenter<V> get() {
    // The argument order must match the constructor: data manager, schedulers, then disposables.
    return new NewIndexDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * This is a static generic method, so V is inferred from the call site and the caller never has
   * to name the factory type.
   */
  public static <V extends NewIndexDetailMvpView> Factory<NewIndexDetailPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewIndexDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
