/*
 * Injects a DerivativeFragment's presenter. injectMembers takes one presenter from the stored
 * provider and writes it into the fragment's mPresenter field through injectMPresenter, which can
 * also be called directly with a presenter that is already built.
 */
package vps.smarteasy.ui.Market.Derivative;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DerivativeFragment_MembersInjector implements MembersInjector<DerivativeFragment> {
  private final Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider;

  public DerivativeFragment_MembersInjector(
      Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DerivativeFragment> create(
      Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider) {
    return new DerivativeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DerivativeFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DerivativeFragment instance,
      DerivativeMvpPresenter<DerivativeMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
