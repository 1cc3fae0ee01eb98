/*
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectMPresenter, which only assigns it. Injection must run before the activity first uses
 * mPresenter, and the field must stay non-private for the direct assignment to compile.
 */
package vps.smarteasy.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * LoginSmartEasyActivity.mPresenter.
 */
public final class LoginSmartEasyActivity_MembersInjector implements MembersInjector<LoginSmartEasyActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginSmartEasyActivity_MembersInjector(Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginSmartEasyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginSmartEasyActivity instance, LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
