/*
 * Dagger MembersInjector that gives an already constructed AddOnMainFragments its presenter. It
 * calls the fragment's setMPresenter$app_release setter with a value taken from the held provider.
 */
package vps.smarteasy.ui.addOn.addOnFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnMainFragments_MembersInjector implements MembersInjector<AddOnMainFragments> {
  private final Provider<AddOnMainFragmentsPresenter<AddOnMainFragmentsMvpView>> presenterProvider;

  public AddOnMainFragments_MembersInjector(
      Provider<AddOnMainFragmentsPresenter<AddOnMainFragmentsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddOnMainFragments> create(
      Provider<AddOnMainFragmentsPresenter<AddOnMainFragmentsMvpView>> presenterProvider) {
    return new AddOnMainFragments_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddOnMainFragments instance) {
    // A value is drawn from the provider on every injectMembers call, so injecting twice replaces
    // the presenter with whatever the provider returns at that moment.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(AddOnMainFragments instance,
      AddOnMainFragmentsPresenter<AddOnMainFragmentsMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
