/*
 * Sets the presenter on a DetatilCommentActivity: injectMembers takes one presenter from the held
 * provider and passes it to the activity's setter, so each injection gets whatever instance the
 * provider yields at that moment.
 */
package vps.smarteasy.ui.detailpsao.detail_comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetatilCommentActivity_MembersInjector implements MembersInjector<DetatilCommentActivity> {
  private final Provider<DetatilCommentPresenter<DetatilCommentMvpView>> presenterProvider;

  public DetatilCommentActivity_MembersInjector(
      Provider<DetatilCommentPresenter<DetatilCommentMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetatilCommentActivity> create(
      Provider<DetatilCommentPresenter<DetatilCommentMvpView>> presenterProvider) {
    return new DetatilCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetatilCommentActivity instance) {
    // The provider is asked anew on every injection; whether two activities share a presenter
    // depends on how that provider is bound.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static so the setter call can be made without an injector instance; it does nothing beyond
   * calling the activity's setter with the given presenter.
   */
  public static void injectSetMPresenter$app_release(DetatilCommentActivity instance,
      DetatilCommentPresenter<DetatilCommentMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
