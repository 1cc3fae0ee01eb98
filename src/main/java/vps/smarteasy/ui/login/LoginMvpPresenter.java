/*
 * Declares the login presenter's operations. They cover real and virtual-account login, saved
 * credentials and their save flags, and the intro and popup-date flags. They also cover OTP,
 * derivative-account opening, password change and notification registration. @PerActivity marks
 * its scope as one per activity component.
 */
package vps.smarteasy.ui.login;

import android.view.View;

import vps.smarteasy.data.network.model.LoginResponse;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

/**
 * What the login screens and the derivative-account dialog ask of the login presenter.
 */
@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    /**
     * Both login screens call this with the trimmed user name and the untrimmed password.
     */
    void onLoginClick(String UserNameString, String PassWord);

    String getPass();

    String getUserNameDefaut();

    void clearSid();

    void clearUser();

    String getLastUserLogin();

    String getLastPassLogin();

    boolean isCheckSavePassLogin();

    void setCheckSavePassLogin(boolean ischeck);

    boolean isCheckSavePassLoginAo();

    void setCheckSavePassLoginAo(boolean ischeck);

    String getLastUserLoginAo();

    String getLastPassLoginAo();

    boolean isCheckSaveVantay();

    void ListFuncWebtrade();

    void loadListAccount();

    /**
     * Takes the view that shows OTP progress.
     */
    void getOTP(View progressOTP);

    /**
     * The RegisterDerivativeDialog callback passes the PIN and the OTP here, in that order.
     */
    void DE_OpenAccount(String codePhaiSinh, String otpCode);

    void onLoginAo(String UserNameString, String PassWord);

    void mapbackenduser(LoginResponse loginResponse);

    void regPublicAuthen();

    boolean isIntro();

    void setInTro(boolean isIntro);

    void getResendOTP(String otpcode);

    void changePassAo(String oldPass, String newPass, String confirmPass);

    void postColectNotify();

    void setDateActivedPopUpAds(String datecurrent);

    String getDateActivedPopUpAds();

    String getUrlCkAo();

    String getUrlCkThat();

    void setUrlMember(String urlMember);

    void GetAccountInfo();

    void CheckPhoneTKOnline(String phoneNumber);

    void regMapNotificationSP(String user);

    void setDataPopupGiaiDau(String datecurrent);

    String getDataPopupGiaiDau();

    void setConfigServer(String server);
}
