/*
 * View contract the pending-order presenter reports back to. It receives intraday orders,
 * including lazy-loaded pages, and derivative details. It is also told when lazy loading should
 * stop and when a single cancel or cancel-all succeeds.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import java.util.List;

import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.MvpView;

public interface OrderListPendingFragmentMvpView extends MvpView {

    void setIntradayOrder(IndayOrderRespone indayOrderRespone);

    void setDataPs(List<LoadDerivativeDetail> data);

    void onSuccessLazyLoad(IndayOrderRespone indayOrderRespone);

    void isStopLazyLoad(boolean stopload);

    void onSuccessCancelOrder();

    void onSuccessCancelOrderAll();
}
