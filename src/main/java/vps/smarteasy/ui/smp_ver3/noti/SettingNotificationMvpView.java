/*
 * View side of notification settings: receives collected notification types as a list and can be
 * asked to finish.
 */
package vps.smarteasy.ui.smp_ver3.noti;

import java.util.List;

import vps.smarteasy.data.network.model.CollectTypeNotiRespone;
import vps.smarteasy.ui.base.MvpView;

public interface SettingNotificationMvpView extends MvpView {

    void updateListNotificationSetting(List<CollectTypeNotiRespone> data);

    void finishActivity();
}
