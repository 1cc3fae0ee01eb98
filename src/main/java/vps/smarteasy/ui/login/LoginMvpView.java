/*
 * Implemented by LoginActivity and LoginSmartEasyActivity, which open MainBottomNav in
 * openHomeActivity and show the derivative-account dialog in showDialogDangKiPs.
 */
package vps.smarteasy.ui.login;

import vps.smarteasy.ui.base.MvpView;

/**
 * Callbacks the login presenter uses once a login, an account opening or a password change is done.
 */
public interface LoginMvpView extends MvpView {

    void openHomeActivity();

    /**
     * The account has no derivative sub-account: offer to open one.
     */
    void showDialogDangKiPs();

    /**
     * The derivative sub-account was opened.
     */
    void finishDialog();

    void finishDialogChangPassWord();

    /**
     * The server answered that the system is under maintenance.
     */
    void showPopUpBaotriHethong(String message);
}
