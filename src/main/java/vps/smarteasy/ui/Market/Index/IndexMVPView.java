/*
 * Callbacks that hand index rows to the screen: onDataIndexSuccess after a load, onRefreshIndex
 * after a refresh.
 */
package vps.smarteasy.ui.Market.Index;

import java.util.List;

import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.ui.base.MvpView;

public interface IndexMVPView extends MvpView {
    void onDataIndexSuccess(List<LoadAllWordIndex> data);

    void onRefreshIndex(List<LoadAllWordIndex> data);
}
