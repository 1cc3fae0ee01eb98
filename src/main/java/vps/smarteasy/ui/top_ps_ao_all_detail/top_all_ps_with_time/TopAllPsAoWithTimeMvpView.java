/*
 * Callbacks the timed top-trader screen implements to receive ranking results. Each setter takes
 * one response type plus a period string. The presenter in this package calls one setter for each
 * successful load, then calls hideLoading.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderRespone;
import vps.smarteasy.ui.base.MvpView;

public interface TopAllPsAoWithTimeMvpView extends MvpView {
    void setDataCKAoTopChuyenGia(CacheChampionRespone listca, String period);

    void setDataCKAoTopGiaiDau(ColectTopTraderPeriod1MTRespone ca, String period);
    void setDataCKAo1DAll(PostColectTopTraderRespone ca, String period);
    void setDataCKAo1WAllGroup(PostColectTopTraderPeriodGroupRespone ca, String period);


}
