/*
 * Receives cancel and edit requests for an order from the row buttons.
 */
package vps.smarteasy.ui.Deal.command;

import vps.smarteasy.data.network.model.IndayOrderRespone;

public interface CommandCallBack {
    void cancelOrder(IndayOrderRespone.Datum order);
    void editOrder(IndayOrderRespone.Datum order);

}
