/*
 * Presenter contract for the home config screen: store and read the configuration string.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import vps.smarteasy.ui.base.MvpPresenter;

public interface HomeNew2ConfigMvpPresenter<V extends HomeNew2ConfigMvpView> extends MvpPresenter<V> {
    void setHomeConfig(String config);

    String getHomeConfig();
}
