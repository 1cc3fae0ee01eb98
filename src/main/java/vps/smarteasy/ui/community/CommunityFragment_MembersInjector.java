/*
 * Lets Dagger give CommunityFragment its presenter. injectMembers takes one from the provider and
 * passes it to the static method, which stores it through the fragment's setter.
 */
package vps.smarteasy.ui.community;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It sets the presenter through the setter of the Kotlin internal property
 * CommunityFragment.mPresenter.
 */
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityFragmentPresenter<CommunityFragmentMvpView>> presenterProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityFragmentPresenter<CommunityFragmentMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Whether this is a new presenter or a shared one is up to the provider.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(CommunityFragment instance, CommunityFragmentPresenter<CommunityFragmentMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
