/*
 * View contract the presenter uses to hand back chart data; the fragment implements it by
 * redrawing both charts.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import vps.smarteasy.data.network.model.ChartIndexDataRespone;
import vps.smarteasy.ui.base.MvpView;

public interface ChartIndexMvpView extends MvpView {
    void setDataChart(ChartIndexDataRespone respone);
}
