/*
 * Opens a feed post's thread and checks the replies it lists against the backend's comments, then
 * replies, replies with an @mention, and edits and deletes the user's own replies. The thread
 * helper reaches a thread by tapping the post text in the feed, and the reply, replies and
 * notifications helpers scan the backend community JSON to confirm each change. The menu helper
 * relies on a long press opening a popup menu, which Robolectric records as the latest one.
 */
package vps.smarteasy.ui.detailpsao.detail_comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// A post of the feed opens its thread: the post and its replies; reply, @mention, edit and delete a reply.
@RunWith(RobolectricTestRunner.class)
public class DetatilCommentActivityTest {

    @Test
    public void postOpensItsThreadWithItsReplies() throws Exception {
        Activity thread = thread(CommunityDriver.loginAo("068C000001", "123456"), "Thị trường hôm nay tích cực");
        RecyclerView replies = thread.findViewById(R.id.rcDetailComment);

        assertNotNull(CommunityDriver.waitForRow(replies, "@068C000001 cảm ơn bạn", 10000));
        assertTrue(AppDriver.waitFor(() -> "068C000002".contentEquals(((android.widget.TextView) thread.findViewById(R.id.txtNamePostDetail)).getText()), 10000));
        // The adapter's row count must equal the backend's comment count for post "1", so the
        // thread lists every reply.
        assertEquals(replies("1"), replies.getAdapter().getItemCount());
        // Requiring at least two replies keeps the equality above from passing with one or no row.
        assertTrue(replies("1") >= 2);
    }

    @Test
    public void replyAndMentionInAThread() throws Exception {
        Activity thread = thread(CommunityDriver.loginAo("068C000001", "123456"), "Thị trường hôm nay tích cực");
        RecyclerView replies = thread.findViewById(R.id.rcDetailComment);
        EditText box = thread.findViewById(R.id.edtComment);
        // Both counts are taken before any send, so the later checks measure only what this test
        // adds.
        int told = notifications("068C000002");
        int before = replies("1");

        thread.findViewById(R.id.btnSendComment).performClick();
        // A condition that is never true just lets 500 ms pass, so an empty send would have had
        // time to reach the backend.
        AppDriver.waitFor(() -> false, 500);
        assertEquals(before, replies("1"));

        box.setText("Tôi cũng nghĩ vậy");
        thread.findViewById(R.id.btnSendComment).performClick();
        assertNotNull(CommunityDriver.waitForRow(replies, "Tôi cũng nghĩ vậy", 10000));

        // Tapping reply on 068C000002's message fills the box with the mention and a trailing
        // space, so appended text follows it directly.
        CommunityDriver.waitForRow(replies, "@068C000001 cảm ơn bạn", 5000).findViewById(R.id.txtReplyDetailCommenParet).performClick();
        assertEquals("@068C000002 ", box.getText().toString());
        box.append("không có gì");
        thread.findViewById(R.id.btnSendComment).performClick();
        assertNotNull(CommunityDriver.waitForRow(replies, "@068C000002 không có gì", 10000));
        // Two sends add exactly two comments, so the empty send added none.
        assertEquals(before + 2, replies("1"));
        // The post author and the mentioned user are both 068C000002, so each of the two replies
        // gives that user one notification.
        assertEquals(told + 2, notifications("068C000002"));
    }

    @Test
    public void editAndDeleteMyReplies() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        Activity thread = thread(main, "Thị trường hôm nay tích cực");
        RecyclerView replies = thread.findViewById(R.id.rcDetailComment);
        // The latest popup is captured first, so the check after the long press can tell whether a
        // new one opened.
        PopupMenu last = ShadowPopupMenu.getLatestPopupMenu();
        CommunityDriver.waitForRow(replies, "@068C000001 cảm ơn bạn", 10000).performLongClick();
        // A long press on a reply written by the other user opens no menu, so the latest popup is
        // still the same object.
        assertSame(last, ShadowPopupMenu.getLatestPopupMenu());

        PopupMenu menu = menu(CommunityDriver.row(replies, "Đồng ý, VN30 giữ được 1300"));
        // On the user's own reply the report item is hidden.
        assertFalse(menu.getMenu().findItem(R.id.mnReport).isVisible());
        CommunityDriver.pick(menu, R.id.mnUpdate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog layout is searched for its first EditText, because the field's id is not used
        // here.
        editText(dialog.getWindow().getDecorView()).setText("Đồng ý, VN30 giữ được 1305");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(CommunityDriver.waitForRow(replies, "Đồng ý, VN30 giữ được 1305", 10000));
        // The edit must reach the backend, where comment id "4" now holds the new text.
        assertEquals("Đồng ý, VN30 giữ được 1305", reply("4").get("content").getAsString());

        // Finishing the first thread means the next follow returns the newly opened thread.
        thread.finish();
        Activity other = thread(main, "Cẩn thận phiên ATC");
        RecyclerView otherReplies = other.findViewById(R.id.rcDetailComment);
        CommunityDriver.pick(menu(CommunityDriver.waitForRow(otherReplies, "Cảm ơn đã nhắc", 10000)), R.id.mnDelete);
        assertTrue(AppDriver.waitFor(() -> CommunityDriver.row(otherReplies, "Cảm ơn đã nhắc") == null, 10000));
        // Deletion removes comment "10" from the backend, so the lookup finds nothing.
        assertNull(reply("10"));
    }

    // Taps the post's text in the feed and follows to its thread.
    private static Activity thread(Activity main, String post) {
        NewsFeedFragment feed = CommunityDriver.open(main, 1, NewsFeedFragment.class);
        View row = CommunityDriver.waitForRow(feed.getView().findViewById(R.id.rcNews), post, 10000);
        AppDriver.find(row, post).performClick();
        Activity thread = AppDriver.follow(main, 5000);
        // Passing the activity as the message prints the screen that actually opened on failure.
        assertTrue(String.valueOf(thread), thread instanceof DetatilCommentActivity);
        return thread;
    }

    private static PopupMenu menu(View row) {
        row.performLongClick();
        // Returns the latest popup, which is an older one or null if this long press opened none.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition also stops at views that are not ViewGroups, so the search is
        // depth-first and returns the first EditText met.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns null when no backend comment has that id.
     */
    private static JsonObject reply(String id) throws Exception {
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("comments")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Counts backend comments whose post field equals the given post id.
     */
    private static int replies(String post) throws Exception {
        int count = 0;
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("comments")) {
            count += element.getAsJsonObject().get("post").getAsString().equals(post) ? 1 : 0;
        }
        return count;
    }

    /**
     * Counts every backend notification addressed to the user, whatever its kind.
     */
    private static int notifications(String user) throws Exception {
        int count = 0;
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("notifications")) {
            count += element.getAsJsonObject().get("username").getAsString().equals(user) ? 1 : 0;
        }
        return count;
    }
}
