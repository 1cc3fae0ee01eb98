/*
 * Dagger members injector that fills in the presenter of a YouShareActivity. The constructor or
 * create stores a provider, and injectMembers takes one presenter from it and passes it to the
 * activity's setter through the static helper.
 */
package vps.smarteasy.ui.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouShareActivity_MembersInjector implements MembersInjector<YouShareActivity> {
  private final Provider<YouSharePresenter<YouShareMvpView>> presenterProvider;

  public YouShareActivity_MembersInjector(
      Provider<YouSharePresenter<YouShareMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YouShareActivity> create(
      Provider<YouSharePresenter<YouShareMvpView>> presenterProvider) {
    return new YouShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YouShareActivity instance) {
    // A fresh get() runs on each injection, so whether activities share a presenter depends on the
    // provider.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(YouShareActivity instance,
      YouSharePresenter<YouShareMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
