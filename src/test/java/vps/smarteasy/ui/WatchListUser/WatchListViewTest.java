/*
 * Hosts the watch-list page and two list fragments on the logged-in main screen. It checks that
 * each table shows its symbols with backend prices, and that tapping a row opens the stock detail
 * activity. All three fragments are added to android.R.id.content in one synchronous commit. rows
 * fetches each list's TableLayout, and cell reads the TextView with a given id in a given row.
 */
package vps.smarteasy.ui.WatchListUser;

import android.app.Activity;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The watch-list page is MarketFragment's hidden page 3: it is hosted on the main screen as the pager would host it. */
@RunWith(RobolectricTestRunner.class)
public class WatchListViewTest {

    @Test
    public void listPagesShowTheirStocksWithBackendPrices() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        WatchListUserFragment page = WatchListUserFragment.newInstance();
        // Symbols are passed as comma-separated lists; each table is expected to get one row per
        // symbol, in that order.
        ItemWatchListFragment first = ItemWatchListFragment.newInstance(0, "VNM,FPT");
        ItemWatchListFragment2 second = new ItemWatchListFragment2("HPG,MWG");
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .add(android.R.id.content, first).add(android.R.id.content, second).commitNow();
        // Marks the page as visible, as a pager does when it selects the page.
        page.setUserVisibleHint(true);

        // Both tables fill asynchronously; two rows in each means both lists have loaded.
        assertTrue(AppDriver.waitFor(() -> rows(first).getChildCount() == 2 && rows(second).getChildCount() == 2, 10000));
        assertEquals("VNM", cell(rows(first), 0, R.id.txtSym));
        assertEquals("65.1", cell(rows(first), 0, R.id.txtPrice));
        assertEquals("FPT", cell(rows(first), 1, R.id.txtSym));
        assertEquals("+1.20", cell(rows(first), 1, R.id.txtChange));
        assertEquals("HPG", cell(rows(second), 0, R.id.txtSym));
        assertEquals("57.7", cell(rows(second), 1, R.id.txtPrice));
        // colectAllPortfolio asks nothing, so the page itself gets no list tabs.
        assertEquals(0, ((TabLayout) page.getView().findViewById(R.id.tab_layout)).getTabCount());

        // Taps the second row of the first list, FPT.
        rows(first).getChildAt(1).performClick();
        Activity stock = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
    }

    /**
     * In a list fragment's view, tab_layout is cast to a TableLayout, whereas the page's view with
     * the same id is a TabLayout.
     */
    private static TableLayout rows(Fragment list) {
        return list.getView().findViewById(R.id.tab_layout);
    }

    /**
     * Returns the text of the view with the given id inside the given row.
     */
    private static String cell(TableLayout table, int row, int id) {
        return ((TextView) table.getChildAt(row).findViewById(id)).getText().toString();
    }
}
