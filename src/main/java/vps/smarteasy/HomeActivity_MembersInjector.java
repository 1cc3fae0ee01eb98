/*
 * Sets HomeActivity's presenter from a provider.
 */
package vps.smarteasy;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * HomeActivity.mPresenter.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeMvpPresenter<HomeMvpView>> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeMvpPresenter<HomeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked again on every call, so the provider's scope decides whether two
    // activities share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeActivity instance, HomeMvpPresenter<HomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
