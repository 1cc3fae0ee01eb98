/*
 * Supplies a CopyTradeMenu with a CustomerConfirmPresenter. Each injectMembers call takes one
 * presenter from the held provider and passes it to the menu's setter through the static helper,
 * which callers can also use with a presenter they already hold.
 */
package vps.smarteasy.ui.copytrade;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmMvpView;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmPresenter;

public final class CopyTradeMenu_MembersInjector implements MembersInjector<CopyTradeMenu> {
  private final Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider;

  public CopyTradeMenu_MembersInjector(
      Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CopyTradeMenu> create(
      Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider) {
    return new CopyTradeMenu_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CopyTradeMenu instance) {
    // Each call asks the provider again, so repeated injection may hand over a different presenter
    // instance.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      CopyTradeMenu instance,
      CustomerConfirmPresenter<CustomerConfirmMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
