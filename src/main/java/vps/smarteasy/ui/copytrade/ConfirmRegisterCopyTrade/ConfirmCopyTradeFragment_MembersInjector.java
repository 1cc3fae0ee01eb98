/*
 * Supplies a ConfirmCopyTradeFragment with its presenter: injectMembers pulls a
 * RegisterCopyTradeListPresenter typed to CopyTradeMvpView from the stored Provider and hands it
 * to the fragment's setter. The fragment has no presenter until injectMembers or the static inject
 * method has run.
 */
package vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.copytrade.CopyTradeMvpView;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter;

public final class ConfirmCopyTradeFragment_MembersInjector implements MembersInjector<ConfirmCopyTradeFragment> {
    private final Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider;

    public ConfirmCopyTradeFragment_MembersInjector(Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmCopyTradeFragment> create(
      Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {

    return new ConfirmCopyTradeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmCopyTradeFragment instance) {

    // Provider.get runs on every injection, so whether each fragment gets a fresh presenter or a
    // shared one depends on how the Provider is bound.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(ConfirmCopyTradeFragment instance,
      RegisterCopyTradeListPresenter<CopyTradeMvpView> mPresenter) {

    instance.setMPresenter$app_release(mPresenter);
  }
}
