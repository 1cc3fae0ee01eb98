/*
 * Robolectric tests of the community notification tab that check the screens against the backend's
 * community JSON. They cover the unread count behind the bottom-navigation badge, marking
 * notifications read by opening them, and answering friend requests. The static helpers read that
 * JSON fresh on every call, so they can be polled inside waitFor until the app's network calls
 * land. profile, friends and pending are package-visible.
 */
package vps.smarteasy.ui.community.notifications;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity;
import vps.smarteasy.ui.searchUser.SearchUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationCommunityTest {

    // The main screen's badge counts the unread notifications; opening two of them marks them read and the badge drops.
    @Test
    public void notificationsListAndMarkRead() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        TabLayout tabs = main.findViewById(R.id.tabMainBottomNav);
        // The count comes from the backend, so the test holds for any seed with at least two
        // unread notifications for the login.
        int unread = unread("068C000001");
        assertTrue(unread >= 2);
        assertTrue(AppDriver.waitFor(() -> badge(tabs) == unread, 10000));
        NotificationCommunity page = CommunityDriver.open(main, 3, NotificationCommunity.class);
        RecyclerView list = page.getView().findViewById(R.id.rcNotificationCommunity);

        View post = CommunityDriver.waitForRow(list, "Tran Thi Binh đã đăng bài viết mới", 10000);
        // The row's unread state is read from its highlight before the tap, because the expected
        // count depends on it.
        boolean postUnread = post.findViewById(R.id.backgroundItem).getVisibility() == View.VISIBLE;
        post.findViewById(R.id.consMain).performClick();
        Activity thread = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(thread), thread instanceof DetatilCommentActivity);
        assertTrue(AppDriver.waitFor(() -> "Thị trường hôm nay tích cực".equals(
                ((TextView) thread.findViewById(R.id.txtContentPostDetail)).getText().toString()), 10000));
        // Worked example: with 3 unread and an unread post row, afterPost is 2; if the row was
        // already read, afterPost stays 3.
        int afterPost = unread - (postUnread ? 1 : 0);
        // The badge and the backend count must both reach the new value within the same wait.
        assertTrue(AppDriver.waitFor(() -> badge(tabs) == afterPost && unread("068C000001") == afterPost, 10000));

        View request = CommunityDriver.waitForRow(list, "Pham Thi Dung đã gửi lời mời kết bạn", 10000);
        // The request row is opened only while it is still highlighted; otherwise nothing would
        // drop and the check is skipped.
        if (request != null && request.findViewById(R.id.backgroundItem).getVisibility() == View.VISIBLE) {
            request.findViewById(R.id.consMain).performClick();
            assertTrue(AppDriver.waitFor(() -> badge(tabs) == afterPost - 1 && unread("068C000001") == afterPost - 1, 10000));
        }
    }

    // Declining Le Van Cuong's request from the notifications; accepting Pham Thi Dung's from her profile.
    @Test
    public void respondToFriendRequests() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        NotificationCommunity page = CommunityDriver.open(main, 3, NotificationCommunity.class);
        RecyclerView list = page.getView().findViewById(R.id.rcNotificationCommunity);

        View request = CommunityDriver.waitForRow(list, "Le Van Cuong đã gửi lời mời kết bạn", 10000);
        assertEquals(View.VISIBLE, request.findViewById(R.id.btnRemoveFriend).getVisibility());
        // Removing the request must make its row disappear, leave no pending request from
        // 068C000003, and add no friend entry.
        request.findViewById(R.id.btnRemoveFriend).performClick();
        assertTrue(AppDriver.waitFor(() -> CommunityDriver.row(list, "Le Van Cuong đã gửi lời mời kết bạn") == null, 10000));
        assertFalse(pending("068C000003", "068C000001"));
        assertFalse(friends("068C000001", "068C000003"));

        Activity profile = profile(main, "Dung", "068C000004");
        Button friend = profile.findViewById(R.id.btnFriendPsAo);
        // The profile button must first show the accept label; after the tap it must switch to the
        // other fixed label.
        assertTrue(AppDriver.waitFor(() -> "Chấp nhận kết bạn".equals(friend.getText().toString()), 10000));
        friend.performClick();
        assertTrue(AppDriver.waitFor(() -> "Hủy kết bạn".equals(friend.getText().toString()), 10000));
        // Acceptance is checked on both users' friend lists, and a notification addressed to the
        // requester must exist.
        assertTrue(friends("068C000001", "068C000004") && friends("068C000004", "068C000001"));
        assertTrue(told("068C000004", "Nguyen Van An đã chấp nhận lời mời kết bạn"));
    }

    // The community's search, then the user picked: the way to a profile that no post shows.
    static Activity profile(Activity main, String name, String user) {
        ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragmentMain).getView()
                .findViewById(R.id.view18).performClick();
        // follow returns the activity that the tap on view18 started, which must be the search
        // screen.
        Activity search = AppDriver.follow(main, 5000);
        assertTrue(search instanceof SearchUser);
        ((android.widget.EditText) search.findViewById(R.id.edtSearchUser)).setText(name);
        search.findViewById(R.id.imgSearchUser).performClick();
        RecyclerView users = search.findViewById(R.id.rcSearchUser);
        // The result row is found by the user id text, so the search list must show that id.
        CommunityDriver.waitForRow(users, user, 10000).performClick();
        Activity profile = AppDriver.follow(search, 5000);
        assertTrue(profile instanceof DetailPsAo);
        return profile;
    }

    /**
     * Reads the number off tab 5's badge; a tab with no badge counts as 0.
     */
    private static int badge(TabLayout tabs) {
        BadgeDrawable badge = tabs.getTabAt(5).getBadge();
        return badge == null ? 0 : badge.getNumber();
    }

    /**
     * Wraps the backend read in an unchecked exception, so the helpers below can run inside
     * waitFor lambdas.
     */
    private static JsonObject community() {
        try {
            return AppDriver.backend().community();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts notifications whose username equals the user and whose read flag is false.
     */
    private static int unread(String user) {
        int count = 0;
        for (JsonElement element : community().getAsJsonArray("notifications")) {
            JsonObject n = element.getAsJsonObject();
            count += n.get("username").getAsString().equals(user) && !n.get("read").getAsBoolean() ? 1 : 0;
        }
        return count;
    }

    private static boolean told(String user, String content) {
        for (JsonElement element : community().getAsJsonArray("notifications")) {
            JsonObject n = element.getAsJsonObject();
            if (n.get("username").getAsString().equals(user) && n.get("content").getAsString().equals(content)) {
                return true;
            }
        }
        return false;
    }

    static boolean friends(String user, String other) {
        for (JsonElement element : community().getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            if (u.get("username").getAsString().equals(user)) {
                // Matching the quoted id keeps a shorter id such as 068C00000 from matching inside
                // 068C000001. Returns false when the user is absent.
                return u.getAsJsonArray("friends").toString().contains("\"" + other + "\"");
            }
        }
        return false;
    }

    /**
     * Direction matters: pending(a, b) looks only for requests from a to b, never from b to a.
     */
    static boolean pending(String from, String to) {
        for (JsonElement element : community().getAsJsonArray("friendRequests")) {
            JsonObject r = element.getAsJsonObject();
            if (r.get("from").getAsString().equals(from) && r.get("to").getAsString().equals(to)) {
                return true;
            }
        }
        return false;
    }
}
