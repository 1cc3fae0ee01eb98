/*
 * Logs in, opens the news tab and then the page with the broker news of category 700. The first
 * test checks that the seeded news of that category are listed and that a title from another
 * category is not. The second adds ten more items to the seed so there are two pages, and checks
 * that the second page is added below the first after one failed try, with the spinner gone at the
 * end.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.app.Activity;
import android.view.View;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewEventFragmentTest {

    // The "Tin VPS" page shows the news of category 700 only.
    @Test
    public void brokerNewsPageListsTheSeededBrokerNews() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
        ((TabLayout) main.findViewById(R.id.tabNew)).getTabAt(2).select();
        View page = page(main).getView();

        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> AppDriver.find(page, "VPS ra mắt tính năng giao dịch mới") != null
                && AppDriver.find(page, "Lịch nghỉ Tết Dương lịch") != null, 10000));
        // A title from the recommendations category must not show, which proves the page filters
        // by category.
        assertNull(AppDriver.find(page, "Khuyến nghị mua VN30F2412"));
    }

    // Twelve broker news come as a page of ten and a page of two. The second page is added below the first, also when a
    // first try at it fails (the backend cannot be reached), which hides its spinner.
    @Test
    public void laterPageOfBrokerNewsIsAddedBelowTheFirst() throws Exception {
        // seedTenMore points the next backend at a copy of the seed with ten more items, so it has
        // to run before login.
        NewsPaging.seedTenMore("700", "Bản tin VPS số");
        // The finally block clears the seed property, so later tests start from the plain seed
        // even if this one fails.
        try {
            Activity main = AppDriver.login("068C000001", "123456");
            ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
            ((TabLayout) main.findViewById(R.id.tabNew)).getTabAt(2).select();
            View page = page(main).getView();
            RecyclerView list = page.findViewById(R.id.rcNewAcc);
            View spinner = page.findViewById(R.id.lnPb);
            // Twelve items arrive as a first page of ten; only item rows are counted, not date
            // headers.
            assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> list.getAdapter() != null && NewsPaging.rows(list, NewsVpsAdapter.TYPEVIEW_ITEM) == 10, 10000));

            NewsPaging.scrollToEndWhileTheBackendIsDown(list, spinner);
            NewsPaging.scrollToEnd(list);
            assertTrue(AppDriver.waitFor(() -> NewsPaging.rows(list, NewsVpsAdapter.TYPEVIEW_ITEM) == 12, 10000));
            // After the second page loads, its spinner must be hidden again.
            assertEquals(View.GONE, spinner.getVisibility());
        } finally {
            NewsPaging.forgetSeed();
        }
    }

    /**
     * Returns the page as soon as the fragment exists, without checking for a view, so callers use
     * getView right after selecting the tab.
     */
    private static Fragment page(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewEventFragment) {
                return fragment;
            }
        }
        throw new AssertionError("NewEventFragment not shown");
    }
}
