/*
 * Fills the mPresenter field of a HistoryTradeAo: injectMembers takes one presenter from the held
 * provider and writes it straight into the fragment's field.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryTradeAo_MembersInjector implements MembersInjector<HistoryTradeAo> {
  private final Provider<HistoryTradeAoPresenter<HistoryTradeAoMvpView>> mPresenterProvider;

  public HistoryTradeAo_MembersInjector(
      Provider<HistoryTradeAoPresenter<HistoryTradeAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryTradeAo> create(
      Provider<HistoryTradeAoPresenter<HistoryTradeAoMvpView>> mPresenterProvider) {
    return new HistoryTradeAo_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryTradeAo instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HistoryTradeAo instance,
      HistoryTradeAoPresenter<HistoryTradeAoMvpView> mPresenter) {
    // A direct field write, which works because the field is package-private and this class sits
    // in the same package.
    instance.mPresenter = mPresenter;
  }
}
