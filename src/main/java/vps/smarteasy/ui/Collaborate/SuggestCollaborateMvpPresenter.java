/*
 * Presenter contract for the collaborate screen: the requests its view can trigger, such as loan
 * lists, loan updates, contract renewal, max loan and OTP, plus the current user and logout
 * cleanup.
 */
package vps.smarteasy.ui.Collaborate;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface SuggestCollaborateMvpPresenter<V extends SuggestCollaborateMvpView> extends MvpPresenter<V> {
    void DE_LoanGetAll(String username, String page);
    void DE_LoanGetAllExpire(String username);
    void ServiceNotice();
    void DE_LoanUpdate(String status, String orgId, String username);
    void de_get_contract_renew();
    void doServerMaxLoan();
    void getOTP(View v);
    String getUser();
    void clearInfoWhenLogout();

}
