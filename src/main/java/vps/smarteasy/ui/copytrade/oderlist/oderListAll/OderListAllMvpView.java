/*
 * Empty view contract for the OderListAll screen; it adds no methods to MvpView.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll;

import vps.smarteasy.ui.base.MvpView;

public interface OderListAllMvpView extends MvpView {

}
