/*
 * Dagger member injection for the transfer activity: it holds a provider of the presenter, and
 * each injectMembers call takes one value from that provider and stores it straight into the
 * activity's mPresenter field.
 */
package vps.smarteasy.ui.TransferToVPBank;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;

public final class TransferToVPBankActivity_MembersInjector implements MembersInjector<TransferToVPBankActivity> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public TransferToVPBankActivity_MembersInjector(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferToVPBankActivity> create(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    return new TransferToVPBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferToVPBankActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so generated components can assign a presenter they already hold. It writes the field
   * directly, so mPresenter must stay non-private.
   */
  public static void injectMPresenter(
      TransferToVPBankActivity instance,
      TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
