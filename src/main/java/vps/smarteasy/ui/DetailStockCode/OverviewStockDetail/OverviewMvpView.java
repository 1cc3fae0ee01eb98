/*
 * Callbacks through which the presenter hands loaded data to the screen: a symbol's detail record,
 * historical prices with matching date labels, and one-day ticker data.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import java.util.List;

import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadLiveTickerRespone;
import vps.smarteasy.ui.base.MvpView;

public interface OverviewMvpView extends MvpView {
    void setDataStockCodeIndiDetail(DetailStockCodeRespone data);
    void setDataChartHis(List<Float>  prices, String[] dates);
    void setDataChartOneDay(LoadLiveTickerRespone data);
}
