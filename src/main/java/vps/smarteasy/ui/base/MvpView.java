/*
 * Every activity and fragment screen implements this through BaseActivity or BaseFragment, so a
 * presenter can call it without knowing which.
 */
package vps.smarteasy.ui.base;

import androidx.annotation.StringRes;

/**
 * What every presenter may ask of its screen: loading, messages and sending the user back to login.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void openLoginActivity();
}
