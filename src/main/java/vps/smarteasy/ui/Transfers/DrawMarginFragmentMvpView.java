/*
 * View callbacks for the margin withdrawal screen: arrival of the account data, completion of a
 * withdrawal, and display of a service notice message.
 */
package vps.smarteasy.ui.Transfers;

import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.ui.base.MvpView;

public interface DrawMarginFragmentMvpView extends MvpView {
   void cashAccountInfoDrawMargin(GetCashAccountInfoRespone respone);
   void sussesCashAccountInfoDrawMargin();
   void showMessNotice(String mess);
}
