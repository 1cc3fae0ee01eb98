/*
 * Carries one member event: a user string, a remove-friend flag and a position, all three set by
 * the only constructor.
 */
package vps.smarteasy.ui.groups.members;

public class MemberEventBus {

    public String user = null;
    public boolean isRemoveFriend = false;
    public int position = -1;

    public MemberEventBus(String user, boolean isRemoveFriend, int position) {
        this.user = user;
        this.isRemoveFriend = isRemoveFriend;
        this.position = position;
    }
}
