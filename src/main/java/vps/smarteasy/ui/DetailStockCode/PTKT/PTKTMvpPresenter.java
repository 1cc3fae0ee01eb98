/*
 * Presenter contract: start loading analysis data for a symbol and an interval value.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import vps.smarteasy.ui.base.MvpPresenter;

public interface PTKTMvpPresenter<V extends PTKTMvpView> extends MvpPresenter<V> {
    public void loadPTKT(String inputStockCode, String time);
}
