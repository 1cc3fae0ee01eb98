/*
 * Injects a CustomerConfirmPresenter into a CustomerConfirmActivity: injectMembers asks the stored
 * Provider for a presenter and passes it through the static helper to the activity's setter.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerConfirmActivity_MembersInjector implements MembersInjector<CustomerConfirmActivity> {
    private final Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider;

    public CustomerConfirmActivity_MembersInjector(Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerConfirmActivity> create(
      Provider<CustomerConfirmPresenter<CustomerConfirmMvpView>> presenterProvider) {

    return new CustomerConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerConfirmActivity instance) {

    // Provider.get runs for each activity injected, so reuse of one presenter across activities
    // depends only on how the Provider is bound.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(CustomerConfirmActivity instance,
      CustomerConfirmPresenter<CustomerConfirmMvpView> mPresenter) {

    instance.setMPresenter$app_release(mPresenter);
  }
}
