/*
 * Dagger MembersInjector for HomeNew2Config. It fills the activity's mPresenter field from a
 * provider.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNew2Config_MembersInjector implements MembersInjector<HomeNew2Config> {
  private final Provider<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> mPresenterProvider;

  public HomeNew2Config_MembersInjector(
      Provider<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeNew2Config> create(
      Provider<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> mPresenterProvider) {
    return new HomeNew2Config_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNew2Config instance) {
    // A presenter is taken from the provider on every call, so injecting twice may set a different
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mPresenter is not private and this class
   * is in the same package.
   */
  public static void injectMPresenter(HomeNew2Config instance,
      HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
