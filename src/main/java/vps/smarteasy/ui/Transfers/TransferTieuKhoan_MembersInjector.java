/*
 * Fills TransferTieuKhoan's presenter field. injectMembers asks the provider for one presenter and
 * hands it to the static injectMPresenter, which assigns it to the field as given.
 */
package vps.smarteasy.ui.Transfers;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * TransferTieuKhoan.mPresenter.
 */
public final class TransferTieuKhoan_MembersInjector implements MembersInjector<TransferTieuKhoan> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public TransferTieuKhoan_MembersInjector(Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TransferTieuKhoan instance) {
    // The provider is asked again on every injection, so whether two instances share a presenter
    // depends on how that binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransferTieuKhoan instance, TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
