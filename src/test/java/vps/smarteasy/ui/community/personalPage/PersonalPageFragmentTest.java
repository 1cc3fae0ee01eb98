/*
 * One Robolectric test logs in, opens the personal page at tab 0 and checks its list against the
 * backend's community JSON. The expected rows are rebuilt from the posts array. The unread
 * notification count from the same snapshot is compared with the bottom-navigation badge.
 */
package vps.smarteasy.ui.community.personalPage;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalPageFragmentTest {

    // My page lists my own wall posts (not my friends'), and the main screen's badge shows my unread notifications.
    @Test
    public void myPageListsMyPostsAndMyNotificationCount() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        PersonalPageFragment page = CommunityDriver.open(main, 0, PersonalPageFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rcNews);
        List<String> mine = new ArrayList<>();
        int unread = 0;
        JsonObject community = AppDriver.backend().community();
        for (JsonElement element : community.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            // A post counts as the login's own when the login wrote it and its group field is
            // empty; group posts are left out.
            if (post.get("username").getAsString().equals("068C000001") && post.get("group").getAsString().isEmpty()) {
                mine.add(post.get("content").getAsString());
            }
        }
        for (JsonElement element : community.getAsJsonArray("notifications")) {
            JsonObject n = element.getAsJsonObject();
            unread += n.get("username").getAsString().equals("068C000001") && !n.get("read").getAsBoolean() ? 1 : 0;
        }

        assertTrue(mine.size() >= 2);
        // The adapter can be null until data arrives, and the exact count means no extra rows,
        // such as friends' posts, may appear.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == mine.size(), 10000));
        for (String post : mine) {
            assertNotNull(post, CommunityDriver.row(list, post));
        }
        // A post that another user wrote must not appear on this page.
        assertNull(CommunityDriver.row(list, "Thị trường hôm nay tích cực"));
        BadgeDrawable badge = ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).getBadge();
        // Read once, without waiting; a missing badge counts as 0 unread.
        assertEquals(unread, badge == null ? 0 : badge.getNumber());
    }
}
