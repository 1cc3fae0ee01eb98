/*
 * Presenter contract for notification settings: collect settings, collect types, and update one
 * setting by name.
 */
package vps.smarteasy.ui.smp_ver3.noti;

import vps.smarteasy.ui.base.MvpPresenter;

public interface SettingNotificationMvpPresenter<V extends SettingNotificationMvpView> extends MvpPresenter<V> {

    void postCollectSettingsNoti();

    void postUpdateSettingsNoti(String name);

    void postCollectTypeNoti();

}
