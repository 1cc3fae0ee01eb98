/*
 * View contract for the trade-history screen; setupHistoryData receives the fetched response for
 * display.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import vps.smarteasy.data.network.model.PostColectTradingHisRespone;
import vps.smarteasy.ui.base.MvpView;

public interface HistoryTradeAoMvpView extends MvpView {

    void setupHistoryData(PostColectTradingHisRespone list);
}
