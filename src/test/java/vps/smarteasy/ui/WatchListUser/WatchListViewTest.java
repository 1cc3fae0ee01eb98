/*
 * Hosts the watch-list page and two watch lists of comma-separated symbols on the logged-in main
 * screen, waits for their rows, and checks the symbols, prices and changes against the backend's
 * data. It then taps a row and follows the main screen to the stock detail it starts. A second
 * test puts one list in a bare MainActivity, recreates that activity, and checks the rebuilt
 * list's rows and that the socket's price event for HPG has a single listener.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vps.smarteasy.AppDriver;
import vps.smarteasy.MainActivity;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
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
        ItemWatchListFragment first = ItemWatchListFragment.newInstance(0, "VNM,FPT");
        // The second list is built through its symbol-string constructor, not a newInstance
        // factory.
        ItemWatchListFragment2 second = new ItemWatchListFragment2("HPG,MWG");
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .add(android.R.id.content, first).add(android.R.id.content, second).commitNow();
        // A pager gives this hint to its shown page; with no pager here, it is set by hand.
        page.setUserVisibleHint(true);

        // Each stock is one child of the list's TableLayout, so two children mean both symbols
        // loaded.
        assertTrue(AppDriver.waitFor(() -> rows(first).getChildCount() == 2 && rows(second).getChildCount() == 2, 10000));
        assertEquals("VNM", cell(rows(first), 0, R.id.txtSym));
        assertEquals("65.1", cell(rows(first), 0, R.id.txtPrice));
        assertEquals("FPT", cell(rows(first), 1, R.id.txtSym));
        assertEquals("+1.20", cell(rows(first), 1, R.id.txtChange));
        assertEquals("HPG", cell(rows(second), 0, R.id.txtSym));
        assertEquals("57.7", cell(rows(second), 1, R.id.txtPrice));
        // colectAllPortfolio asks nothing, so the page itself gets no list tabs.
        assertEquals(0, ((TabLayout) page.getView().findViewById(R.id.tab_layout)).getTabCount());

        rows(first).getChildAt(1).performClick();
        // The lists live in the main screen, so the detail screen is started by main and followed
        // from it.
        Activity stock = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
    }

    // Turning the screen makes the list anew through its empty constructor: it shows the same stocks, and the
    // list it replaces no longer listens to the feed. A bare screen hosts it, so the feed's socket stays the same.
    @Test
    public void rebuiltListKeepsItsStocksAndOneFeedListener() throws Exception {
        AppDriver.login("068C000001", "123456");
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ItemWatchListFragment2("HPG,MWG")).commitNow();
        assertTrue(AppDriver.waitFor(() -> rows(list(host.get())).getChildCount() == 2, 10000));

        host.recreate();
        assertTrue(AppDriver.waitFor(() -> rows(list(host.get())).getChildCount() == 2, 10000));
        assertEquals("HPG", cell(rows(list(host.get())), 0, R.id.txtSym));
        // One listener means only the rebuilt list's; a count of 2 would mean the replaced list
        // still listens.
        assertEquals(1, MainBottomNav.mSocket.listeners("REALTIME_3220_HPG_STOCKLASTPRICE").size());
    }

    private static Fragment list(FragmentActivity host) {
        // Looked up on each call because after recreate the container holds a new fragment
        // instance.
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static TableLayout rows(Fragment list) {
        // In a list fragment the id tab_layout names a TableLayout, while on the page the same id
        // is a TabLayout.
        return list.getView().findViewById(R.id.tab_layout);
    }

    private static String cell(TableLayout table, int row, int id) {
        return ((TextView) table.getChildAt(row).findViewById(id)).getText().toString();
    }
}
