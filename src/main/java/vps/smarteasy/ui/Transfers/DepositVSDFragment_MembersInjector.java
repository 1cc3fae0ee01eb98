/*
 * Supplies a DepositVSDFragment with its presenter. injectMembers takes one instance from the
 * provider on each call and assigns it to the fragment's mPresenter field, which the fragment uses
 * right after injection. The static create and injectMPresenter let callers build the injector or
 * set the field directly.
 */
package vps.smarteasy.ui.Transfers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositVSDFragment_MembersInjector implements MembersInjector<DepositVSDFragment> {
  private final Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> mPresenterProvider;

  public DepositVSDFragment_MembersInjector(
      Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositVSDFragment> create(
      Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> mPresenterProvider) {
    return new DepositVSDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositVSDFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DepositVSDFragment instance,
      DepositVSDMvpPresenter<DepositVSDFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
