/*
 * Gives a MembersFragment its presenter through Dagger's MembersInjector: injectMembers pulls one
 * MembersPresenter from the stored provider and passes it through the static helper to the
 * fragment's setMPresenter$app_release setter.
 */
package vps.smarteasy.ui.groups.members;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<MembersPresenter<MembersMvpView>> presenterProvider;

  public MembersFragment_MembersInjector(
      Provider<MembersPresenter<MembersMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<MembersPresenter<MembersMvpView>> presenterProvider) {
    return new MembersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set directly without a provider.
   */
  public static void injectSetMPresenter$app_release(MembersFragment instance,
      MembersPresenter<MembersMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
