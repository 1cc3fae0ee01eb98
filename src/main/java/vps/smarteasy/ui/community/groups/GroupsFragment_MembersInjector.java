/*
 * Fills a GroupsFragment's presenter. injectMembers asks the stored Provider for a GroupsPresenter
 * on each call and passes it to the static helper. The helper sets it through the fragment's
 * setter rather than by writing a field directly.
 */
package vps.smarteasy.ui.community.groups;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<GroupsPresenter<GroupsMvpView>> presenterProvider;

  public GroupsFragment_MembersInjector(
      Provider<GroupsPresenter<GroupsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupsFragment> create(
      Provider<GroupsPresenter<GroupsMvpView>> presenterProvider) {
    return new GroupsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    // get() runs once per injection, so each fragment receives whatever instance the Provider's
    // binding hands out.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(GroupsFragment instance,
      GroupsPresenter<GroupsMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
