/*
 * Keeps the presenter provider. Each injectMembers call takes one presenter from it and assigns it
 * to the fragment.
 */
package vps.smarteasy.ui.Transfers;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * ChuyenKhoanNoiBoFragment.mPresenter.
 */
public final class ChuyenKhoanNoiBoFragment_MembersInjector implements MembersInjector<ChuyenKhoanNoiBoFragment> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public ChuyenKhoanNoiBoFragment_MembersInjector(Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChuyenKhoanNoiBoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a component can assign a presenter it already holds without creating an injector.
   */
  public static void injectMPresenter(ChuyenKhoanNoiBoFragment instance, TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
