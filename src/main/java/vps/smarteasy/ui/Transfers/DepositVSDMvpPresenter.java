/*
 * Lists what the deposit screen asks of its presenter: the user name, a service notice, the cash
 * account info, an OTP request, and submitting the deposit with OTP, accounts, amount, content and
 * password.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DepositVSDMvpPresenter<V extends DepositVSDFragmentMvpView>extends MvpPresenter<V> {
    String getUser();
    void ServiceNotice();
    void UpdateCashVSDepo(String otp, String fromAccount, String toAccount, String amount, String content, String password);
    void getCashAccountInfoDepositVSD();
    void GetOTP(View view);
}
