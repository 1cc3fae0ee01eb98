/*
 * Presenter contract for the pending-order list. It loads derivative data and intraday orders by
 * page, with a lazy-load variant that takes a page size. It also changes and cancels orders, and
 * reads and stores the PIN. It is bound to a view of type OrderListPendingFragmentMvpView.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.ui.base.MvpPresenter;

public interface OrderListPendingFragmentMvpPresenter<V extends OrderListPendingFragmentMvpView> extends MvpPresenter<V> {
    void getDataPS();

    void loadIntrayOrder(int numberPage);

    void loadIntrayOrderLazyLoad(int numPage, int numSize);

    void changeOrder(ChangeOrderRequest changeOrderRequest);

    String getPin();

    void savePin(String pin);

    void cancelOrder(CancelOrderRequest request);

    void cancelAllOrder(CancelOrderAllRequest request);

}
