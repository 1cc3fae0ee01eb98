/*
 * Presenter contract for the PIN and password screens. The activities shown call only changePin,
 * changPass and getOTP, and pass the resend button as getOTP's view argument.
 */
package vps.smarteasy.ui.ChangePin;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ChangePinMvpPresenter<V extends ChangePinMvpView> extends MvpPresenter<V> {
    /**
     * All three change methods take the OTP code first, then the old and new value.
     */
    void changePin(String idOTP, String oldPin, String newPin);

    void changPass(String idOTP, String oldPin, String newPin);

    void getOTP(View btnAgainOTP);

    void getResendOTP(String idCif);

    void resetPin(String idCif);

    void changePassAo(String idOTP, String oldPin, String newPin);

}
