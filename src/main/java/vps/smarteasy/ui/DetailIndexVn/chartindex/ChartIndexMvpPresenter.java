/*
 * Presenter contract for the chart screen: it adds a chart data request keyed by index id to the
 * base MvpPresenter lifecycle.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ChartIndexMvpPresenter<V extends ChartIndexMvpView> extends MvpPresenter<V> {

    void getchartindexdata(String indexid);
}
