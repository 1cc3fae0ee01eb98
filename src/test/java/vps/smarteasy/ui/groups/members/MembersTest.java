/*
 * Drives a group screen's members tab against the backend that AppDriver provides. members()
 * switches to the tab and waits for rows to appear. groupMembers then checks the row order, that a
 * non-admin viewer gets no member search or remove buttons, that search filters the list, and that
 * tapping a row opens a profile. groupRemoveMember removes two members through the confirmation
 * dialog and checks the list, the toast, the backend's stored group and the notification the
 * backend recorded. GroupSteps.row returns null when no row shows the given account.
 */
package vps.smarteasy.ui.groups.members;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;
import vps.smarteasy.ui.detailpsao.DetailPsAo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;
import static vps.smarteasy.ui.community.groups.GroupSteps.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MembersTest {

    // Opens the group's members page.
    private static ViewGroup members(Activity group) {
        GroupSteps.groupTab(group, 3);
        // Switching tabs alone does not guarantee rows, so this waits up to 5000 ms for the
        // recycler to exist and hold at least one child.
        AppDriver.waitFor(() -> group.findViewById(R.id.rcMembers) != null && ((ViewGroup) group.findViewById(R.id.rcMembers)).getChildCount() > 0, 5000);
        return group.findViewById(R.id.rcMembers);
    }

    @Test
    public void groupMembers() throws Exception {
        Activity group = GroupSteps.openGroup("Phái sinh cơ bản");
        ViewGroup list = members(group);
        // Admins first; a member who is not admin gets neither the search for new members nor removal.
        assertEquals(3, list.getChildCount());
        // The first row's text is the failure message, so a wrong order shows which member came
        // first.
        assertTrue(text(list.getChildAt(0)), text(list.getChildAt(0)).contains("068C000002\nQuản trị viên"));
        assertTrue(text(row(list, "068C000101")).contains("Thành viên"));
        assertEquals(View.GONE, group.findViewById(R.id.imgSearchMember).getVisibility());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.imbRemoveMember).getVisibility());
        }
        // Searching the members.
        ((EditText) group.findViewById(R.id.edtSearchMember)).setText("000101");
        // Filtering happens after typing, so the wait needs both a single row and that row being
        // the member whose account contains the query.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 1 && row(list, "068C000101") != null, 5000));
        ((EditText) group.findViewById(R.id.edtSearchMember)).setText("");
        // Clearing the query must bring back all three rows.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 3, 5000));
        // A member opens his profile.
        row(list, "068C000002").performClick();
        // follow returns the activity started from the group screen within 5000 ms, and its
        // username extra must be the tapped row's account.
        Activity profile = AppDriver.follow(group, 5000);
        assertTrue(profile instanceof DetailPsAo);
        assertEquals("068C000002", profile.getIntent().getStringExtra("username"));
    }

    @Test
    public void groupRemoveMember() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity group = GroupSteps.openGroup("Nhà đầu tư VN30");
        ViewGroup list = members(group);
        // Both removals run on the same list, so the second iteration sees the list as the first
        // one left it.
        for (String member : new String[]{"068C000102", "068C000103"}) {
            // The member is the assertion message, so a failure names which removal went wrong.
            assertTrue(member, AppDriver.waitFor(() -> row(list, member) != null, 5000));
            View remove = row(list, member).findViewById(R.id.imbRemoveMember);
            assertEquals(View.VISIBLE, remove.getVisibility());
            remove.performClick();
            // Nothing is removed until the positive button of the confirmation dialog is tapped.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(member, AppDriver.waitFor(() -> row(list, member) == null, 5000));
            assertTrue(AppDriver.showedToast("Loại bỏ thành công"));
            // This checks the backend's stored group "2", not just the screen.
            assertFalse(backend.group("2").getAsJsonArray("members").toString().contains(member));
        }
        assertNull(row(list, "068C000103"));
        assertTrue(row(list, "068C000002") != null);
        // The backend must also have stored a removal notice that names the group.
        assertTrue(backend.communityNotifications().toString().contains("Bạn đã bị loại khỏi nhóm Nhà đầu tư VN30"));
    }
}
