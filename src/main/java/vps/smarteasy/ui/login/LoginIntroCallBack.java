/*
 * LoginSmartEasyActivity implements this, and its finishIntro hides the intro frame.
 */
package vps.smarteasy.ui.login;

/**
 * The intro slides hand control back to the login screen through this.
 */
public interface LoginIntroCallBack {
    void finishIntro();
}
