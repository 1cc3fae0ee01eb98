/*
 * View contract for the home config screen, with nothing added to MvpView.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import vps.smarteasy.ui.base.MvpView;

public interface HomeNew2ConfigMvpView extends MvpView {


}
