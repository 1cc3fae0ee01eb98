/*
 * Sets the presenter field of a NewIndexFragment from a Provider. injectMembers calls get on the
 * provider once for each fragment it injects and assigns the result through injectMPresenter.
 */
package vps.smarteasy.ui.News.NewIndex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIndexFragment_MembersInjector implements MembersInjector<NewIndexFragment> {
  private final Provider<NewIndexMvpPresenter<NewIndexMvpView>> mPresenterProvider;

  public NewIndexFragment_MembersInjector(
      Provider<NewIndexMvpPresenter<NewIndexMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIndexFragment> create(
      Provider<NewIndexMvpPresenter<NewIndexMvpView>> mPresenterProvider) {
    return new NewIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIndexFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewIndexFragment instance,
      NewIndexMvpPresenter<NewIndexMvpView> mPresenter) {
    // This is a direct field assignment from the same package, so mPresenter in the fragment must
    // not be private.
    instance.mPresenter = mPresenter;
  }
}
