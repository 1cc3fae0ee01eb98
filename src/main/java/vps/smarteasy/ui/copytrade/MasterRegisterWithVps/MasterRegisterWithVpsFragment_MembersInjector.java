/*
 * Gives a MasterRegisterWithVpsFragment its MasterRegisterWithVPsPresenter: injectMembers takes
 * one presenter from the stored Provider and passes it through the static helper to the fragment's
 * setter. That setter is the only member this injector fills.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterRegisterWithVpsFragment_MembersInjector implements MembersInjector<MasterRegisterWithVpsFragment> {
    private final Provider<MasterRegisterWithVPsPresenter<MasterRegisterWithVPsMvpView>> presenterProvider;

    public MasterRegisterWithVpsFragment_MembersInjector(Provider<MasterRegisterWithVPsPresenter<MasterRegisterWithVPsMvpView>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterRegisterWithVpsFragment> create(
      Provider<MasterRegisterWithVPsPresenter<MasterRegisterWithVPsMvpView>> presenterProvider) {

    return new MasterRegisterWithVpsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterRegisterWithVpsFragment instance) {

    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(MasterRegisterWithVpsFragment instance,
      MasterRegisterWithVPsPresenter<MasterRegisterWithVPsMvpView> mPresenter) {

    // The presenter arrives typed to the MasterRegisterWithVPsMvpView interface, not to the
    // fragment's own class.
    instance.setMPresenter$app_release(mPresenter);
  }
}
