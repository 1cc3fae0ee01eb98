/*
 * View contract that adds a finishFragment callback to MvpView.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import vps.smarteasy.ui.base.MvpView;

public interface MasterRegisterWithVPsMvpView extends MvpView {


    void finishFragment();


}
