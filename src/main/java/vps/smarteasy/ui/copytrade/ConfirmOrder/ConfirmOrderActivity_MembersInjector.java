/*
 * Dagger members injector for ConfirmOrderActivity. injectMembers takes one presenter from the
 * stored provider and passes it to the activity's presenter setter through the static helper. The
 * helper is public, so other Dagger code can call it directly.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  /**
   * Read once per injection. Its binding decides whether each injection gets a fresh or a shared
   * presenter.
   */
  private final Provider<ConfirmOrderPresenter<ConfirmOrderMvpView> > presenterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter<ConfirmOrderMvpView> > presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter<ConfirmOrderMvpView> > presenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      ConfirmOrderActivity instance, ConfirmOrderPresenter<ConfirmOrderMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
