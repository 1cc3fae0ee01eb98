/*
 * Bundles a group id, username, int and key; the constructor replaces the empty-string defaults,
 * even with null.
 */
package vps.smarteasy.data.network.model;

public class GroupsFragmentEventBus {

    public String groupId = "",usernameleft="";
    public int po;
    public String keyUser;

    public GroupsFragmentEventBus(String groupId, String usernameleft, int po, String keyUser) {
        this.groupId = groupId;
        this.usernameleft = usernameleft;
        this.po = po;
        this.keyUser = keyUser;
    }
}
