/*
 * Presenter contract for the order-confirmation list, which is queried by a date range and a
 * connect key.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ConfirmOrderMvpPresenter<V extends ConfirmOrderMvpView> extends MvpPresenter<V> {

    void LIST_PS_ORDER_CONFIRM(String fromdate, String todate, String connectkey);



}
