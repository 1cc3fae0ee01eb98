/*
 * Dagger member injector for ViewDerivative: it keeps a provider of the presenter, and on each
 * injectMembers call it takes one instance from that provider and writes it into the view's
 * presenter field.
 */
package vps.smarteasy.ui.Market.Derivative;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewDerivative_MembersInjector implements MembersInjector<ViewDerivative> {
  private final Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider;

  public ViewDerivative_MembersInjector(
      Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewDerivative> create(
      Provider<DerivativeMvpPresenter<DerivativeMVPView>> mPresenterProvider) {
    return new ViewDerivative_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewDerivative instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because both classes share a package and the field is
   * package-private.
   */
  public static void injectMPresenter(ViewDerivative instance,
      DerivativeMvpPresenter<DerivativeMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
