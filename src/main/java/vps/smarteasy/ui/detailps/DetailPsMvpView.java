/*
 * Callbacks that hand DetailPsActivity an order book, as four parallel lists indexed by level plus
 * two totals, and the contract list.
 */
package vps.smarteasy.ui.detailps;

import java.util.List;

import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.MvpView;

public interface DetailPsMvpView extends MvpView {

    void setData10Price(List<String> listBidVolume, List<String> listAskVolume, List<String> listBidPrice,
                        List<String> listAskPrice, int totalBid, int totalAsk);

    void setDataStockPrivate(List<LoadDerivativeDetail> loadDerivativeDetailList);
}
