/*
 * Opens a group post's thread from the reply count and goes through sending replies, replying to a
 * member's reply with an @mention, and then editing and deleting the user's own reply. Each step
 * is checked on screen and against the backend's group replies for post "202", whose count is
 * taken after the thread loads.
 */
package vps.smarteasy.ui.groups.detail_comment_group;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;
import static vps.smarteasy.ui.community.groups.GroupSteps.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DetailCommentGroupTest {

    @Test
    public void groupThread() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity group = GroupSteps.openGroup("Nhà đầu tư VN30");
        ViewGroup feed = group.findViewById(R.id.rcNews);
        // The post row must be loaded before its reply-count view can be tapped.
        assertTrue(AppDriver.waitFor(() -> row(feed, "VN30 vượt kháng cự 1310") != null, 10000));
        row(feed, "VN30 vượt kháng cự 1310").findViewById(R.id.txtCountcomment).performClick();
        Activity thread = AppDriver.follow(group, 5000);
        ViewGroup replies = thread.findViewById(R.id.rcDetailComment);
        assertTrue(AppDriver.waitFor(() -> "VN30 vượt kháng cự 1310".equals(((TextView) thread.findViewById(R.id.txtContentPostDetail)).getText().toString())
                && row(replies, "Cần chờ xác nhận thêm một phiên") != null, 10000));
        // The count is taken after the thread shows its replies, so later checks measure only the
        // replies this test adds.
        int before = replies(backend, "202");

        // An empty reply is not sent.
        thread.findViewById(R.id.btnSendComment).performClick();
        // A reply to the post, then one to the other member's reply.
        send(thread, "Mục tiêu 1325");
        assertTrue(AppDriver.waitFor(() -> row(replies, "Mục tiêu 1325") != null, 5000));
        // Replying to another member's reply fills the box with that member's mention and a
        // trailing space.
        row(replies, "Cần chờ xác nhận thêm một phiên").findViewById(R.id.txtReplyDetailCommenParet).performClick();
        assertEquals("@068C000002 ", ((EditText) thread.findViewById(R.id.edtComment)).getText().toString());
        // The new text is appended to the box's current content, so the sent reply starts with the
        // mention.
        send(thread, ((EditText) thread.findViewById(R.id.edtComment)).getText() + "Đồng ý");
        // The mention reply is found within the parent reply's row, so it is shown under that
        // reply.
        assertTrue(AppDriver.waitFor(() -> text(row(replies, "Cần chờ xác nhận thêm một phiên")).contains("@068C000002 Đồng ý"), 5000));
        // Exactly two new replies also show that the empty send before them was not stored.
        assertEquals(before + 2, replies(backend, "202"));

        // Edit my reply, then delete it.
        menu(row(replies, "Mục tiêu 1325"), R.id.mnUpdate);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's field is found by searching its layout for the first EditText.
        EditText field = find(edit.getWindow().getDecorView());
        field.setText("Mục tiêu 1330");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> row(replies, "Mục tiêu 1330") != null, 5000));
        // The edited text must also reach the backend's group replies.
        assertTrue(backend.groupReplies().toString().contains("Mục tiêu 1330"));
        menu(row(replies, "Mục tiêu 1330"), R.id.mnDelete);
        // The parent reply must still be there, so the delete removed only the chosen reply.
        assertTrue(AppDriver.waitFor(() -> row(replies, "Mục tiêu 1330") == null && row(replies, "Cần chờ xác nhận thêm một phiên") != null, 5000));
        // One of the two added replies is gone, leaving one more than at the start.
        assertEquals(before + 1, replies(backend, "202"));
    }

    private static void send(Activity thread, String text) {
        ((EditText) thread.findViewById(R.id.edtComment)).setText(text);
        // Empty text is also sent through this same button, so the send leaves the validation to
        // the screen.
        thread.findViewById(R.id.btnSendComment).performClick();
    }

    // Long-presses a reply and picks an item of its menu.
    private static void menu(View reply, int item) {
        reply.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Asserting that the item is visible first makes a hidden edit or delete fail here rather
        // than act silently.
        assertTrue(popup.getMenu().findItem(item).isVisible());
        // The item listener is called directly through the shadow, since the popup is not shown
        // where it could be tapped.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Counts backend group replies whose postId equals the given post.
     */
    private static int replies(BrokerBackend backend, String post) {
        int count = 0;
        for (JsonElement reply : backend.groupReplies()) {
            count += reply.getAsJsonObject().get("postId").getAsString().equals(post) ? 1 : 0;
        }
        return count;
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null when there is
     * none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
