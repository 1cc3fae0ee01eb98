/*
 * As the group's admin, opens the invite screen, searches the community, invites two users and
 * checks the list, the toasts, the group's invited array and the notifications. It then checks
 * that inviting an existing member is refused with a toast and stores nothing.
 */
package vps.smarteasy.ui.groups.invitemembers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class InviteMembersTest {

    @Test
    public void groupInvite() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity group = GroupSteps.openGroup("Nhà đầu tư VN30");
        GroupViewModel model = ViewModelProviders.of((FragmentActivity) group).get(GroupViewModel.class);
        // The invite button needs the admin flag and the friend list loaded, so the test waits for
        // both before tapping it.
        assertTrue(AppDriver.waitFor(() -> Boolean.TRUE.equals(model.checkAdminGroup().getValue()) && model.getListFriend() != null, 5000));
        group.findViewById(R.id.btnInvite).performClick();
        Activity invite = AppDriver.follow(group, 5000);
        assertTrue(invite instanceof InviteMembersActivity);
        // The search bar must be visible for the search helper below to work.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.lnSearchInvite).getVisibility());
        ViewGroup list = invite.findViewById(R.id.rcInviteMembers);

        // Search the community, invite two users.
        search(invite, "068C0001");
        // Searching "068C0001" must list both users before either is invited.
        assertTrue(AppDriver.waitFor(() -> row(list, "068C000101") != null && row(list, "068C000104") != null, 5000));
        for (String user : new String[]{"068C000101", "068C000104"}) {
            row(list, user).findViewById(R.id.btnInviteMember).performClick();
            // An invited user is removed from the list, which is how each invite is seen to
            // complete.
            assertTrue(user, AppDriver.waitFor(() -> row(list, user) == null, 5000));
            assertTrue(AppDriver.showedToast("Đã gửi lời mời tới " + user));
            assertTrue(invited(backend, user));
        }
        // Each has an invitation notification for the group.
        int invitations = 0;
        for (JsonElement element : backend.communityNotifications()) {
            JsonObject notification = element.getAsJsonObject();
            // Only notifications for group 2 with action type 7 from 068C000001 are counted.
            if (notification.get("groupId").getAsInt() == 2 && notification.get("actionType").getAsInt() == 7
                    && notification.get("from").getAsString().equals("068C000001")) {
                invitations++;
            }
        }
        // Exactly two such notifications means one per invite and no duplicates.
        assertEquals(2, invitations);

        // Someone already a member cannot be invited.
        search(invite, "068C000002");
        assertTrue(AppDriver.waitFor(() -> row(list, "068C000002") != null, 5000));
        row(list, "068C000002").findViewById(R.id.btnInviteMember).performClick();
        // The refusal arrives asynchronously, so the toast is waited for rather than checked at
        // once.
        assertTrue(AppDriver.waitFor(() -> AppDriver.showedToast("068C000002 đã là thành viên của nhóm"), 5000));
        // The refused member is not added to the invited array.
        assertFalse(invited(backend, "068C000002"));
    }

    private static void search(Activity invite, String text) {
        ((EditText) invite.findViewById(R.id.edtSearchInvite)).setText(text);
        invite.findViewById(R.id.imgSearchInvite).performClick();
    }

    private static boolean invited(BrokerBackend backend, String user) {
        // Checks whether the user appears anywhere in the serialized invited array.
        return backend.group("2").getAsJsonArray("invited").toString().contains(user);
    }
}
