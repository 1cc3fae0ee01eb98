/*
 * Supplies HomeNew2Fragment with its presenter. injectMembers asks the provider for a presenter on
 * each call and assigns it to the fragment's mPresenter field through injectMPresenter, which can
 * also be called directly with a presenter already in hand.
 */
package vps.smarteasy.ui.HomeNewVer2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNew2Fragment_MembersInjector implements MembersInjector<HomeNew2Fragment> {
  private final Provider<HomeNew2MvpPresenter<HomeNew2MvpView>> mPresenterProvider;

  public HomeNew2Fragment_MembersInjector(Provider<HomeNew2MvpPresenter<HomeNew2MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeNew2Fragment> create(Provider<HomeNew2MvpPresenter<HomeNew2MvpView>> mPresenterProvider) {
    return new HomeNew2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNew2Fragment instance) {
    // get() runs per injection, so whether fragments share one presenter depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeNew2Fragment instance,
      HomeNew2MvpPresenter<HomeNew2MvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
