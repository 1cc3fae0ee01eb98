/*
 * Presenter contract for the margin withdrawal screen: account lookup, OTP request, withdrawal
 * update, display name and service notice, all called from DrawMarginFragment.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DrawMarginMvpPresenter<V extends DrawMarginFragmentMvpView> extends MvpPresenter<V> {
    void getCashAccountInfoDrawMar();
    void GetOTP(View btn);
    void UpdateCashDeWithdraw(String otp,String custodyccount,String feeaccount,String transferamount,String desc,String pass);
    String getUser();
    void ServiceNotice();
}
