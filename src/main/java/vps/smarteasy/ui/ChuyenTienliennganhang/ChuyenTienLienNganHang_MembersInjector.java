/*
 * Dagger members injector that sets the mPresenter field of a ChuyenTienLienNganHang instance.
 * create wraps a Provider, and each injectMembers call asks that provider for a presenter and
 * passes it to the static injectMPresenter, which only assigns the field.
 */
package vps.smarteasy.ui.ChuyenTienliennganhang;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;

public final class ChuyenTienLienNganHang_MembersInjector implements MembersInjector<ChuyenTienLienNganHang> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public ChuyenTienLienNganHang_MembersInjector(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChuyenTienLienNganHang> create(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    return new ChuyenTienLienNganHang_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChuyenTienLienNganHang instance) {
    // The provider is queried on every call, so whether two injected instances share one presenter
    // depends on how the provider is scoped, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChuyenTienLienNganHang instance,
      TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
