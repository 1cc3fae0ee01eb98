/*
 * Dagger factory for StatementPresenter. It keeps providers for the three constructor arguments,
 * and on each get() it reads all three and calls the @Inject constructor. The static create builds
 * the factory from the same providers. The type parameter V only narrows the view type at compile
 * time.
 */
package vps.smarteasy.ui.statement;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Builds a new StatementPresenter on every get(), reading each provider at that moment.
 */
public final class StatementPresenter_Factory<V extends StatementMvpView> implements Factory<StatementPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StatementPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StatementPresenter<V> get() {
    // Arguments are read in constructor order: data manager, then scheduler provider, then
    // disposable container. Each call receives whatever the providers return at that moment.
    return new StatementPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StatementMvpView> Factory<StatementPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StatementPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
