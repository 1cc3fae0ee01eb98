/*
 * Gives LoginActivity its presenter. injectMembers asks the provider for one presenter per call
 * and writes it into mPresenter. injectMPresenter is static, so the same assignment can be made
 * without an injector instance.
 */
package vps.smarteasy.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * LoginActivity.mPresenter.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
