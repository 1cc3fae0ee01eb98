/*
 * Hands a MasterRegisteredFragment its presenter, using the same RegisterCopyTradeListPresenter
 * provider type as the CopyTrade injector. Each injectMembers call takes one presenter from the
 * provider and passes it to the fragment's setter.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.copytrade.CopyTradeMvpView;

@SuppressWarnings("ALL")
public final class MasterRegisteredFragment_MembersInjector implements MembersInjector<MasterRegisteredFragment> {
  private final Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider;

  public MasterRegisteredFragment_MembersInjector(
      Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterRegisteredFragment> create(Provider<RegisterCopyTradeListPresenter<CopyTradeMvpView>> presenterProvider) {
    return new MasterRegisteredFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterRegisteredFragment instance) {
    // Because get() runs per injection, the fragment and a CopyTrade screen receive the same
    // presenter only if the provider returns a shared instance.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(MasterRegisteredFragment instance,
      RegisterCopyTradeListPresenter<CopyTradeMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
