/*
 * Operations CollaborateReturnActivity asks of its presenter; results and errors come back through
 * the CollaborateReturnMvpView callbacks.
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface CollaborateReturnActivityMvpPresenter<V extends CollaborateReturnMvpView> extends MvpPresenter<V> {
  void clearInfoWhenLogout();

  void loadAccStatus();

  /**
   * The activity passes its resend-OTP button here.
   */
  void getOTP(View button);

  /**
   * The activity sends the amount with commas removed, plus the typed PIN and OTP.
   */
  void DE_LoanPayment(String loan, String pin , String OTP);
  void de_get_contract_renew();

  void ServiceNotice();
}
