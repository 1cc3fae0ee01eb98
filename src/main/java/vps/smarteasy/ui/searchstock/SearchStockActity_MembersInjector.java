/*
 * Puts the activity's presenter in place. injectMembers asks the provider for one presenter per
 * call and passes it to the static injectMPresenter, which does nothing but assign the field.
 */
package vps.smarteasy.ui.searchstock;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * SearchStockActity.mPresenter.
 */
public final class SearchStockActity_MembersInjector implements MembersInjector<SearchStockActity> {
  private final Provider<SeachStockMvpPresenter<SearchStockMvpView>> mPresenterProvider;

  public SearchStockActity_MembersInjector(Provider<SeachStockMvpPresenter<SearchStockMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchStockActity instance) {
    // The provider is read on every injection, so injecting the same activity twice may give it a
    // different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchStockActity instance, SeachStockMvpPresenter<SearchStockMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
