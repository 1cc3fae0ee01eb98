/*
 * Supplies a PersonalPageFragment with its presenter. Each injectMembers call takes one presenter
 * from the held provider and passes it to the fragment's setter through the static helper, which
 * can also be called directly with a presenter already at hand.
 */
package vps.smarteasy.ui.community.personalPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPageFragment_MembersInjector implements MembersInjector<PersonalPageFragment> {
  private final Provider<PersonalPagePresenter<PersonalPageMvpView>> presenterProvider;

  public PersonalPageFragment_MembersInjector(
      Provider<PersonalPagePresenter<PersonalPageMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalPageFragment> create(
      Provider<PersonalPagePresenter<PersonalPageMvpView>> presenterProvider) {
    return new PersonalPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalPageFragment instance) {
    // This calls get() once per injection, so what the fragment receives depends on how the
    // provider is scoped.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      PersonalPageFragment instance, PersonalPagePresenter<PersonalPageMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
