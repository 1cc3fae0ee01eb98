/*
 * Callbacks the home screen implements to receive loaded data: rising and falling stock lists,
 * market status, account trading-view status, two top-trader results, PS details and index data.
 * Each method receives the response objects as delivered, with no return value.
 */
package vps.smarteasy.ui.HomeNewVer2;

import java.util.List;

import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderRespone;
import vps.smarteasy.ui.base.MvpView;

public interface HomeNew2MvpView extends MvpView {

    /**
     * Rising and falling lists arrive in one call, so both can be shown together.
     */
    void setDataTopHone(List<DetailStockCodeRespone> dataRise, List<DetailStockCodeRespone> dataFall);

    void setMarketStatus(List<LoadMarketStatusDataFeedRespone> data);

    void setPostColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRespone accountTradingViewStatusRespone);

    void setDataCKAo1D(PostColectTopTraderRespone postColectTopTraderRespone);

    /**
     * Unlike setDataCKAo1D, this takes the period form of the top-trader response.
     */
    void setDataCKAo1W(PostColectTopTraderPeriodRespone postColectTopTraderRespone);

    void setDataPS(List<LoadDerivativeDetail> loadDerivativeDetails);

    void onDataIndexSuccess(List<LoadAllWordIndex> data);
}
