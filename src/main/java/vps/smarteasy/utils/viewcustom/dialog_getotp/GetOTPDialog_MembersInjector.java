/*
 * Fills GetOTPDialog's presenter from a Provider. Each injectMembers call takes a new value from
 * the provider, which decides whether that is a fresh presenter or a shared one. The static method
 * lets the same assignment be made without an injector instance, and its $app_release suffix
 * matches the JVM name of the Kotlin internal setter.
 */
package vps.smarteasy.utils.viewcustom.dialog_getotp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It sets the presenter through the setter of the Kotlin internal property
 * GetOTPDialog.mPresenter.
 */
public final class GetOTPDialog_MembersInjector implements MembersInjector<GetOTPDialog> {
  private final Provider<GetOTPDialogPresenter<GetOTPDialogMvpView>> presenterProvider;

  public GetOTPDialog_MembersInjector(Provider<GetOTPDialogPresenter<GetOTPDialogMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GetOTPDialog instance) {
    // The call goes through the setter because the Kotlin property has no field visible from Java.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(GetOTPDialog instance, GetOTPDialogPresenter<GetOTPDialogMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
