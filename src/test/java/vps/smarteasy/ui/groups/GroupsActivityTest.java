/*
 * Opens groups from the user's group list and checks a joined group and an open group the user is
 * not in, then leaves a group. The activity text and GroupViewModel state are compared with the
 * backend's group data. After the leave, the group list is reloaded to confirm that the group and
 * its count are gone.
 */
package vps.smarteasy.ui.groups;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;

/**
 * The h3000dp qualifier gives a very tall screen, so the lists lay out all their rows and the row
 * lookups by text can find lower items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GroupsActivityTest {

    @Test
    public void groupOpen() throws Exception {
        // The returned backend is unused; the call is made before the group screens open.
        AppDriver.backend();
        Activity main = GroupSteps.groups();
        // A group I am in: its member count, my friends among its people, and the invite and leave buttons.
        Activity group = GroupSteps.openGroup(main, "Phái sinh cơ bản");
        assertTrue(group instanceof GroupsActivity);
        assertEquals("Phái sinh cơ bản", ((TextView) group.findViewById(R.id.txtNameGroup)).getText().toString());
        assertEquals("3 thành viên", ((TextView) group.findViewById(R.id.txtInfomationGroup)).getText().toString());
        GroupViewModel model = ViewModelProviders.of((FragmentActivity) group).get(GroupViewModel.class);
        // Both the friend list and the member list load asynchronously, so the check waits for
        // both before reading them.
        assertTrue(AppDriver.waitFor(() -> model.getListFriend() != null && model.getlistMemberGroup().getValue() != null, 5000));
        // Of the group's three members, only 068C000002 is a friend of the user.
        assertEquals("[068C000002]", model.getListFriend().toString());
        assertEquals(3, model.getlistMemberGroup().getValue().size());
        assertEquals(View.VISIBLE, group.findViewById(R.id.btnInvite).getVisibility());
        assertEquals(View.VISIBLE, group.findViewById(R.id.imageButton2).getVisibility());

        // Finishing the group screen returns control to main, from which the next group is opened.
        group.finish();

        // An open group I am not in opens to be read only.
        Activity open = GroupSteps.openGroup(main, "Thảo luận tự do");
        assertEquals("Thảo luận tự do", ((TextView) open.findViewById(R.id.txtNameGroup)).getText().toString());
        assertEquals("2 thành viên", ((TextView) open.findViewById(R.id.txtInfomationGroup)).getText().toString());
        // With invite and leave both gone, the open group the user is not in can only be read.
        assertEquals(View.GONE, open.findViewById(R.id.btnInvite).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.imageButton2).getVisibility());
    }

    @Test
    public void groupLeave() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = GroupSteps.groups();
        // The group count label is read before leaving, so the check after the reload compares
        // with it.
        String before = ((TextView) main.findViewById(R.id.numberTeam)).getText().toString();
        Activity group = GroupSteps.openGroup(main, "Hội nhà đầu tư cũ");
        assertEquals("3 thành viên", ((TextView) group.findViewById(R.id.txtInfomationGroup)).getText().toString());

        group.findViewById(R.id.imageButton2).performClick();
        // Leaving needs the confirm dialog's positive button; the group screen then finishes and
        // the toast shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(group::isFinishing, 5000));
        assertTrue(AppDriver.showedToast("Rời nhóm thành công"));
        // After the leave the backend's members for group "8" are the remaining two, in this
        // order.
        assertEquals("[\"068C000103\",\"068C000102\"]", backend.group("8").getAsJsonArray("members").toString());

        // The next load of my groups no longer has it.
        View list = GroupSteps.reload(main);
        // Waiting for a group the user still belongs to proves the reload finished; without it,
        // the missing row below could only mean the list was still loading.
        assertTrue(AppDriver.waitFor(() -> row(list, "Phái sinh cơ bản") != null, 5000));
        assertNull(row(list, "Hội nhà đầu tư cũ"));
        // Reads the leading number of the label: "5 Nhóm" gives 5, so "4 Nhóm" is expected.
        int count = Integer.parseInt(before.split(" ")[0]);
        assertEquals((count - 1) + " Nhóm", ((TextView) main.findViewById(R.id.numberTeam)).getText().toString());
        assertFalse(backend.group("8").getAsJsonArray("members").toString().contains("068C000001"));
    }
}
