/*
 * Callbacks the intraday order list fires when a row's cancel or edit icon is tapped.
 */
package vps.smarteasy.ui.Home;

import vps.smarteasy.data.network.model.IndayOrderRespone;

public interface CallBackHomeFromIntradayAdapter {
    void cancelOrder(IndayOrderRespone.Datum order);
    void editOrder(IndayOrderRespone.Datum order);
}
