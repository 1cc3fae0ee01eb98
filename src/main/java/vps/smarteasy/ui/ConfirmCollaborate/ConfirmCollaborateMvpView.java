/*
 * Callbacks the presenter makes on the confirmation screen: the loaded contracts, a finished
 * confirmation and an ended session.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import java.util.List;

import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRespone;
import vps.smarteasy.ui.base.MvpView;

public interface ConfirmCollaborateMvpView extends MvpView {
    void sussecDE_LoanGetListConfirm(List<DE_LoanGetListConfirmRespone.Datum> datumList);

    void sussecDE_LoanUpdateConfirm();

    void CancelSession();
}
