/*
 * Presenter contract for the trade-history screen: loadListData fetches the history of the given
 * account.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import vps.smarteasy.ui.base.MvpPresenter;

public interface HistoryTradeAoFragmentMvpPresenter<V extends HistoryTradeAoMvpView> extends MvpPresenter<V> {

    void loadListData(String acc);
}
