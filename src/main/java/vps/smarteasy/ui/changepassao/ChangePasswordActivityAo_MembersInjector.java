/*
 * Lets Dagger fill the presenter of ChangePasswordActivityAo. injectMembers takes a presenter from
 * the provider and passes it to injectMPresenter, which a component can also call directly.
 */
package vps.smarteasy.ui.changepassao;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.ChangePin.ChangePinMvpView;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * ChangePasswordActivityAo.mPresenter.
 */
public final class ChangePasswordActivityAo_MembersInjector implements MembersInjector<ChangePasswordActivityAo> {
  private final Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider;

  public ChangePasswordActivityAo_MembersInjector(Provider<ChangePinPresenter<ChangePinMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivityAo instance) {
    // The provider decides whether this is a new presenter or a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePasswordActivityAo instance, ChangePinPresenter<ChangePinMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
