/*
 * Presenter contract: reload the server date, then the portfolio status for that date.
 */
package vps.smarteasy.ui.Deal;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DealFragmentMvpPresenter<V extends DealFragmentMvpView> extends MvpPresenter<V> {
    void PortfolioStatus2Reload(String sysdate);
    void stcDateTimeReload();

}
