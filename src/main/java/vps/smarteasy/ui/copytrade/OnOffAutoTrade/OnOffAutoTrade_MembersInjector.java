/*
 * Injects the presenter into an OnOffAutoTrade instance through Dagger's MembersInjector contract.
 * The constructor or create keeps a Provider; injectMembers asks it for a presenter on each call
 * and passes that presenter to the static helper, which hands it to the instance's
 * setMPresenter$app_release setter.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnOffAutoTrade_MembersInjector implements MembersInjector<OnOffAutoTrade> {
  private final Provider<OnOffCopyTradePresenter<OnOffCopyTradeMvpView>> mPresenterProvider;

  public OnOffAutoTrade_MembersInjector(
      Provider<OnOffCopyTradePresenter<OnOffCopyTradeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnOffAutoTrade> create(
      Provider<OnOffCopyTradePresenter<OnOffCopyTradeMvpView>> mPresenterProvider) {
    return new OnOffAutoTrade_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnOffAutoTrade instance) {
    injectSetMPresenter$app_release(instance, mPresenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      OnOffAutoTrade instance,
      OnOffCopyTradePresenter<OnOffCopyTradeMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
