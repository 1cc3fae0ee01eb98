/*
 * Hands a TakeProfitCutLossActivity its presenter. The injector keeps a presenter provider from
 * construction, and each injectMembers call takes one presenter from it and passes it to the
 * activity's setter. The static helper performs the same assignment for a presenter the caller
 * supplies.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TakeProfitCutLossActivity_MembersInjector implements MembersInjector<TakeProfitCutLossActivity> {
  private final Provider<TakeProfitCutLossPresenter<TakeProfitCutLossMvpView>> presenterProvider;

  public TakeProfitCutLossActivity_MembersInjector(
      Provider<TakeProfitCutLossPresenter<TakeProfitCutLossMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakeProfitCutLossActivity> create(Provider<TakeProfitCutLossPresenter<TakeProfitCutLossMvpView>> presenterProvider) {
    return new TakeProfitCutLossActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TakeProfitCutLossActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one
    // presenter depends on how the provider is scoped.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(TakeProfitCutLossActivity instance,
      TakeProfitCutLossPresenter<TakeProfitCutLossMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
