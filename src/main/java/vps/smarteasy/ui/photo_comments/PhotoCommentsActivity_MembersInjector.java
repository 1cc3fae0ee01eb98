/*
 * Dagger members injector that gives a PhotoCommentsActivity its presenter. Each injectMembers
 * call takes one presenter from the held provider and hands it to the activity's setter through
 * the static helper.
 */
package vps.smarteasy.ui.photo_comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCommentsActivity_MembersInjector implements MembersInjector<PhotoCommentsActivity> {
  private final Provider<PhotoCommentsPresenter<PhotoCommentsMvpView>> presenterProvider;

  public PhotoCommentsActivity_MembersInjector(
      Provider<PhotoCommentsPresenter<PhotoCommentsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoCommentsActivity> create(
      Provider<PhotoCommentsPresenter<PhotoCommentsMvpView>> presenterProvider) {
    return new PhotoCommentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoCommentsActivity instance) {
    // The provider is read when injection runs, not when the injector is built, so the activity
    // gets whatever the binding yields at that moment.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(PhotoCommentsActivity instance,
      PhotoCommentsPresenter<PhotoCommentsMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
