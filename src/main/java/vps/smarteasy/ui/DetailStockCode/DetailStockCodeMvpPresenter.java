/*
 * Declares the presenter call that starts loading data for one stock symbol.
 */
package vps.smarteasy.ui.DetailStockCode;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DetailStockCodeMvpPresenter<V extends DetailStockCodeMvpView> extends MvpPresenter<V> {

    void loadInfoSym(String sym);

}
