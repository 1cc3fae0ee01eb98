/*
 * Fills OtpRegisterCkAo's presenter. Each injectMembers call asks the provider for a presenter and
 * hands it to the static injectMPresenter. That method can also be called on its own to set any
 * chosen presenter on an activity.
 */
package vps.smarteasy.ui.registerckao.registerotpckao;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * OtpRegisterCkAo.mPresenter.
 */
public final class OtpRegisterCkAo_MembersInjector implements MembersInjector<OtpRegisterCkAo> {
  private final Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider;

  public OtpRegisterCkAo_MembersInjector(Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OtpRegisterCkAo instance) {
    // The provider is read on every injection, so two activities get the same presenter only if
    // the provider returns a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OtpRegisterCkAo instance, RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
