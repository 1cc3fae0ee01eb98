/*
 * Requests the contract screen sends; the answers come back through DetailPsMvpView.
 */
package vps.smarteasy.ui.detailps;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DetailPsMvpPresenter<V extends DetailPsMvpView> extends MvpPresenter<V> {

    void load10Price(String sym);

    void doServerLoadStockCodeDataPrivate();

    void getDataPSDetail(String sym);
}
