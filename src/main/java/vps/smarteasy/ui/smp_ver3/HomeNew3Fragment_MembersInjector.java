/*
 * Dagger members injector that fills in the presenter of a HomeNew3Fragment. The constructor or
 * create stores a provider, and injectMembers takes one presenter from it and passes it to the
 * fragment's setter through the static helper.
 */
package vps.smarteasy.ui.smp_ver3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNew3Fragment_MembersInjector implements MembersInjector<HomeNew3Fragment> {
  private final Provider<HomeNew3Presenter<HomeNew3MvpView>> presenterProvider;

  public HomeNew3Fragment_MembersInjector(
      Provider<HomeNew3Presenter<HomeNew3MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeNew3Fragment> create(
      Provider<HomeNew3Presenter<HomeNew3MvpView>> presenterProvider) {
    return new HomeNew3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeNew3Fragment instance) {
    // A fresh get() runs on each injection, so whether fragments share a presenter depends on the
    // provider.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(HomeNew3Fragment instance,
      HomeNew3Presenter<HomeNew3MvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
