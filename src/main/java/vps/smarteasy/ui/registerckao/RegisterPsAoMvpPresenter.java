/*
 * registerChungKhoan takes the OTP that getOTP asks the backend to send. Results come back through
 * RegisterPsAoMvpView's onUserInfoUpdated and onRegistered, both of which do nothing by default.
 */
package vps.smarteasy.ui.registerckao;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface RegisterPsAoMvpPresenter<V extends RegisterPsAoMvpView> extends MvpPresenter<V> {

    /**
     * Sends the account information to verify (UpdateUserInfo).
     */
    void updateUserInfo(String fullName, String idNumber, String email);

    /**
     * Asks the backend to send an OTP for the registration.
     */
    void getOTP();

    /**
     * Registers the virtual securities account with the OTP (registerChungKhoan).
     */
    void registerChungKhoan(String otp, String fullName, String email, String phone);
}
