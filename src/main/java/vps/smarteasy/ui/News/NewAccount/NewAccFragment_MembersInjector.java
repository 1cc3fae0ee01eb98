/*
 * Fills the mPresenter field of a NewAccFragment from a held provider. injectMembers asks the
 * provider once per call, so injecting two fragments asks it twice. injectMPresenter is the static
 * step that only assigns the field, and it can take a presenter the caller already has.
 */
package vps.smarteasy.ui.News.NewAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccFragment_MembersInjector implements MembersInjector<NewAccFragment> {
  private final Provider<NewAccFragmentPresenter<NewAccFragmentMvpView>> mPresenterProvider;

  public NewAccFragment_MembersInjector(Provider<NewAccFragmentPresenter<NewAccFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAccFragment> create(Provider<NewAccFragmentPresenter<NewAccFragmentMvpView>> mPresenterProvider) {
    return new NewAccFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAccFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewAccFragment instance,
      NewAccFragmentPresenter<NewAccFragmentMvpView> mPresenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
