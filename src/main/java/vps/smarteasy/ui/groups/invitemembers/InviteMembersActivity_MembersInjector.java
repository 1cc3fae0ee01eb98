/*
 * Supplies an InviteMembersActivity with its presenter through Dagger's MembersInjector contract:
 * injectMembers takes one presenter from the stored provider and passes it through the static
 * helper to the activity's setMPresenter$app_release setter.
 */
package vps.smarteasy.ui.groups.invitemembers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteMembersActivity_MembersInjector implements MembersInjector<InviteMembersActivity> {
  private final Provider<InviteMembersPresenter<InviteMembersMvpView>> presenterProvider;

  public InviteMembersActivity_MembersInjector(
      Provider<InviteMembersPresenter<InviteMembersMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteMembersActivity> create(
      Provider<InviteMembersPresenter<InviteMembersMvpView>> presenterProvider) {
    return new InviteMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteMembersActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can hand over a presenter directly without going through a provider.
   */
  public static void injectSetMPresenter$app_release(InviteMembersActivity instance,
      InviteMembersPresenter<InviteMembersMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
