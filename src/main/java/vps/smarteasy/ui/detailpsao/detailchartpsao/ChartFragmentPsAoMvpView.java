/*
 * Callbacks through which the presenter delivers results: setUpViewChart receives the asset and
 * profit history, and setPostColectAccountTradingViewStatus receives the account status.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import vps.smarteasy.data.network.model.PostColectAccountNavHisRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.ui.base.MvpView;

public interface ChartFragmentPsAoMvpView extends MvpView {
    void setUpViewChart(PostColectAccountNavHisRespone postColectAccountNavHisRespone);

    void setPostColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone);
}
