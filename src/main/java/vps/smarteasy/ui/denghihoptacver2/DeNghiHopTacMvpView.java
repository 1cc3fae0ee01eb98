/*
 * Callbacks the DeNghiHopTac presenter can invoke on its screen, carrying network response models
 * such as MaxLoanRespone, WebsListProductRespone and AccountStatusResponse. setData receives both
 * the full product response and a single datum.
 */
package vps.smarteasy.ui.denghihoptacver2;

import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.SmartProConfigDatafeedRespone;
import vps.smarteasy.data.network.model.WebsListProductRespone;
import vps.smarteasy.ui.base.MvpView;

public interface DeNghiHopTacMvpView extends MvpView {

    void sussesMaxLoan(MaxLoanRespone maxLoanRespone);

    void setData(WebsListProductRespone datumList, WebsListProductRespone.Datum datum);

    void setAccStatus(AccountStatusResponse accStatus);

    void suscessDE_LoanUpdate();


    void setConfigSmartPro(SmartProConfigDatafeedRespone value);




    void showMessNotice(String message);
    void suss_De_get_contract_renew(De_get_contract_renew_respone result);

    void CancelSession();

    void finishDoiGoi();
}
