/*
 * Logs in, opens the market tab and checks the derivatives board built from the seeded contracts:
 * summary rows show symbol, price and change, tapping a row fills the ten-level book in the row
 * after it, and tapping the best bid opens TradeDetailActivity with only the LONG button enabled.
 * board finds the fragment once its view exists, and table returns the TableLayout holding the
 * rows, which both the waits and the assertions read.
 */
package vps.smarteasy.ui.Market.Derivative;

import android.app.Activity;
import android.view.View;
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
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketDerivativesBoardTest {

    @Test
    public void boardListsTheContractsExpandsTenLevelsAndTradesFromABid() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();
        // One-element array so the lambda can hand out the found fragment; the wait repeats board
        // until a view exists and the table has four rows, two per contract.
        DerivativeFragment[] board = new DerivativeFragment[1];
        // A summary row and a hidden ten-level row for each seeded contract.
        assertTrue(AppDriver.waitFor(() -> (board[0] = board(main)) != null && table(board[0]).getChildCount() == 4, 10000));
        TableLayout table = table(board[0]);
        // Rows alternate summary and depth, so the contract summaries sit at even indexes 0 and 2
        // and each contract's book at the next odd index.
        assertEquals("VN30F2412", ((TextView) table.getChildAt(0).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("1310.5", ((TextView) table.getChildAt(0).findViewById(R.id.txtPrice)).getText().toString());
        assertEquals("VN30F2501", ((TextView) table.getChildAt(2).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("-1.8", ((TextView) table.getChildAt(2).findViewById(R.id.txtChange)).getText().toString());

        // Expanding the first contract loads its book: best bid 1310.4 x 12, best ask 1310.6 x 10, tenth ask 1311.5 x 12 (the seeded depth).
        table.getChildAt(0).performClick();
        // The first contract's depth row is child 1, right after its summary row.
        View depth = table.getChildAt(1);
        // The book loads asynchronously, so the test waits on the best-bid volume before reading
        // the other cells.
        assertTrue(AppDriver.waitFor(() -> ((TextView) depth.findViewById(R.id.traimot)).getText().toString().equals("12"), 10000));
        // Matching the seeded book: traimot and phaimot hold the first level's bid and ask
        // volumes, textBarmot and textBarmuoimot its bid and ask prices, and phaimuoi and
        // textBarhaimuoi the tenth ask level's volume and price.
        assertEquals("1310.4", ((TextView) depth.findViewById(R.id.textBarmot)).getText().toString());
        assertEquals("10", ((TextView) depth.findViewById(R.id.phaimot)).getText().toString());
        assertEquals("1310.6", ((TextView) depth.findViewById(R.id.textBarmuoimot)).getText().toString());
        assertEquals("12", ((TextView) depth.findViewById(R.id.phaimuoi)).getText().toString());
        assertEquals("1311.5", ((TextView) depth.findViewById(R.id.textBarhaimuoi)).getText().toString());

        // Tapping the best bid opens the order entry on the LONG side only.
        depth.findViewById(R.id.proLeftmot).performClick();
        // follow waits up to 5 s for the activity the tap starts; the next assertion's message
        // prints it when it has another type.
        Activity trade = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(trade), trade instanceof TradeDetailActivity);
        assertTrue(trade.findViewById(R.id.btnLong).isEnabled());
        assertFalse(trade.findViewById(R.id.btnShort).isEnabled());
    }

    private static DerivativeFragment board(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created yet are skipped, so table never reads a null
            // view; a null from board keeps the wait polling.
            if (fragment instanceof DerivativeFragment && fragment.getView() != null) {
                return (DerivativeFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The id tab_layout names the TableLayout of rows here, not a TabLayout.
     */
    private static TableLayout table(DerivativeFragment fragment) {
        return fragment.getView().findViewById(R.id.tab_layout);
    }
}
