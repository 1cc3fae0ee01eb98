/*
 * Sets a TransferFragment's mPresenter field from a provider through Dagger's member injection.
 * injectMembers asks the provider for a presenter on each call. injectMPresenter does only the
 * assignment, so it can also be called with a presenter obtained elsewhere.
 */
package vps.smarteasy.ui.Transfers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
  private final Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider;

  public TransferFragment_MembersInjector(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferFragment> create(
      Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> mPresenterProvider) {
    return new TransferFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransferFragment instance,
      TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter) {
    // Writes the field directly, so mPresenter must be accessible from this package and cannot be
    // private.
    instance.mPresenter = mPresenter;
  }
}
