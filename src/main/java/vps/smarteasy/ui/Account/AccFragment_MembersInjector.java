/*
 * Fills AccFragment's injected presenter field from a provider. The component calls injectMembers,
 * which takes one value from the provider and assigns it straight to the package-private
 * mPresenter field.
 */
package vps.smarteasy.ui.Account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccFragment_MembersInjector implements MembersInjector<AccFragment> {
  private final Provider<AccFragmentMvpPresenter<AccFragmentMvpView>> mPresenterProvider;

  public AccFragment_MembersInjector(
      Provider<AccFragmentMvpPresenter<AccFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccFragment> create(
      Provider<AccFragmentMvpPresenter<AccFragmentMvpView>> mPresenterProvider) {
    return new AccFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writing the field directly is possible only because mPresenter is package-private and this
   * class sits in the same package.
   */
  public static void injectMPresenter(
      AccFragment instance, AccFragmentMvpPresenter<AccFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
