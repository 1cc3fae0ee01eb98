/*
 * Logs a community user in and walks through profile screens: a feed name or an @mention opens the
 * right profile; a trader's profile shows counts, a NAV chart, trades and posts; and the friend
 * button unfriends and then sends a request. Expected values are read back from the backend's
 * community JSON through the user, posts and community helpers, so the assertions follow the seed
 * rather than fixed numbers. The profile helper reaches a profile through the community search
 * screen.
 */
package vps.smarteasy.ui.detailpsao;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailPsAoTest {

    // A writer's name in the feed, and an @mention in a thread, open that user's profile.
    @Test
    public void nameAndMentionOpenTheProfile() throws Exception {
        // The login user is the one the @mention reply names, so tapping the mention must lead
        // back to this same user's profile.
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        RecyclerView feed = CommunityDriver.open(main, 1, NewsFeedFragment.class).getView().findViewById(R.id.rcNews);
        View post = CommunityDriver.waitForRow(feed, "Thị trường hôm nay tích cực", 10000);
        post.findViewById(R.id.txtNameUserItemNew).performClick();
        // The post's author is 068C000002, so tapping the name must open that profile rather than
        // the logged-in user's.
        assertEquals("068C000002", name(AppDriver.follow(main, 5000)));

        // The post is tapped again from the same row view, which is still attached after the
        // profile screen opened.
        AppDriver.find(post, "Thị trường hôm nay tích cực").performClick();
        Activity thread = AppDriver.follow(main, 5000);
        TextView reply = (TextView) AppDriver.find(CommunityDriver.waitForRow(thread.findViewById(R.id.rcDetailComment),
                "@068C000001 cảm ơn bạn", 10000), "@068C000001 cảm ơn bạn");
        ((Spanned) reply.getText()).getSpans(0, reply.length(), ClickableSpan.class)[0].onClick(reply);
        assertEquals("068C000001", name(AppDriver.follow(thread, 5000)));
    }

    // 068C000004 finds 068C000001 with the community's search: counts, NAV chart, the week's trades and posts from the seed.
    @Test
    public void traderProfileShowsStatsChartTradesAndPosts() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000004", "444444");
        Activity profile = profile(main, "Nguyen", "068C000001");
        JsonObject user = user("068C000001");

        // The friends count is compared with the size of the user's friends array in the backend,
        // so it follows whatever the seed holds.
        assertTrue(AppDriver.waitFor(() -> text(profile, R.id.textView78).equals(String.valueOf(user.getAsJsonArray("friends").size())), 10000));
        assertEquals(String.valueOf(user.getAsJsonArray("follows").size()), text(profile, R.id.textView80));
        // The expected label is the backend post count followed by " bài viết", for example "4 bài
        // viết" when four posts count.
        assertTrue(AppDriver.waitFor(() -> (posts("068C000001") + " bài viết").equals(text(profile, R.id.txtPostCountPsAo)), 10000));
        assertNotNull(AppDriver.find(profile.findViewById(R.id.lnPostsPsAo), "Mua 2 hợp đồng VN30F2412 giá 1310.5"));
        assertTrue(AppDriver.waitFor(() -> {
            LineChart chart = profile.findViewById(R.id.lineChart2);
            // Six entries in the first data set of the chart are expected from the seed.
            return chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 6;
        }, 10000));
        // Matched in the last seven days: LONG 2 (today), SHORT 3 (4 days ago), LONG 3 (5 days ago); the list may add its
        // load-more footer.
        RecyclerView trades = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.frameHistoryPsAo)
                .getView().findViewById(R.id.recyclerView);
        // At least three items must be loaded before the footer check below reads the adapter.
        assertTrue(AppDriver.waitFor(() -> trades.getAdapter() != null && trades.getAdapter().getItemCount() >= 3, 10000));
        // One is subtracted only when the last item's view type differs from the first's, taken as
        // a footer: with 4 items and a different last type the result is 3; with 3 items of the
        // same type it stays 3.
        assertEquals(3, trades.getAdapter().getItemCount() - (trades.getAdapter().getItemViewType(trades.getAdapter().getItemCount() - 1)
                == trades.getAdapter().getItemViewType(0) ? 0 : 1));
    }

    // 068C000004 unfriends 068C000002 from her profile, then asks her again; the button then refuses a second request.
    @Test
    public void unfriendAndSendARequestFromAProfile() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000004", "444444");
        Activity profile = profile(main, "Binh", "068C000002");
        Button friend = profile.findViewById(R.id.btnFriendPsAo);

        // Waits for the button to show the current friend state before clicking, since the state
        // loads asynchronously.
        assertTrue(AppDriver.waitFor(() -> "Hủy kết bạn".equals(friend.getText().toString()), 10000));
        friend.performClick();
        assertTrue(AppDriver.waitFor(() -> "Kết bạn".equals(friend.getText().toString()), 10000));
        // The backend's friends array for 068C000002 must no longer contain 068C000004 after the
        // unfriend.
        assertFalse(user("068C000002").getAsJsonArray("friends").toString().contains("068C000004"));

        friend.performClick();
        assertTrue(AppDriver.waitFor(() -> "Đã gửi lời mời".equals(friend.getText().toString()), 10000));
        assertTrue(ShadowToast.showedToast("Đã gửi lời mời kết bạn"));
        // The disabled button is what blocks a second request.
        assertFalse(friend.isEnabled());
        boolean told = false;
        for (JsonElement element : community().getAsJsonArray("notifications")) {
            JsonObject n = element.getAsJsonObject();
            // The |= accumulation makes told true if any single notification matches both the
            // recipient and the exact text.
            told |= n.get("username").getAsString().equals("068C000002") && n.get("content").getAsString().equals("Pham Thi Dung đã gửi lời mời kết bạn");
        }
        assertTrue(told);
    }

    // The community's search, then the user picked.
    private static Activity profile(Activity main, String name, String user) {
        // Opening tab 1 first puts the feed in fragmentMain, whose view18 is the control that
        // starts the search screen.
        CommunityDriver.open(main, 1, NewsFeedFragment.class);
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragmentMain).getView()
                .findViewById(R.id.view18).performClick();
        Activity search = AppDriver.follow(main, 5000);
        ((android.widget.EditText) search.findViewById(R.id.edtSearchUser)).setText(name);
        search.findViewById(R.id.imgSearchUser).performClick();
        // The row must contain the username, so a search name that matches several users still
        // picks the right one.
        CommunityDriver.waitForRow(search.findViewById(R.id.rcSearchUser), user, 10000).performClick();
        return AppDriver.follow(search, 5000);
    }

    private static String name(Activity profile) {
        // Passing the activity as the message prints the screen that actually opened when it is
        // not a DetailPsAo.
        assertTrue(String.valueOf(profile), profile instanceof DetailPsAo);
        return text(profile, R.id.view18);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject community() {
        try {
            // Any failure is rethrown unchecked, so callers need no throws clause.
            return AppDriver.backend().community();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject user(String name) {
        for (JsonElement element : community().getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("username").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        // Fails the test with the missing username when the seed has no such user.
        throw new AssertionError(name);
    }

    private static int posts(String name) {
        int count = 0;
        for (JsonElement element : community().getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            // Only the user's posts with an empty group field are counted.
            count += post.get("username").getAsString().equals(name) && post.get("group").getAsString().isEmpty() ? 1 : 0;
        }
        return count;
    }
}
