package vps.smarteasy.ui.MainBottomNavigation;

import vps.smarteasy.ui.base.MvpPresenter;

/**
 * Presenter contract for the bottom navigation screen; accessors read session values from the data
 * layer.
 */
public interface MainBottomMvpPresenter<V extends MainBottomMvpView> extends MvpPresenter<V> {
    String getUserNameAo();

    String getAccAo();

    String getGetSidAo();

    String getUser();

    String getAuthenType();

    void postColectNotify();

    String getUserNameDefaut();
}
