/*
 * Presenter contract for the timed top-trader screen: three load requests, each taking a period
 * string, and one also taking a group id.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import vps.smarteasy.ui.base.MvpPresenter;

public interface TopAllPsAoWithTimeMvpPresenter<V extends TopAllPsAoWithTimeMvpView> extends MvpPresenter<V> {
    void getDataCKaoAll(String period);
    void getDataCKaoAllHD(String period);
    void postColectTopTraderPeriodGroup(String period,String group_id);
}
