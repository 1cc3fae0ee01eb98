/*
 * Supplies NotificationCommunity with its presenter: injectMembers obtains one presenter from the
 * stored provider and passes it to the target's setMPresenter$app_release setter, the same path
 * the static helper exposes for callers that already hold a presenter.
 */
package vps.smarteasy.ui.community.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCommunity_MembersInjector implements MembersInjector<NotificationCommunity> {
  private final Provider<NotificationCommunityPresenter<NotificationCommunityMvpView>> presenterProvider;

  public NotificationCommunity_MembersInjector(
      Provider<NotificationCommunityPresenter<NotificationCommunityMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationCommunity> create(
      Provider<NotificationCommunityPresenter<NotificationCommunityMvpView>> presenterProvider) {
    return new NotificationCommunity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationCommunity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Lets a caller inject a presenter it already holds without going through the provider.
   */
  public static void injectSetMPresenter$app_release(NotificationCommunity instance,
      NotificationCommunityPresenter<NotificationCommunityMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
