/*
 * Dagger members injector that gives an InvestmentFeesActivity its presenter. injectMembers asks
 * the stored provider for one presenter and passes it to the activity's setter through the static
 * helper. Other Dagger code can also call that helper directly.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentFeesActivity_MembersInjector implements MembersInjector<InvestmentFeesActivity> {
  /**
   * The provider is asked once per injectMembers call. Whether that yields a new or a shared
   * presenter depends on how the provider is bound.
   */
  private final Provider<InvestmentFeesPresenter<InvestmentFeesMvpView> > presenterProvider;

  public InvestmentFeesActivity_MembersInjector(
      Provider<InvestmentFeesPresenter<InvestmentFeesMvpView> > presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvestmentFeesActivity> create(
      Provider<InvestmentFeesPresenter<InvestmentFeesMvpView> > presenterProvider) {
    return new InvestmentFeesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvestmentFeesActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      InvestmentFeesActivity instance, InvestmentFeesPresenter<InvestmentFeesMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
