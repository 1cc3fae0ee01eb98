/*
 * Dagger MembersInjector that fills the presenter of an already built SettingNotification by
 * calling its setPresenter$app_release setter.
 */
package vps.smarteasy.ui.smp_ver3.noti;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNotification_MembersInjector implements MembersInjector<SettingNotification> {
  private final Provider<SettingNotificationPresenter<SettingNotificationMvpView>> presenterProvider;

  public SettingNotification_MembersInjector(
      Provider<SettingNotificationPresenter<SettingNotificationMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingNotification> create(
      Provider<SettingNotificationPresenter<SettingNotificationMvpView>> presenterProvider) {
    return new SettingNotification_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingNotification instance) {
    // Asks presenterProvider once per injection and hands the result to the static helper.
    injectSetPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static entry that sets a given presenter directly, without going through a provider.
   */
  public static void injectSetPresenter$app_release(SettingNotification instance,
      SettingNotificationPresenter<SettingNotificationMvpView> presenter) {
    instance.setPresenter$app_release(presenter);
  }
}
