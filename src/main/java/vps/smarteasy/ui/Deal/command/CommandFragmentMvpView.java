/*
 * Callbacks the presenter uses to hand the order screen its order data and detail list, report
 * cancel and cancel-all success, and deliver indexed load results or a stop flag.
 */
package vps.smarteasy.ui.Deal.command;

import java.util.List;

import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.MvpView;

public interface CommandFragmentMvpView extends MvpView {
    void setIntradayOrder(IndayOrderRespone intradayOrder);

    void setDataPs(List<LoadDerivativeDetail> listDataPs);

    void onSuccessCancelOrder();

    void onSuccessCancelOrderAll();

    void isStopLazyLoad(boolean isStop);

    void onSuccessLazyLoad(IndayOrderRespone intradayOrder);


}
