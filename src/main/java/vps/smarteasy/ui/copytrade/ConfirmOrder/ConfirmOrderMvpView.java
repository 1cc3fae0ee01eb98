/*
 * View contract that receives the order-confirmation response when a query returns rc 1.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Respone;
import vps.smarteasy.ui.base.MvpView;

public interface ConfirmOrderMvpView extends MvpView {

    void setDataConfirmOrder(LIST_PS_ORDER_CONFIRM_Respone mData);
}
