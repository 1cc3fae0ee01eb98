/*
 * Logs in, opens the news tab and then the recommendations page, which lists the news of category
 * 600. The first test checks that both seeded recommendations are listed and that a title from
 * another category is not. The second seeds ten more items so there are two pages, fails one
 * request for the second page while the backend is unreachable, and checks that the next scroll
 * adds the missing two rows.
 */
package vps.smarteasy.ui.News.NewIndex;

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

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewIndexFragmentTest {

    // The "Khuyến nghị" page shows the news of category 600 only.
    @Test
    public void recommendationsPageListsTheSeededRecommendations() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
        ((TabLayout) main.findViewById(R.id.tabNew)).getTabAt(1).select();
        View page = page(main).getView();

        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> AppDriver.find(page, "Khuyến nghị mua VN30F2412") != null
                && AppDriver.find(page, "Khuyến nghị bán VN30F2501") != null, 10000));
        // A broker-news title must not show here, which proves the category filter.
        assertNull(AppDriver.find(page, "VPS ra mắt tính năng giao dịch mới"));
    }

    // Twelve recommendations come as a page of ten and a page of two. A first try at the second page that fails (the
    // backend cannot be reached) hides its spinner, and the next scroll adds that page below the first.
    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        // The extra items have to be seeded before login so the backend starts from the copy; ten
        // more give twelve in all.
        NewsPaging.seedTenMore("600", "Khuyến nghị số");
        // forgetSeed runs in finally, so the seed property is cleared even when an assertion
        // fails.
        try {
            Activity main = AppDriver.login("068C000001", "123456");
            ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
            ((TabLayout) main.findViewById(R.id.tabNew)).getTabAt(1).select();
            View page = page(main).getView();
            RecyclerView list = page.findViewById(R.id.rcNewAcc);
            assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> list.getAdapter() != null && NewsPaging.rows(list, NewsKhuyenNghiAdapter.TYPEVIEW_ITEM) == 10, 10000));

            // Failing the first try before the real scroll shows that a page that failed is asked
            // for again.
            NewsPaging.scrollToEndWhileTheBackendIsDown(list, page.findViewById(R.id.lnPb));
            NewsPaging.scrollToEnd(list);
            // Twelve item rows means the second page of two was added to the first ten rather than
            // replacing them.
            assertTrue(AppDriver.waitFor(() -> NewsPaging.rows(list, NewsKhuyenNghiAdapter.TYPEVIEW_ITEM) == 12, 10000));
        } finally {
            NewsPaging.forgetSeed();
        }
    }

    /**
     * Finds the page by type alone and fails with its name when it has not been added.
     */
    private static Fragment page(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewIndexFragment) {
                return fragment;
            }
        }
        throw new AssertionError("NewIndexFragment not shown");
    }
}
