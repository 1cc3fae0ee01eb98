/*
 * Dagger members injector for the ConfirmOnOffCopyTrade screen. injectMembers fetches one
 * presenter from the stored provider and sets it on the instance through the static helper. That
 * helper calls the instance's presenter setter and can also be used on its own.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOnOffCopyTrade_MembersInjector implements MembersInjector<ConfirmOnOffCopyTrade> {
  /**
   * Asked on every injectMembers call. The binding of this provider decides whether each call
   * returns a new presenter or a shared one.
   */
  private final Provider<ConfirmOnOffCopyTradePresenter<ConfirmOnOffCopyTradeMvpView> > presenterProvider;

  public ConfirmOnOffCopyTrade_MembersInjector(
      Provider<ConfirmOnOffCopyTradePresenter<ConfirmOnOffCopyTradeMvpView> > presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOnOffCopyTrade> create(
      Provider<ConfirmOnOffCopyTradePresenter<ConfirmOnOffCopyTradeMvpView> > presenterProvider) {
    return new ConfirmOnOffCopyTrade_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOnOffCopyTrade instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      ConfirmOnOffCopyTrade instance, ConfirmOnOffCopyTradePresenter<ConfirmOnOffCopyTradeMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
