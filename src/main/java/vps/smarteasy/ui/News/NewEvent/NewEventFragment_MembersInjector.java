/*
 * Fills the mPresenter field of a NewEventFragment from a held provider. injectMembers asks the
 * provider once per call, so injecting two fragments asks it twice. injectMPresenter is the static
 * step that only assigns the field, and it can take a presenter the caller already has.
 */
package vps.smarteasy.ui.News.NewEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEventFragment_MembersInjector implements MembersInjector<NewEventFragment> {
  private final Provider<NewEventMvpPresenter<NewEventMvpView>> mPresenterProvider;

  public NewEventFragment_MembersInjector(
      Provider<NewEventMvpPresenter<NewEventMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewEventFragment> create(
      Provider<NewEventMvpPresenter<NewEventMvpView>> mPresenterProvider) {
    return new NewEventFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewEventFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewEventFragment instance,
      NewEventMvpPresenter<NewEventMvpView> mPresenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
