/*
 * Fills the fragment's presenter field. injectMembers pulls a presenter from the provider given at
 * construction and passes it to the static injectMPresenter, which assigns it directly. Whether
 * each call yields a new or a shared presenter depends on that provider.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewStockDetailFragment_MembersInjector implements MembersInjector<OverviewStockDetailFragment> {
  private final Provider<OverviewMvpPresenter<OverviewMvpView>> mPresenterProvider;

  public OverviewStockDetailFragment_MembersInjector(
      Provider<OverviewMvpPresenter<OverviewMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OverviewStockDetailFragment> create(
      Provider<OverviewMvpPresenter<OverviewMvpView>> mPresenterProvider) {
    return new OverviewStockDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OverviewStockDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OverviewStockDetailFragment instance,
      OverviewMvpPresenter<OverviewMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
