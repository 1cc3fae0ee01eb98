/*
 * Gives a ChuyenTienLienKetFragment its presenter: injectMembers pulls one from the held provider
 * and passes it to injectMPresenter, which writes the fragment's mPresenter field.
 */
package vps.smarteasy.ui.ChuyenTienLienKet;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;

public final class ChuyenTienLienKetFragment_MembersInjector implements MembersInjector<ChuyenTienLienKetFragment> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public ChuyenTienLienKetFragment_MembersInjector(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChuyenTienLienKetFragment> create(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    return new ChuyenTienLienKetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChuyenTienLienKetFragment instance) {
    // The provider is queried on each call, so its own scoping decides whether instances repeat.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A caller that already holds a presenter can assign it here directly, without any provider.
   */
  public static void injectMPresenter(ChuyenTienLienKetFragment instance,
      TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
