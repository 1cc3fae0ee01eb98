/*
 * Declares the notification-screen actions a presenter offers its view: loading the notification
 * list, answering friend requests, changing a notification's status and answering a group join.
 */
package vps.smarteasy.ui.community.notifications;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NotificationCommunityMvpPresenter<V extends NotificationCommunityMvpView> extends MvpPresenter<V> {
    void postColectNotify();

    void removeFriend(String usernameFriend, String notifi_id);

    void postAcceptFriend(String usernameFriend, String notifi_id);

    void postUpdateNotifyStatus(int status, String notifi_id);

    void joinGroup(int groupID, String username, int action, int group_status, String notify_status_id);
}
