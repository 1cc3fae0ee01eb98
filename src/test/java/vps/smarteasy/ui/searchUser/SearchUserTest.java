/*
 * Opens the user search from the community news feed. A name part with no match must show a
 * not-found toast. A part that two users share must list both, and picking one opens the profile
 * screen for that account.
 */
package vps.smarteasy.ui.searchUser;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.detailpsao.DetailPsAo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {

    // Part of a name lists the users whose name holds it; a pick opens the profile; an unknown name says so.
    @Test
    public void searchListsMatchingUsersAndOpensAProfile() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        CommunityDriver.open(main, 1, NewsFeedFragment.class);
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragmentMain).getView()
                .findViewById(R.id.view18).performClick();
        Activity search = AppDriver.follow(main, 5000);
        // Looked up once; the same RecyclerView serves every search, and its contents follow the
        // latest results.
        RecyclerView list = search.findViewById(R.id.rcSearchUser);

        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("Hoang");
        search.findViewById(R.id.imgSearchUser).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Không tìm thấy người dùng"), 10000));

        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("thi");
        search.findViewById(R.id.imgSearchUser).performClick();
        // The child count covers laid-out rows only, so this also waits for both rows to be
        // displayed.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 2, 10000));
        assertNotNull(CommunityDriver.row(list, "068C000002"));
        CommunityDriver.row(list, "068C000004").performClick();

        Activity profile = AppDriver.follow(search, 5000);
        assertTrue(String.valueOf(profile), profile instanceof DetailPsAo);
        // On the profile screen the view18 id holds the account code, while on the feed the same
        // id is the search entry point clicked earlier.
        assertEquals("068C000004", ((TextView) profile.findViewById(R.id.view18)).getText().toString());
    }
}
