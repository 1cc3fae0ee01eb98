/*
 * Callbacks for acting on individual notification entries: adding or removing a friend, answering
 * a group join, reading the user name, and updating a status by notification id.
 */
package vps.smarteasy.ui.community.notifications;

import vps.smarteasy.data.network.model.PostColectNotifyRespone;

public interface NotifityCommunityInterface {
    void addFriendAction(PostColectNotifyRespone.Result dataFriend);

    void removeFriendAction(PostColectNotifyRespone.Result dataFriend);

    void joinGroup(int groupID, String username, int action, int group_status, String notify_status_id);

    String getUSer();

    void updateIsRead(int action_status, String notify_status_id);
}
