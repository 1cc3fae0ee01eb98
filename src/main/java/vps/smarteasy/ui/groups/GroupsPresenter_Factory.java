/*
 * Supplies GroupsPresenter instances to dependency injection from three held providers. Each get()
 * reads one data manager, one scheduler provider and one composite disposable, in that order, and
 * passes them to a new presenter. create just wraps the providers, so every read waits until
 * get().
 */
package vps.smarteasy.ui.groups;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class GroupsPresenter_Factory<V extends GroupsMvpView>
        implements Factory<GroupsPresenter<V>> {
  /**
   * Providers are stored rather than their values, so each get() may receive different instances
   * if the providers hand out new ones.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GroupsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GroupsPresenter<V> get() {
    return new GroupsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends GroupsMvpView> Factory<GroupsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GroupsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
