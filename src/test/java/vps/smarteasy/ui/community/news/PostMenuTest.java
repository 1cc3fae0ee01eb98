/*
 * Robolectric tests that log in a test account, open the community feed (tab 1) or the personal
 * page (tab 0), and act on post rows through their popup menus via CommunityDriver. Each test
 * first checks that the item under test is hidden on a row where it must not appear. It then picks
 * that item on the right rows and confirms the result both on screen and in the backend's
 * community JSON. The helpers post and reports read that JSON fresh on each call. edit walks the
 * share screen and returns only once that screen is finishing.
 */
package vps.smarteasy.ui.community.news;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// A post's menu in the feed and on my page: edit and delete for my own posts, report for the others'.
@RunWith(RobolectricTestRunner.class)
public class PostMenuTest {

    @Test
    public void editMyPostFromTheFeedAndFromMyPage() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        NewsFeedFragment feed = CommunityDriver.open(main, 1, NewsFeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rcNews);
        // Another user's row comes first: its menu must hide the edit item, so the menu is shown
        // to differ by author before any edit runs.
        PopupMenu others = CommunityDriver.menu(CommunityDriver.waitForRow(list, "Cẩn thận phiên ATC", 10000));
        assertFalse(others.getMenu().findItem(R.id.mnUpdate).isVisible());

        // A shorter wait is enough here because the 10 s wait above has already seen the list
        // filled.
        edit(main, CommunityDriver.waitForRow(list, "Kế hoạch giao dịch tuần sau", 5000), "Kế hoạch: mua khi VN30 về 1300");
        // edit returns only after the share screen is finishing, so the backend's post "6" must
        // already hold the new text.
        assertEquals("Kế hoạch: mua khi VN30 về 1300", post("6").get("content").getAsString());
        // The second edit below looks the post up by the text set here, so the two edits must run
        // in this order.
        CommunityDriver.back(main);
        assertNotNull(CommunityDriver.waitForRow(list, "Kế hoạch: mua khi VN30 về 1300", 10000));

        PersonalPageFragment page = CommunityDriver.open(main, 0, PersonalPageFragment.class);
        RecyclerView mine = page.getView().findViewById(R.id.rcNews);
        // Finding the post on the personal page under the first edit's text shows that both lists
        // read the same backend post.
        edit(main, CommunityDriver.waitForRow(mine, "Kế hoạch: mua khi VN30 về 1300", 10000), "Kế hoạch: mua khi VN30 về 1295");
        assertEquals("Kế hoạch: mua khi VN30 về 1295", post("6").get("content").getAsString());
        CommunityDriver.back(main);
        assertNotNull(CommunityDriver.waitForRow(mine, "Kế hoạch: mua khi VN30 về 1295", 10000));
    }

    @Test
    public void deleteMyPostsFromTheFeedAndFromMyPage() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        NewsFeedFragment feed = CommunityDriver.open(main, 1, NewsFeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rcNews);
        PopupMenu others = CommunityDriver.menu(CommunityDriver.waitForRow(list, "Cẩn thận phiên ATC", 10000));
        assertFalse(others.getMenu().findItem(R.id.mnDelete).isVisible());

        // Picking delete alone must remove the row and the backend post; the test answers no
        // confirmation step.
        CommunityDriver.pick(CommunityDriver.menu(CommunityDriver.waitForRow(list, "Bài viết nháp", 5000)), R.id.mnDelete);
        assertTrue(AppDriver.waitFor(() -> CommunityDriver.row(list, "Bài viết nháp") == null, 10000));
        // post returns null when no entry in posts has the id, so null means the post is gone.
        assertNull(post("7"));

        PersonalPageFragment page = CommunityDriver.open(main, 0, PersonalPageFragment.class);
        RecyclerView mine = page.getView().findViewById(R.id.rcNews);
        CommunityDriver.pick(CommunityDriver.menu(CommunityDriver.waitForRow(mine, "Ghi chú cũ", 10000)), R.id.mnDelete);
        assertTrue(AppDriver.waitFor(() -> CommunityDriver.row(mine, "Ghi chú cũ") == null, 10000));
        assertNull(post("9"));
    }

    @Test
    public void reportFriendsPostsFromTheFeed() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        NewsFeedFragment feed = CommunityDriver.open(main, 1, NewsFeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rcNews);
        // The report check is the other way round: on the login's own post the report item is
        // hidden.
        PopupMenu mine = CommunityDriver.menu(CommunityDriver.waitForRow(list, "Mua 2 hợp đồng VN30F2412 giá 1310.5", 10000));
        assertFalse(mine.getMenu().findItem(R.id.mnReport).isVisible());

        // Each pair holds a backend post id and the row text that shows that post.
        for (String[] post : new String[][]{{"1", "Thị trường hôm nay tích cực"}, {"8", "Cẩn thận phiên ATC"}}) {
            // The count is taken before the tap so the wait can expect exactly one more report,
            // e.g. 0 before and 1 after.
            int before = reports(post[0]);
            PopupMenu menu = CommunityDriver.menu(CommunityDriver.waitForRow(list, post[1], 5000));
            assertTrue(menu.getMenu().findItem(R.id.mnReport).isVisible());
            CommunityDriver.pick(menu, R.id.mnReport);
            assertTrue(AppDriver.waitFor(() -> reports(post[0]) == before + 1, 10000));
            assertTrue(AppDriver.waitFor(() -> AppDriver.showedToast("Đã báo cáo bài viết"), 5000));
        }
    }

    // Picks "edit" in the row's menu and saves the new text in the share screen.
    private static void edit(Activity main, View row, String text) {
        CommunityDriver.pick(CommunityDriver.menu(row), R.id.mnUpdate);
        // follow returns the activity that the edit item started from main, here the share screen.
        Activity share = AppDriver.follow(main, 5000);
        ((EditText) share.findViewById(R.id.edtContentShare)).setText(text);
        share.findViewById(R.id.btnPostShare).performClick();
        assertTrue(AppDriver.waitFor(share::isFinishing, 10000));
    }

    /**
     * Scans the whole posts array of a fresh snapshot for an id string; returns null when none
     * matches.
     */
    private static JsonObject post(String id) throws Exception {
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("posts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Counts report entries whose commentid equals the post id. Exceptions from the backend read
     * are wrapped in an unchecked one, so this can be called from inside the waitFor lambdas.
     */
    private static int reports(String id) {
        int count = 0;
        try {
            for (JsonElement element : AppDriver.backend().community().getAsJsonArray("reports")) {
                count += element.getAsJsonObject().get("commentid").getAsString().equals(id) ? 1 : 0;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return count;
    }
}
