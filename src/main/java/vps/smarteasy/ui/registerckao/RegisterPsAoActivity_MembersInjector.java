/*
 * When RegisterPsAoActivity.onCreate injects itself, this class takes one presenter from the
 * provider and assigns it through injectMPresenter. The activity calls onAttach only after that.
 * The direct assignment needs the field to stay non-private and keep its name.
 */
package vps.smarteasy.ui.registerckao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * RegisterPsAoActivity.mPresenter.
 */
public final class RegisterPsAoActivity_MembersInjector implements MembersInjector<RegisterPsAoActivity> {
  private final Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider;

  public RegisterPsAoActivity_MembersInjector(Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterPsAoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterPsAoActivity instance, RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
