/*
 * Dagger Factory that builds SettingNotificationPresenter instances from three providers: a
 * DataManager, a SchedulerProvider and a CompositeDisposable. Every get() asks each provider again
 * and constructs a new presenter, so whether arguments are shared depends only on how those
 * providers are bound.
 */
package vps.smarteasy.ui.smp_ver3.noti;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingNotificationPresenter_Factory<V extends SettingNotificationMvpView>
    implements Factory<SettingNotificationPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingNotificationPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Arguments reach the presenter constructor in this order: data manager, scheduler provider,
  // composite disposable.
  @Override
  public SettingNotificationPresenter<V> get() {
    return new SettingNotificationPresenter<>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  // Static shortcut equal to calling the constructor; V only types the result.
  public static <V extends SettingNotificationMvpView> Factory<SettingNotificationPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingNotificationPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
