/*
 * Presenter contract for the condition-order screen: load orders by status, cancel one, and read
 * or store a PIN.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import vps.smarteasy.data.network.model.CancelOrderConditionRequest;
import vps.smarteasy.ui.base.MvpPresenter;

public interface ConditionOrderMvpPresenter<V extends ConditionOrderMvpView>  extends MvpPresenter<V> {

  void loadConditionOrder(int STATUS);

  void cancelOrder(CancelOrderConditionRequest request);

  String getPin();
  void  savePin( String pin);
}
