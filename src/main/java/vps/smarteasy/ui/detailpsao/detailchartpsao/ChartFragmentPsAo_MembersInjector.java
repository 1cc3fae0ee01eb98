/*
 * Supplies the chart fragment's presenter. injectMembers takes a presenter from the provider on
 * each call and writes it straight into the fragment's package-private mPresenter field. The
 * constructor and create only store the provider, so no presenter is fetched until injection.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartFragmentPsAo_MembersInjector implements MembersInjector<ChartFragmentPsAo> {
  private final Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>> mPresenterProvider;

  public ChartFragmentPsAo_MembersInjector(
      Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartFragmentPsAo> create(
      Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>> mPresenterProvider) {
    return new ChartFragmentPsAo_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChartFragmentPsAo instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChartFragmentPsAo instance,
      ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
