/*
 * View contract for the copy-trade on/off confirmation screen. The view can close itself and
 * receive stop-loss/take-profit data.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade;

import vps.smarteasy.data.network.model.ResponseStopLossTakeProfit;
import vps.smarteasy.ui.base.MvpView;

public interface ConfirmOnOffCopyTradeMvpView extends MvpView {

    void finishFragment();

    void getStopLossTakeProfit(ResponseStopLossTakeProfit.Data rs);

}
