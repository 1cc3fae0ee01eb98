/*
 * Gives a TradingViewActivity its presenter: injectMembers takes one presenter from the stored
 * provider and hands it to the static helper, which calls the activity's setMPresenter$app_release
 * setter.
 */
package vps.smarteasy.ui.tradingview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingViewActivity_MembersInjector implements MembersInjector<TradingViewActivity> {
  private final Provider<TradingviewPresenter<TradingviewView>> presenterProvider;

  public TradingViewActivity_MembersInjector(
      Provider<TradingviewPresenter<TradingviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradingViewActivity> create(
      Provider<TradingviewPresenter<TradingviewView>> presenterProvider) {
    return new TradingViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradingViewActivity instance) {
    // The provider is asked once for each injected activity; whether two activities share one
    // presenter depends on how that provider is bound.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set a presenter they already hold, without going through a provider.
   */
  public static void injectSetMPresenter$app_release(TradingViewActivity instance,
      TradingviewPresenter<TradingviewView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
