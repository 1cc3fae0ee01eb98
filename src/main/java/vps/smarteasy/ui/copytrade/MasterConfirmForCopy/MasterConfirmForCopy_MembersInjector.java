/*
 * Injects a MasterConfirmPresenter typed to MasterConfirmMvpView into a MasterConfirmForCopy by
 * calling its setter with a presenter taken from the stored Provider. injectMembers delegates to
 * the static method, so a caller that already holds a presenter can call that method directly.
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterConfirmForCopy_MembersInjector implements MembersInjector<MasterConfirmForCopy> {
    private final Provider<MasterConfirmPresenter<MasterConfirmMvpView>> presenterProvider;

    public MasterConfirmForCopy_MembersInjector(Provider<MasterConfirmPresenter<MasterConfirmMvpView>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterConfirmForCopy> create(
      Provider<MasterConfirmPresenter<MasterConfirmMvpView>> presenterProvider) {

    return new MasterConfirmForCopy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterConfirmForCopy instance) {

    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(MasterConfirmForCopy instance,
      MasterConfirmPresenter<MasterConfirmMvpView> mPresenter) {

    instance.setMPresenter$app_release(mPresenter);
  }
}
