/*
 * Dagger members injector for ConfirmForCopyTrade. On each injectMembers call it takes a presenter
 * from its provider and hands it to the instance through the setter setMPresenter$app_release. The
 * static helper performs that setter call, so the presenter can also be injected without an
 * injector instance.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmForCopyTrade_MembersInjector implements MembersInjector<ConfirmForCopyTrade> {
  private final Provider<ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView>> presenterProvider;

  public ConfirmForCopyTrade_MembersInjector(
      Provider<ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmForCopyTrade> create(
      Provider<ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView>> presenterProvider) {
    return new ConfirmForCopyTrade_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmForCopyTrade instance) {
    // Asks the provider once per injection, so the presenter instance depends on the provider's
    // scoping.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(ConfirmForCopyTrade instance,
      ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
