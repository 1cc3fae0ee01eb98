/*
 * Dagger members injector that sets the fragment's mPresenter field from a provider. injectMembers
 * takes one presenter from the provider on each call and hands it to the static injectMPresenter,
 * which assigns the package-visible field directly.
 */
package vps.smarteasy.ui.WatchListUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchListUserFragment_MembersInjector implements MembersInjector<WatchListUserFragment> {
  private final Provider<WatchListUserMvpPresenter<WatchListUserMvpView>> mPresenterProvider;

  public WatchListUserFragment_MembersInjector(
      Provider<WatchListUserMvpPresenter<WatchListUserMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchListUserFragment> create(
      Provider<WatchListUserMvpPresenter<WatchListUserMvpView>> mPresenterProvider) {
    return new WatchListUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchListUserFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WatchListUserFragment instance,
      WatchListUserMvpPresenter<WatchListUserMvpView> mPresenter) {
    // Writes the field directly, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
