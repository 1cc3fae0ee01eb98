/*
 * Dagger members injector that fills the activity's @Inject presenter field. injectMembers takes a
 * presenter from the provider and hands it to the static injectMPresenter, which writes the field
 * directly.
 */
package vps.smarteasy.ui.ChangePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.ChangePin.ChangePinMvpView;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Calls get on every injection, so whether each activity gets a fresh presenter depends on how
    // the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePasswordActivity instance,
      ChangePinPresenter<ChangePinMvpView> mPresenter) {
    // Direct assignment works because the field is package-visible and this class shares the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
