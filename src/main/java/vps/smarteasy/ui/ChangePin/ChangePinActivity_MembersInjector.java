/*
 * Dagger members injector for the PIN screen. injectMembers takes a presenter from the provider
 * and writes it into the activity's package-visible mPresenter field through the static
 * injectMPresenter.
 */
package vps.smarteasy.ui.ChangePin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePinActivity_MembersInjector
    implements MembersInjector<ChangePinActivity> {
  private final Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider;

  public ChangePinActivity_MembersInjector(
      Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePinActivity> create(
      Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    return new ChangePinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePinActivity instance) {
    // A presenter is taken from the provider on every call; its scope decides whether instances
    // are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePinActivity instance,
      ChangePinPresenter<ChangePinMvpView> mPresenter) {
    // Works only because the field is not private and both classes share a package.
    instance.mPresenter = mPresenter;
  }
}
