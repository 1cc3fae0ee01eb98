/*
 * Tests the community news feed by adding a fresh NewsFeedFragment over the main screen's content
 * and reading its rcNews rows through CommunityDriver.row. One test checks that a friend's seeded
 * post shows its author. The other likes a friend's post and a group post, checks the backend's
 * stored likes, then reopens the feed and checks the shown counts and that a repeated tap adds
 * nothing.
 */
package vps.smarteasy.ui.community.news;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * Contents of the two seeded posts; the backend stores their likes under ids "1" and "202".
     */
    private static final String FRIENDS_POST = "Thị trường hôm nay tích cực";
    private static final String GROUP_POST = "VN30 vượt kháng cự 1310";

    /** Opens the community feed (anew) over the main screen. */
    private static NewsFeedFragment openFeed(Activity main) {
        NewsFeedFragment feed = new NewsFeedFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        return feed;
    }

    /** The feed's row of the post with that content, once shown. */
    private static View row(NewsFeedFragment feed, String content) {
        // Scrolls the list position by position; null when the post is not shown, which makes
        // likes fail.
        return CommunityDriver.row(feed.getView().findViewById(R.id.rcNews), content);
    }

    private static String likes(NewsFeedFragment feed, String content) {
        return ((TextView) row(feed, content).findViewById(R.id.txtCountLike)).getText().toString();
    }

    @Test
    public void feedListsTheSeededPostOfAFriend() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456", R.id.btnLoginAo);

        NewsFeedFragment feed = new NewsFeedFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, feed).commitNow();

        View row = CommunityDriver.waitForRow(feed.getView().findViewById(R.id.rcNews), "Thị trường hôm nay tích cực", 10000);
        // Passes only if the post's row also shows the author id 068C000002.
        assertTrue(AppDriver.text(main), row != null && AppDriver.find(row, "068C000002") != null);
    }

    @Test
    public void likesOfTwoPostsAreStoredAndShownAfterAReload() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456", R.id.btnLoginAo);
        NewsFeedFragment feed = openFeed(main);
        BrokerBackend backend = AppDriver.backend();
        AppDriver.waitFor(() -> row(feed, FRIENDS_POST) != null && row(feed, GROUP_POST) != null, 10000);

        row(feed, FRIENDS_POST).findViewById(R.id.txtLike).performClick();
        row(feed, GROUP_POST).findViewById(R.id.txtLike).performClick();

        // Each post's likes are stored in the backend as an array of user ids.
        assertTrue(AppDriver.waitFor(() -> backend.likes("1").size() == 1 && backend.likes("202").size() == 1, 10000));
        assertEquals("[\"068C000001\"]", backend.likes("1").toString());
        assertEquals("[\"068C000001\"]", backend.likes("202").toString());

        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().remove(feed).commitNow();
        NewsFeedFragment again = openFeed(main);
        AppDriver.waitFor(() -> row(again, FRIENDS_POST) != null && row(again, GROUP_POST) != null, 10000);
        assertEquals("1", likes(again, FRIENDS_POST));
        assertEquals("1", likes(again, GROUP_POST));

        // The reloaded post knows the like is the user's: a second tap counts nothing (the app never unlikes).
        row(again, FRIENDS_POST).findViewById(R.id.txtLike).performClick();
        // Read at once without waiting.
        assertEquals("1", likes(again, FRIENDS_POST));
        assertEquals(1, backend.likes("1").size());
    }
}
