/*
 * Actions the index screen can request: load or refresh index rows, fetch the function list,
 * request chart data.
 */
package vps.smarteasy.ui.Market.Index;

import vps.smarteasy.ui.base.MvpPresenter;

public interface IndexMVPPresenter <V extends IndexMVPView> extends MvpPresenter<V> {

    void loadIndex();

    void loadIndexRefresh();

    void ListFuncWebtrade();

    void loadDataIndex2();

    void getchartdataotherindex(String indexName);
}
