/*
 * Callbacks the notification presenter invokes: deliver the fetched list, request a reload, signal
 * a 501 error.
 */
package vps.smarteasy.ui.community.notifications;

import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.ui.base.MvpView;

public interface NotificationCommunityMvpView extends MvpView {
    void setDataNotify(PostColectNotifyRespone dataNotify);

    void reloadData();

    void authenFail();
}
