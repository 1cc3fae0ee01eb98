/*
 * Callbacks that deliver the filtered order list to the view and report a finished cancel.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import vps.smarteasy.data.network.model.ConditionOrderRespone;
import vps.smarteasy.ui.base.MvpView;

public interface ConditionOrderMvpView extends MvpView {

  void setConditionOrder(ConditionOrderRespone respone);

  void onSuccessCancelOrder();
}
