/*
 * Sets SearchUser's presenter. Each injectMembers call takes a presenter from the provider and
 * assigns it through the static injectMPresenter. That static method can also set a chosen
 * presenter directly.
 */
package vps.smarteasy.ui.searchUser;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * SearchUser.mPresenter.
 */
public final class SearchUser_MembersInjector implements MembersInjector<SearchUser> {
  private final Provider<SearchUserViewMvpPresenter<SearchUserMvpView>> mPresenterProvider;

  public SearchUser_MembersInjector(Provider<SearchUserViewMvpPresenter<SearchUserMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchUser instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchUser instance, SearchUserViewMvpPresenter<SearchUserMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
