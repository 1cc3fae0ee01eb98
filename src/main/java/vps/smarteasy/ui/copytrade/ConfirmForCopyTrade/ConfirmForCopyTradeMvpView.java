/*
 * Declares the callbacks a presenter uses to update the copy-trade confirmation screen: first-page
 * and paged confirmation lists, closing the dialog, expert status rows, and success after the
 * expert request.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

import java.util.List;

import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone;
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone;
import vps.smarteasy.ui.base.MvpView;

public interface ConfirmForCopyTradeMvpView extends MvpView {
    void setListDataConfirmCopy(List<LIST_CONFIRM_COPY_Respone.Datum> data);
    void setListDataConfirmLazy(List<LIST_CONFIRM_COPY_Respone.Datum> data);
    void finnishDialog();
    void setDataStatus(List<CHECK_EXPERT_Respone.DataItem> dataItems);
    void sussMasterCancelRegister();
}
