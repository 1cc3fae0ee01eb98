/*
 * View contract the splash presenter drives: an update prompt, or navigation to home or login.
 */
package vps.smarteasy.ui.splash;

import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.ui.base.MvpView;

public interface SplashMVPView extends MvpView {
    void checkversionUpdate(CheckVersionRespone checkVersionRespone);

    void openHomeActivity();

    void openLoginActivity();
}
