/*
 * A Robolectric test that accepts two group invitations on the community notification tab and then
 * checks the outcome in three places. It checks the backend's group members, the invitation
 * notifications' state, and the groups tab's listing. GroupSteps supplies the logged-in community
 * screen and the row and text lookups. The backend object is the one the app calls, so each UI tap
 * must show up in its JSON.
 */
package vps.smarteasy.ui.community.notifications;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;
import static vps.smarteasy.ui.community.groups.GroupSteps.text;

/**
 * The very tall screen lets more list rows be laid out at once, so row can find them without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GroupInviteAcceptTest {

    @Test
    public void groupAcceptInvite() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = GroupSteps.community();
        ((TabLayout) main.findViewById(R.id.table_community)).getTabAt(3).select();
        View list = main.findViewById(R.id.rcNotificationCommunity);
        String[] invites = {"Do Van Hai mời bạn tham gia nhóm Chiến lược dài hạn", "Ngo Quoc Khanh mời bạn tham gia nhóm Phòng tập giao dịch"};
        // Both invitation rows are awaited together, so the loop below can look each one up
        // without waiting again.
        assertTrue(AppDriver.waitFor(() -> row(list, invites[0]) != null && row(list, invites[1]) != null, 10000));

        for (String invite : invites) {
            View agree = row(list, invite).findViewById(R.id.txtAgreeAddFriend);
            assertEquals(View.VISIBLE, agree.getVisibility());
            agree.performClick();
            // Accepted and read, the invitation offers its buttons no more.
            assertTrue(invite, AppDriver.waitFor(() -> row(list, invite).findViewById(R.id.txtAgreeAddFriend).getVisibility() == View.GONE
                    && row(list, invite).findViewById(R.id.backgroundItem).getVisibility() == View.GONE, 5000));
        }
        // Groups 6 and 7 must now list the login; contains on the array's JSON text matches the id
        // anywhere in it.
        assertTrue(backend.group("6").getAsJsonArray("members").toString().contains("068C000001"));
        assertTrue(backend.group("7").getAsJsonArray("members").toString().contains("068C000001"));
        for (JsonElement element : backend.communityNotifications()) {
            String id = element.getAsJsonObject().get("id").getAsString();
            if (id.equals("G1") || id.equals("G2")) {
                // Only notifications G1 and G2 are checked: after acceptance each must carry
                // actionType 5 and be marked read.
                assertEquals(5, element.getAsJsonObject().get("actionType").getAsInt());
                assertTrue(element.getAsJsonObject().get("read").getAsBoolean());
            }
        }
        // The groups page now lists the closed group I was invited to.
        ((TabLayout) main.findViewById(R.id.table_community)).getTabAt(2).select();
        // rcTeam may not exist until the groups tab has built its view, hence the null check
        // inside the wait.
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.rcTeam) != null && row(main.findViewById(R.id.rcTeam), "Chiến lược dài hạn") != null, 10000));
        assertTrue(text(row(main.findViewById(R.id.rcTeam), "Chiến lược dài hạn")).contains("Nhóm kín - 2 thành viên"));
    }
}
