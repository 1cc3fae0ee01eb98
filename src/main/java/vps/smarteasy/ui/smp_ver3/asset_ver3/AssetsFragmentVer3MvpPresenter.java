/*
 * Presenter contract for the assets screen: three load calls that fetch account status, portfolio
 * status and the account list.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import vps.smarteasy.ui.base.MvpPresenter;

public interface AssetsFragmentVer3MvpPresenter<V extends AssetsFragmentVer3MvpView> extends MvpPresenter<V> {
    void loadAccStatus();
    void loadPortfolioStatus();
    void loadListAccount();
}
