/*
 * Presenter contract for the Finance screen: three load requests, each keyed by a stock symbol.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NamMvpPresenter<V extends NamMvpView> extends MvpPresenter<V> {

    void loadDataObject(String sym, String rc);

    void loadAllData(String sym, String rc);

    void loadfinalquarterall(String symbol);
}
