/*
 * Assigns DealFragment's presenter field from a Provider. injectMembers takes one presenter from
 * the provider per fragment and hands it to injectMPresenter, which writes the package-visible
 * field directly. create only wraps the constructor.
 */
package vps.smarteasy.ui.Deal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealFragment_MembersInjector implements MembersInjector<DealFragment> {
  private final Provider<DealFragmentPresenter<DealFragmentMvpView>> mPresenterProvider;

  public DealFragment_MembersInjector(
      Provider<DealFragmentPresenter<DealFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealFragment> create(
      Provider<DealFragmentPresenter<DealFragmentMvpView>> mPresenterProvider) {
    return new DealFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DealFragment instance,
      DealFragmentPresenter<DealFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
