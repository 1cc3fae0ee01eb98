/*
 * Sets TradeDetailActivity's presenter during injection by drawing one instance from the provider
 * and assigning it to the field.
 */
package vps.smarteasy.ui.TradeDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * TradeDetailActivity.mPresenter.
 */
public final class TradeDetailActivity_MembersInjector implements MembersInjector<TradeDetailActivity> {
  private final Provider<TradeDetailActivityPresenter<TradeDetailActivityMvpView>> mPresenterProvider;

  public TradeDetailActivity_MembersInjector(Provider<TradeDetailActivityPresenter<TradeDetailActivityMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TradeDetailActivity instance) {
    // Each injection asks the provider again, so the provider's scope decides whether instances
    // are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TradeDetailActivity instance, TradeDetailActivityPresenter<TradeDetailActivityMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
