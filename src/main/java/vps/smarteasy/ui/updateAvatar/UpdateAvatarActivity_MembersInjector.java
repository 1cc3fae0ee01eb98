package vps.smarteasy.ui.updateAvatar;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It sets the presenter through the setter of the Kotlin internal property
 * UpdateAvatarActivity.mPresenter.
 */
public final class UpdateAvatarActivity_MembersInjector implements MembersInjector<UpdateAvatarActivity> {
  private final Provider<UpdateAvatarPresenter<UpdateAvatarMvpView>> presenterProvider;

  public UpdateAvatarActivity_MembersInjector(Provider<UpdateAvatarPresenter<UpdateAvatarMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpdateAvatarActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(UpdateAvatarActivity instance, UpdateAvatarPresenter<UpdateAvatarMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
