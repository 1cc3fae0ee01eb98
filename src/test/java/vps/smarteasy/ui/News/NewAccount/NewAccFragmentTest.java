/*
 * Logs in with the virtual login, opens the news tab's account page and pages through the
 * account's notifications, using NewsPaging to scroll and to count the item rows. It checks the
 * first page of ten, a request for the second page that fails while the backend address points
 * nowhere, the retry that adds the eleventh row, and a last scroll that adds nothing.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.News.NewsPaging;
import vps.smarteasy.ui.community.CommunityDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewAccFragmentTest {

    // 068C000004 (virtual login) has eleven account notifications: a page of ten, then one more, then none. A page that
    // fails to come (the backend cannot be reached) hides its spinner, and the next scroll asks for it again.
    @Test
    public void accountPageListsMyNotificationsPageByPage() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000004", "444444");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
        Fragment page = fragment(main, NewAccFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rcNewAcc);

        // rows counts only rows of the item type, so date headers do not change the count of ten.
        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> list.getAdapter() != null && NewsPaging.rows(list, NewAccAdapter2.TYPEVIEW_ITEM) == 10, 10000));
        assertNotNull(CommunityDriver.row(list, "Nộp tiền lần 1"));
        // The eleventh notification must not show until the next page comes.
        assertNull(CommunityDriver.row(list, "Nộp tiền lần 11"));

        // The failed try has to come first, so the scroll after it shows that the failed page is
        // asked for again.
        NewsPaging.scrollToEndWhileTheBackendIsDown(list, page.getView().findViewById(R.id.lnPb));
        NewsPaging.scrollToEnd(list);
        assertTrue(AppDriver.waitFor(() -> NewsPaging.rows(list, NewAccAdapter2.TYPEVIEW_ITEM) == 11, 10000));
        assertNotNull(CommunityDriver.row(list, "Nộp tiền lần 11"));

        NewsPaging.scrollToEnd(list);
        // A condition that never holds lets 1.5 seconds pass, long enough for a third page to
        // arrive if one were asked for.
        AppDriver.waitFor(() -> false, 1500);
        assertEquals(11, NewsPaging.rows(list, NewAccAdapter2.TYPEVIEW_ITEM));
    }

    static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Throws instead of returning null, so the test fails with the missing type named.
        throw new AssertionError(type + " not shown");
    }
}
