/*
 * Factory that builds a new ConditionOrderPresenter on each get() call. It holds three providers
 * for the presenter's constructor arguments and asks each one for a value every time. The static
 * create method builds the same factory as the constructor, typed as the Factory interface.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ConditionOrderPresenter_Factory<V extends ConditionOrderMvpView> implements Factory<ConditionOrderPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConditionOrderPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Whether presenters share a DataManager or disposable container depends on how each provider
   * scopes its values.
   */
  @Override
  public ConditionOrderPresenter<V> get() {
    return new ConditionOrderPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ConditionOrderMvpView> Factory<ConditionOrderPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConditionOrderPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
