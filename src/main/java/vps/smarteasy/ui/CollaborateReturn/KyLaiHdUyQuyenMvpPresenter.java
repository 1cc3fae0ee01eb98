/*
 * Presenter contract for KyLaiHdUyQuyen: requesting an OTP, sending the renew-flag decision with
 * that OTP, and exposing the member URL.
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface KyLaiHdUyQuyenMvpPresenter<V extends KyLaiHdUyQuyenMvpView> extends MvpPresenter<V> {

    void getOTP(View view);

    void update_contract_renew_flag(String isAccept, String mOtp);

    @Override
    String getUrlMember();
}
