/*
 * Performs Dagger field injection for DetailStockCode. injectMembers takes one presenter from the
 * provider and stores it in the activity through injectMPresenter.
 */
package vps.smarteasy.ui.DetailStockCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailStockCode_MembersInjector implements MembersInjector<DetailStockCode> {
  private final Provider<DetailStockCodePresenter<DetailStockCodeMvpView>> mPresenterProvider;

  public DetailStockCode_MembersInjector(
          Provider<DetailStockCodePresenter<DetailStockCodeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailStockCode> create(
          Provider<DetailStockCodePresenter<DetailStockCodeMvpView>> mPresenterProvider) {
    return new DetailStockCode_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailStockCode instance) {
    // Each injection asks the provider again, so the instance received depends on how that
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
          DetailStockCode instance, DetailStockCodePresenter<DetailStockCodeMvpView> mPresenter) {
    // mPresenter has default access, so only code in the same package can assign it directly like
    // this.
    instance.mPresenter = mPresenter;
  }
}
