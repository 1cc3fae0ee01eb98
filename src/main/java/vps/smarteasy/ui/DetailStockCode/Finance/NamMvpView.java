/*
 * View contract: one callback that receives header labels, row-major cell texts and bar-chart
 * value arrays.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import java.util.List;

import vps.smarteasy.ui.base.MvpView;

public interface NamMvpView extends MvpView {
    void loadDataSurcess(List<String> headerTbl, List<String> dataTbl, List<float[]> chartData);
}
