/*
 * Callbacks through which the presenter hands stock detail lists to the view, keeping first loads,
 * refreshes and watch-list results apart.
 */
package vps.smarteasy.ui.Market.VN;

import java.util.List;

import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.base.MvpView;

public interface IndexVNMVPView extends MvpView {

    void onDataIndexVNSuccess(List<DetailStockCodeRespone> list);

    void onRefreshVN30data(List<DetailStockCodeRespone> list);

    void itemWatchListOnDataIndexVNSuccess(List<DetailStockCodeRespone> list);
}
