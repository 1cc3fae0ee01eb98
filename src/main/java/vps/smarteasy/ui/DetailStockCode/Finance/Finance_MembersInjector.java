/*
 * Dagger member injector for Finance: it holds a presenter provider and, on each injectMembers
 * call, takes one presenter from it and assigns it to the fragment's mPresenter field.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Finance_MembersInjector implements MembersInjector<Finance> {
  private final Provider<NamMvpPresenter<NamMvpView>> mPresenterProvider;

  public Finance_MembersInjector(Provider<NamMvpPresenter<NamMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Finance> create(
      Provider<NamMvpPresenter<NamMvpView>> mPresenterProvider) {
    return new Finance_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Finance instance) {
    // The provider is asked again on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(Finance instance, NamMvpPresenter<NamMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
