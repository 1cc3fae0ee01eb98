/*
 * Callbacks CollaborateReturnActivity implements: session expiry, account status that opens the
 * repayment dialog, payment success that closes it, renewal status, and notice messages.
 */
package vps.smarteasy.ui.CollaborateReturn;

import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.ui.base.MvpView;

public interface CollaborateReturnMvpView extends MvpView {
  void CancelSession();

  void setAssetTableData(AccountStatusResponse accountStatusResponse);

  void suscessDE_LoanPaymentRespone();

  void suss_De_get_contract_renew(De_get_contract_renew_respone De_get_contract_renew_respone);

  void showMessNotice(String mess);
}
