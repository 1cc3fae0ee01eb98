/*
 * A marker type for the fee screen; it adds nothing to MvpView.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees;

import vps.smarteasy.ui.base.MvpView;

public interface InvestmentFeesMvpView extends MvpView {
}
