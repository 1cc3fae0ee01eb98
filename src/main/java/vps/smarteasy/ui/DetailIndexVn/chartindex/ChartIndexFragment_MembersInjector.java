/*
 * Fills the fragment's mPresenter field. injectMembers fetches one presenter from the provider and
 * assigns it directly, which works only because the field is not private and this class shares the
 * fragment's package.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartIndexFragment_MembersInjector implements MembersInjector<ChartIndexFragment> {
  private final Provider<ChartIndexMvpPresenter<ChartIndexMvpView>> mPresenterProvider;

  public ChartIndexFragment_MembersInjector(
      Provider<ChartIndexMvpPresenter<ChartIndexMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartIndexFragment> create(
      Provider<ChartIndexMvpPresenter<ChartIndexMvpView>> mPresenterProvider) {
    return new ChartIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChartIndexFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ChartIndexFragment instance, ChartIndexMvpPresenter<ChartIndexMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
