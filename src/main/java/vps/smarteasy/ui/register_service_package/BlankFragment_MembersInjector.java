/*
 * Dagger members injector that gives a BlankFragment a RegisterServicePackagePresenter, the same
 * presenter type the register service package activity receives. injectMembers fetches one
 * presenter from the provider and hands it to the fragment's setter via the static helper.
 */
package vps.smarteasy.ui.register_service_package;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlankFragment_MembersInjector implements MembersInjector<BlankFragment> {
  private final Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>>
      presenterProvider;

  public BlankFragment_MembersInjector(
      Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlankFragment> create(
      Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>> presenterProvider) {
    return new BlankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlankFragment instance) {
    // The presenter is fetched at injection time, so whether it is shared with other screens
    // follows the provider's binding.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(BlankFragment instance,
      RegisterServicePackagePresenter<RegisterServicePackageMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
