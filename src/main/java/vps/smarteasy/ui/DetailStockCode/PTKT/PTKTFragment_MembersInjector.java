/*
 * Puts a presenter from its Provider into a PTKTFragment's mPresenter field. injectMembers asks
 * the provider for one presenter on each call, and the static injectMPresenter writes a given
 * presenter straight into the package-private field.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTKTFragment_MembersInjector implements MembersInjector<PTKTFragment> {
  private final Provider<PTKTMvpPresenter<PTKTMvpView>> mPresenterProvider;

  public PTKTFragment_MembersInjector(Provider<PTKTMvpPresenter<PTKTMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PTKTFragment> create(
      Provider<PTKTMvpPresenter<PTKTMvpView>> mPresenterProvider) {
    return new PTKTFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PTKTFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PTKTFragment instance,
      PTKTMvpPresenter<PTKTMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
