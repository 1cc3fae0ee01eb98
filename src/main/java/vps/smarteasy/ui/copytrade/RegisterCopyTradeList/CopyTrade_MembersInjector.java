/*
 * Hands a CopyTrade instance its presenter, a RegisterCopyTradeListPresenter typed for
 * CopyTradeMvpView. Each injectMembers call takes one presenter from the stored provider and
 * passes it to the instance's setter, and the static helper does the same assignment for a
 * presenter supplied by the caller.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.copytrade.CopyTradeMvpView;

@SuppressWarnings("ALL")
public final class CopyTrade_MembersInjector implements MembersInjector<CopyTrade> {
  private final Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider;

  public CopyTrade_MembersInjector(
      Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CopyTrade> create(Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {
    return new CopyTrade_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CopyTrade instance) {
    // One provider lookup happens per injection.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(CopyTrade instance,
      RegisterCopyTradeListPresenter<CopyTradeMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
