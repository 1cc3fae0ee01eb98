/*
 * Dagger injector for SecurityFragment: injectMembers takes one presenter from the provider and
 * hands it to injectMPresenter, which can also be called directly with a chosen presenter.
 */
package vps.smarteasy.ui.Deal.security;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * SecurityFragment.mPresenter.
 */
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> mPresenterProvider;

  public SecurityFragment_MembersInjector(Provider<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SecurityFragment instance, SecurityFragmentMvpPresenter<SecurityFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
