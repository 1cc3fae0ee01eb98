/*
 * Callbacks a presenter uses to hand results back to the collaborate screen: notice messages,
 * active and expiring loan lists whose item types match the two adapters, contract renewal and max
 * loan data, update success and session cancel.
 */
package vps.smarteasy.ui.Collaborate;

import java.util.List;

import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRespone;
import vps.smarteasy.data.network.model.DE_LoanGetAllRespone;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.ui.base.MvpView;

public interface SuggestCollaborateMvpView extends MvpView {
    void showMessNotice(String message);
    void sussecDE_LoanGetAll(List<DE_LoanGetAllRespone.Datum> datumList);
    void sussecDE_LoanGetAllExpire(List<DE_LoanGetAllExpireRespone.Datum> datumList);

    void suss_De_get_contract_renew(De_get_contract_renew_respone model);
    void suscessDE_LoanUpdate();
    void CancelSession();
    void sussesMaxLoan(MaxLoanRespone model);

}
