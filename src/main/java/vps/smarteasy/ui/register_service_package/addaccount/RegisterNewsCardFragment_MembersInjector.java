/*
 * Dagger members injector for RegisterNewsCardFragment. injectMembers obtains a
 * RegisterNewsCardFragmentPresenter from the held provider at the time of the call and passes it
 * through the static helper to the fragment's setter.
 */
package vps.smarteasy.ui.register_service_package.addaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNewsCardFragment_MembersInjector
    implements MembersInjector<RegisterNewsCardFragment> {
  private final Provider<RegisterNewsCardFragmentPresenter<RegisterNewsCardFragmentMvpView>>
      presenterProvider;

  public RegisterNewsCardFragment_MembersInjector(
      Provider<RegisterNewsCardFragmentPresenter<RegisterNewsCardFragmentMvpView>>
          presenterProvider) {
    // Only the provider is stored; no presenter is created until injectMembers runs.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterNewsCardFragment> create(
      Provider<RegisterNewsCardFragmentPresenter<RegisterNewsCardFragmentMvpView>>
          presenterProvider) {
    return new RegisterNewsCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterNewsCardFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(RegisterNewsCardFragment instance,
      RegisterNewsCardFragmentPresenter<RegisterNewsCardFragmentMvpView> mPresenter) {
    // The fragment's setter receives the presenter, and the injector keeps no reference to it, so
    // repeated injection replaces whatever the setter stored before.
    instance.setMPresenter$app_release(mPresenter);
  }
}
