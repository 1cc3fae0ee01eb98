/*
 * Builds IndexPresenter instances for dependency injection. It keeps three providers, and each
 * get() call pulls one value from each provider and passes them to the presenter constructor in
 * the order data manager, scheduler provider, composite disposable. The static create() method
 * wraps the same three providers in a new factory and adds no other logic.
 */
package vps.smarteasy.ui.Market.Index;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class IndexPresenter_Factory<V extends IndexMVPView> implements Factory<IndexPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public IndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public IndexPresenter<V> get() {
    // Every call asks each provider again, so whether two presenters share a DataManager or
    // CompositeDisposable depends only on how the supplied providers are scoped.
    return new IndexPresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IndexMVPView> Factory<IndexPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new IndexPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
