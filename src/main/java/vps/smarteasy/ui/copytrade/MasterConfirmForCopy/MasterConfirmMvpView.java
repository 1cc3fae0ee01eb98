/*
 * View contract that adds a finishFragment callback to MvpView.
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy;

import vps.smarteasy.ui.base.MvpView;

public interface MasterConfirmMvpView extends MvpView {
    void finishFragment();


}
