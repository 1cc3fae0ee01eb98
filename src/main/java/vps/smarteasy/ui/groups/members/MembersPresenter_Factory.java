/*
 * Builds MembersPresenter instances for Dagger: each get call asks all three stored providers for
 * a value and passes the results to the presenter's constructor in DataManager, SchedulerProvider,
 * CompositeDisposable order. Create only wraps the given providers in a new factory.
 */
package vps.smarteasy.ui.groups.members;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class MembersPresenter_Factory<V extends MembersMvpView> implements Factory<MembersPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MembersPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * No instance is kept, so each get returns a new presenter; whether its dependencies are shared
   * depends on the providers' own scoping.
   */
  @Override
  public MembersPresenter<V> get() {
    return new MembersPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MembersMvpView> Factory<MembersPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MembersPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
