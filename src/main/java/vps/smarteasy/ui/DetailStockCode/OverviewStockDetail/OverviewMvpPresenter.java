/*
 * Declares the requests a view can make for one stock symbol: its detail, its historical chart and
 * its one-day chart.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import java.util.List;

import vps.smarteasy.ui.base.MvpPresenter;

public interface OverviewMvpPresenter<V extends OverviewMvpView> extends MvpPresenter<V> {

    void loadDetailSym(String sym);

    void loadChartHis(String sym,  List<String> labels);

    void loadOneDayChart(String sym);

}
