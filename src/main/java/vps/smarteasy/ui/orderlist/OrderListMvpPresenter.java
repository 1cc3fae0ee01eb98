/*
 * Presenter contract for the order-list screen: loading accounts, order-list pages (all at once,
 * by refresh, or lazily by page number) and stock codes, plus clearing the session on logout.
 */
package vps.smarteasy.ui.orderlist;

import vps.smarteasy.ui.base.MvpPresenter;

public interface OrderListMvpPresenter<V extends OrderListMvpView> extends MvpPresenter<V> {

    void loadListAllAccount();

    void clearInfoWhenLogout();

    void loadOrderList(String account, String value2,String value3, String value4, String value5);

    void loadOrderList(String account, String value2,String value3, String value4, String value5, Boolean refresh);

    void loadOrderListLazy(int pagenumber,String value3, String value4, String value5);

    void loadDataStockCode();

}
