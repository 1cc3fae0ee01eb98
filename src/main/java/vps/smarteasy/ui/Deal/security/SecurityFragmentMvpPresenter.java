/*
 * Presenter contract for the security screen, adding a single request to load the portfolio
 * status.
 */
package vps.smarteasy.ui.Deal.security;

import vps.smarteasy.ui.base.MvpPresenter;

public interface SecurityFragmentMvpPresenter<V extends SecurityFragmentMvpView> extends MvpPresenter<V> {
    void loadPortfolioStatus();
}
