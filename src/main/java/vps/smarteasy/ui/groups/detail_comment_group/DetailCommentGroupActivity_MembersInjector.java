/*
 * Gives a DetailCommentGroupActivity its presenter. injectMembers reads a
 * DetailCommentGroupPresenter from the provider and passes it to the activity's setter through the
 * public static helper. Because the helper takes the presenter as an argument, it can also be
 * called with a presenter obtained elsewhere.
 */
package vps.smarteasy.ui.groups.detail_comment_group;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCommentGroupActivity_MembersInjector implements MembersInjector<DetailCommentGroupActivity> {
  private final Provider<DetailCommentGroupPresenter<DetailCommentGroupMvpView>> presenterProvider;

  public DetailCommentGroupActivity_MembersInjector(
      Provider<DetailCommentGroupPresenter<DetailCommentGroupMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailCommentGroupActivity> create(
      Provider<DetailCommentGroupPresenter<DetailCommentGroupMvpView>> presenterProvider) {
    return new DetailCommentGroupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailCommentGroupActivity instance) {
    // The provider is read at injection time, not when the injector is created.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      DetailCommentGroupActivity instance,
      DetailCommentGroupPresenter<DetailCommentGroupMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
