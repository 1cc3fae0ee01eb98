/*
 * Presenter contract for fund views, bounding V to FundFragmentMvpView and adding nothing.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import vps.smarteasy.ui.base.MvpPresenter;

public interface FundMvpPresenter<V extends FundFragmentMvpView> extends MvpPresenter<V> {

}
