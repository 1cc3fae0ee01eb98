/*
 * Injects a GroupsPresenter into a GroupsActivity. injectMembers takes one presenter from the
 * provider and hands it to the activity's setter through the static helper. Callers can also use
 * that helper to set a presenter directly.
 */
package vps.smarteasy.ui.groups;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsActivity_MembersInjector implements MembersInjector<GroupsActivity> {
  private final Provider<GroupsPresenter<GroupsMvpView>> presenterProvider;

  public GroupsActivity_MembersInjector(Provider<GroupsPresenter<GroupsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupsActivity> create(
      Provider<GroupsPresenter<GroupsMvpView>> presenterProvider) {
    return new GroupsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupsActivity instance) {
    // A value is requested from the provider on every injection.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      GroupsActivity instance, GroupsPresenter<GroupsMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
