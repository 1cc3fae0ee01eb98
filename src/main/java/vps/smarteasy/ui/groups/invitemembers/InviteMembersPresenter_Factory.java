/*
 * Builds InviteMembersPresenter instances for Dagger. The factory keeps three providers, and each
 * get call asks every one of them for a value. It passes the three results to the presenter's
 * constructor in DataManager, SchedulerProvider, CompositeDisposable order. The static create
 * method only wraps the same three providers in a new factory.
 */
package vps.smarteasy.ui.groups.invitemembers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class InviteMembersPresenter_Factory<V extends InviteMembersMvpView> implements Factory<InviteMembersPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InviteMembersPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new presenter; whether its dependencies are
   * shared depends on what the three providers return.
   */
  @Override
  public InviteMembersPresenter<V> get() {
    return new InviteMembersPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InviteMembersMvpView> Factory<InviteMembersPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InviteMembersPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
