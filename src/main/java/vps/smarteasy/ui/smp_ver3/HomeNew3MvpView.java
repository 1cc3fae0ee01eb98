/*
 * View contract that a HomeNew3 presenter drives. Setters receive lists or response objects, and
 * the update methods take an index, a string and an int type. hideRefresh takes no data.
 */
package vps.smarteasy.ui.smp_ver3;

import java.util.List;

import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.ui.base.MvpView;

public interface HomeNew3MvpView extends MvpView {

    void setDataAllIndex(List<LoadAllWordIndex> loadAllWordIndices);

    void setDataCKAo1WTopGiaiDau(ColectTopTraderPeriod1MTRespone colectTopTraderPeriod1MTRespone);

    void setDataCKAo1WTopChuyenGia(CacheChampionRespone cacheChampionRespone);

    void setPostColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone);

    void updateCurrentIndexChange(int index, String extraData1, int type);

    void updateCurrentIndexPrice(int index, String extraData2, int type);

    /**
     * The chart data arrives as a plain Object, so an implementation has to cast it according to
     * type.
     */
    void updateChart(Object object, int type);

    void hideRefresh();
}
