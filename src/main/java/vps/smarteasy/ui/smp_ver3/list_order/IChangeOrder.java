/*
 * Callback through which the change-order dialog hands off a built change request and asks for a
 * PIN to be stored. An empty string is passed when the PIN should be cleared. Two further methods
 * carry cancel requests for one order or all orders.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;

public interface IChangeOrder {
    void changeOrder(ChangeOrderRequest changeOrderRequest);

    void savePin(String pin);

    void cancelOrder(CancelOrderRequest cancelOrderRequest);

    void cancelOrderAllOrder(CancelOrderAllRequest cancelOrderAllRequest);
}
