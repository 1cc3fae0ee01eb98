/*
 * A marker type shared by the request list and the copy-trade menu; it adds nothing to MvpView.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm;

import vps.smarteasy.ui.base.MvpView;

public interface CustomerConfirmMvpView extends MvpView {
}
