/*
 * Declares the presenter operations that load or refresh stock lists for an index view.
 */
package vps.smarteasy.ui.Market.VN;

import vps.smarteasy.ui.base.MvpPresenter;

public interface IndexVNMVPPresenter<V extends IndexVNMVPView> extends MvpPresenter<V> {

    void loadDataVN30();

    void refDataVN30();

    void loadTop(String url);

    void refTop(String url);

    void loadListStockCode(String nec);

}
