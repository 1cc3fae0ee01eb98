/*
 * Fills the presenter field of a FundFragment. injectMembers asks the stored provider for a
 * presenter on every call and hands it to injectMPresenter, which assigns it straight to the
 * fragment's mPresenter field. create is a static shortcut for the constructor.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundFragment_MembersInjector implements MembersInjector<FundFragment> {
  private final Provider<FundMvpPresenter<FundFragmentMvpView>> mPresenterProvider;

  public FundFragment_MembersInjector(
      Provider<FundMvpPresenter<FundFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FundFragment> create(
      Provider<FundMvpPresenter<FundFragmentMvpView>> mPresenterProvider) {
    return new FundFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FundFragment instance,
      FundMvpPresenter<FundFragmentMvpView> mPresenter) {
    // The field is written directly, so mPresenter must stay non-private and visible from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
