/*
 * Presenter contract for the order screen: loading orders by type, with an index variant, plus
 * cancelling one or all orders, amending an order, loading the detail list, and saving and reading
 * the stored PIN string.
 */
package vps.smarteasy.ui.Deal.command;

import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.ui.base.MvpPresenter;

public interface CommandFragmentMvpPresenter<V extends CommandFragmentMvpView> extends MvpPresenter<V> {
    void loadIntrayOrder(int typeRequest);

    void cancelOrder(CancelOrderRequest cancelOrderRequest);

    void getDataPS();

    void savePin(String pin);

    String getPin();

    void changeOrder(ChangeOrderRequest changeOrderRequest);

    void cancelOrderAllOrder(CancelOrderAllRequest cancelOrderRequest);

    void loadIntrayOrderLazyLoad(int typeRequest, int index);


}
