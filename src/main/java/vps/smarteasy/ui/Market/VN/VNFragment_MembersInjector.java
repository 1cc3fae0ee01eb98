/*
 * Dagger injector that sets VNFragment's mPresenter from a provider; injectMembers fetches a
 * presenter and hands it to injectMPresenter, which writes the package-visible field directly.
 */
package vps.smarteasy.ui.Market.VN;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VNFragment_MembersInjector implements MembersInjector<VNFragment> {
  private final Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider;

  public VNFragment_MembersInjector(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VNFragment> create(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    return new VNFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VNFragment instance) {
    // Calls provider.get() on each injection; whether that returns a shared instance depends on
    // the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VNFragment instance,
      IndexVNMVPPresenter<IndexVNMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
