/*
 * Dagger members injector for RegisterServicePackageActivity. injectMembers gets a
 * RegisterServicePackagePresenter from the held provider and sets it on the activity through the
 * static helper. That helper is public and static, so a caller can also pass its own presenter
 * directly without going through a provider.
 */
package vps.smarteasy.ui.register_service_package;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterServicePackageActivity_MembersInjector implements MembersInjector<RegisterServicePackageActivity> {
  private final Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>> presenterProvider;

  public RegisterServicePackageActivity_MembersInjector(
      Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterServicePackageActivity> create(
      Provider<RegisterServicePackagePresenter<RegisterServicePackageMvpView>> presenterProvider) {
    return new RegisterServicePackageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterServicePackageActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(RegisterServicePackageActivity instance,
      RegisterServicePackagePresenter<RegisterServicePackageMvpView> mPresenter) {
    // Delegates to the activity's setter, so the injector keeps no reference to the presenter
    // after the call returns.
    instance.setMPresenter$app_release(mPresenter);
  }
}
