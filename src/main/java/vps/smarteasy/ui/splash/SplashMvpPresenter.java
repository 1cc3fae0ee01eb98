/*
 * Presenter contract for the splash screen, adding one version-check entry point.
 */
package vps.smarteasy.ui.splash;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMVPView> extends MvpPresenter<V> {
    void checkversion(String str);
}
