/*
 * Extends MvpView without adding methods, naming the view type fund presenters accept.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import vps.smarteasy.ui.base.MvpView;

public interface FundFragmentMvpView extends MvpView{

}
