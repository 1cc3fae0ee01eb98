/*
 * Puts a presenter into a ChuyenKhoanNhanhFragment. The provider given to the constructor or to
 * create is kept, and each injectMembers call takes one presenter from it and hands it to
 * injectMPresenter.
 */
package vps.smarteasy.ui.ChuyenKhoanNhanh;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;

public final class ChuyenKhoanNhanhFragment_MembersInjector implements MembersInjector<ChuyenKhoanNhanhFragment> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public ChuyenKhoanNhanhFragment_MembersInjector(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChuyenKhoanNhanhFragment> create(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    return new ChuyenKhoanNhanhFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChuyenKhoanNhanhFragment instance) {
    // A fresh get() is made on every call, so whether fragments share one presenter is up to the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChuyenKhoanNhanhFragment instance,
      TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    // The field is written directly, so mPresenter must stay visible to this package for this to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
