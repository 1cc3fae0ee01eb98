/*
 * Hands a CustomerCompanionActivity its presenter. The injector keeps a provider of
 * CustomerCompanionPresenter typed for CustomerCompanionMvpView, and each injectMembers call takes
 * one presenter from it and passes it to the activity's setter. The static helper performs that
 * assignment for a presenter supplied directly.
 */
package vps.smarteasy.ui.copytrade.customer_companion;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CustomerCompanionActivity_MembersInjector implements MembersInjector<CustomerCompanionActivity> {
  private final Provider<CustomerCompanionPresenter<CustomerCompanionMvpView>> presenterProvider;

  public CustomerCompanionActivity_MembersInjector(
      Provider<CustomerCompanionPresenter<CustomerCompanionMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerCompanionActivity> create(Provider<CustomerCompanionPresenter<CustomerCompanionMvpView>> presenterProvider) {
    return new CustomerCompanionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerCompanionActivity instance) {
    // Each injection makes its own provider lookup and receives one presenter.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(CustomerCompanionActivity instance,
      CustomerCompanionPresenter<CustomerCompanionMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
