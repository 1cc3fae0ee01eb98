/*
 * Declares the callbacks the deposit presenter uses to deliver account info, a notice text and the
 * success of a deposit to the screen.
 */
package vps.smarteasy.ui.Transfers;

import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.ui.base.MvpView;

public interface DepositVSDFragmentMvpView extends MvpView {
    public void cashAccountInfoDepositVSD(GetCashAccountInfoRespone getCashAccountInfoRespone);

    public void showMessNotice(String notice);

    void sussesCashAccountInfoDepositVSD();
}
