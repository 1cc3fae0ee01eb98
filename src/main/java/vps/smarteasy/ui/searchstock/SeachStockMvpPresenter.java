/*
 * Presenter contract for the stock search screen. It is generic over its view and carries the
 * PerActivity annotation.
 */
package vps.smarteasy.ui.searchstock;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface SeachStockMvpPresenter<V extends SearchStockMvpView> extends MvpPresenter<V> {
    /**
     * Looks up the given stock codes (comma separated) and hands the result to setListStockCode.
     */
    void searchStockCode(String code);
}
