/*
 * Callbacks the order-list presenter uses to push accounts, stock codes, order rows, lazy-load
 * pages and the stop signal, and a forced session cancel, onto the screen.
 */
package vps.smarteasy.ui.orderlist;

import java.util.List;

import vps.smarteasy.data.network.model.OrderListRespone;
import vps.smarteasy.ui.base.MvpView;

public interface OrderListMvpView extends MvpView {



    void onSuccessLazyLoad(List<OrderListRespone.Datum> datumList);

    void isStopLazyLoad(boolean isStop);


    void updateViewOrderLis(List<OrderListRespone.Datum> list);

    void updateViewOrderList(List<OrderListRespone.Datum> list, boolean hasMore);
    void listAcc(List<String> list);

    void setDataStock(List<String> list);
    void CancelSession();
}
