/*
 * Sets ResetPinActivity's presenter. Each injectMembers call asks the provider for a
 * ChangePinPresenter and passes it to the static injectMPresenter, which does a plain field
 * assignment. Whether activities share one presenter depends only on the provider given to the
 * constructor.
 */
package vps.smarteasy.ui.resetpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.ChangePin.ChangePinMvpView;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * ResetPinActivity.mPresenter.
 */
public final class ResetPinActivity_MembersInjector implements MembersInjector<ResetPinActivity> {
  private final Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider;

  public ResetPinActivity_MembersInjector(Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ResetPinActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ResetPinActivity instance, ChangePinPresenter<ChangePinMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
