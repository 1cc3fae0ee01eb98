/*
 * Operations the asset fragment calls: account status and list loads on refresh or events, private
 * stock data after each table build.
 */
package vps.smarteasy.ui.Deal.asssets;

import vps.smarteasy.ui.base.MvpPresenter;

public interface AssetFragmentMvpPresenter<V extends AssetFragmentMvpView> extends MvpPresenter<V> {
    void loadListAccount();

    void loadAccStatus();

    void getDataPSDetail(String accPS);

    void doServerLoadStockCodeDataPrivate();

}
