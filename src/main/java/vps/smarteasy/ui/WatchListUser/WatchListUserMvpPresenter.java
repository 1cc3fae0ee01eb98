/*
 * Presenter contract for the watch-list screen, adding a portfolio request.
 */
package vps.smarteasy.ui.WatchListUser;

import vps.smarteasy.ui.base.MvpPresenter;

public interface WatchListUserMvpPresenter<V extends WatchListUserMvpView> extends MvpPresenter<V> {
    void colectAllPortfolio();
}
