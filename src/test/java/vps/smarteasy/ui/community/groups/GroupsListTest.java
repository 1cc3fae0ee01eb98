/*
 * Tests the community's groups list against the backend's seeded groups. groupList checks member
 * counts, join icons, which groups are listed and the header count, and that a locked group does
 * not open. groupJoin requests to join two open groups and checks the icons, the backend's member
 * lists and the counts after a reload. It then checks that a second request to the locked group is
 * stopped by the app.
 */
package vps.smarteasy.ui.community.groups;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;
import static vps.smarteasy.ui.community.groups.GroupSteps.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GroupsListTest {

    @Test
    public void groupList() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = GroupSteps.groups();
        View list = main.findViewById(R.id.rcTeam);

        // My closed groups, and open groups suggested to join.
        assertTrue(text(list), AppDriver.waitFor(() -> row(list, "Phái sinh cơ bản") != null && row(list, "Thảo luận tự do") != null, 5000));
        assertTrue(text(row(list, "Phái sinh cơ bản")).contains("Nhóm kín - 3 thành viên"));
        // The join button's tag holds the drawable it shows: ic_next for a group already joined,
        // ic_add_group for one that can be joined.
        assertEquals(R.drawable.ic_next, row(list, "Nhà đầu tư VN30").findViewById(R.id.requestJoinGroup).getTag());
        assertTrue(text(row(list, "Thảo luận tự do")).contains("Nhóm mở - 2 thành viên"));
        assertEquals(R.drawable.ic_add_group, row(list, "Thảo luận tự do").findViewById(R.id.requestJoinGroup).getTag());
        // The list is what the backend holds: open groups, and closed ones I am in.
        int listed = 0;
        // Walks the backend's groups 1 to 9.
        for (int id = 1; id <= 9; id++) {
            JsonObject group = backend.group(String.valueOf(id));
            boolean mine = false;
            for (JsonElement member : group.getAsJsonArray("members")) {
                // The |= keeps mine true once any member id matches.
                mine |= member.getAsString().equals("068C000001");
            }
            boolean shown = row(list, group.get("name").getAsString()) != null;
            // A group is listed exactly when its type is 2 or the user is a member; the group's
            // name is the failure message.
            assertEquals(group.get("name").getAsString(), group.get("type").getAsInt() == 2 || mine, shown);
            listed += shown ? 1 : 0;
        }
        // The header counts the rows shown, e.g. 6 listed groups give "6 Nhóm".
        assertEquals(listed + " Nhóm", ((TextView) main.findViewById(R.id.numberTeam)).getText().toString());

        // A locked group does not open.
        row(list, "Nhóm tạm khóa").performClick();
        // The locked group's row is still listed, but clicking it only shows this toast.
        assertTrue(AppDriver.showedToast("Nhóm đã bị khóa"));
    }

    @Test
    public void groupJoin() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = GroupSteps.groups();
        View list = main.findViewById(R.id.rcTeam);
        AppDriver.waitFor(() -> row(list, "Giao dịch trong ngày") != null && row(list, "Lướt sóng phái sinh") != null, 5000);

        for (String name : new String[]{"Giao dịch trong ngày", "Lướt sóng phái sinh"}) {
            row(list, name).findViewById(R.id.requestJoinGroup).performClick();
            // Joining asks for confirmation first; the positive button sends the request.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The icon turns to ic_next once the request succeeds.
            assertTrue(name, AppDriver.waitFor(() -> Integer.valueOf(R.drawable.ic_next).equals(row(list, name).findViewById(R.id.requestJoinGroup).getTag()), 5000));
            // The expected toast text begins with a space, as the app shows it.
            assertTrue(AppDriver.showedToast(" Yêu cầu vào nhóm thành công"));
        }
        // Groups 3 and 4 in the backend now list the user as a member.
        assertTrue(backend.group("3").getAsJsonArray("members").toString().contains("068C000001"));
        assertTrue(backend.group("4").getAsJsonArray("members").toString().contains("068C000001"));
        // The next load counts me among the members.
        View next = GroupSteps.reload(main);
        // After the reload the counts include the user.
        assertTrue(text(next), AppDriver.waitFor(() -> text(row(next, "Giao dịch trong ngày")).contains("Nhóm mở - 3 thành viên")
                && text(row(next, "Lướt sóng phái sinh")).contains("Nhóm mở - 2 thành viên"), 5000));

        // Asking again for a group that refused the request (it is locked) is stopped by the app.
        row(next, "Nhóm tạm khóa").findViewById(R.id.requestJoinGroup).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close so the next tap is not taken by it.
        assertTrue(AppDriver.waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        row(next, "Nhóm tạm khóa").findViewById(R.id.requestJoinGroup).performClick();
        assertTrue(AppDriver.showedToast("Bạn đã yêu cầu vào nhóm trước đó"));
        // The locked group (id 5) never gained the user.
        assertFalse(backend.group("5").getAsJsonArray("members").toString().contains("068C000001"));
    }
}
