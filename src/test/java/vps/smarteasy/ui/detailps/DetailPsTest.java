/*
 * Taps a contract row on the home screen's table and checks that the derivatives detail screen
 * shows that contract's last, ceiling and floor prices, ten depth rows and bid and ask totals. It
 * then taps another row to check that the screen loads the contract that was tapped.
 */
package vps.smarteasy.ui.detailps;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailPsTest {

    @Test
    public void contractRowOpensItsPricesAndTenLevels() throws Exception {
        // A one-element array lets the home helper hand back the main activity, which is needed
        // later to follow the activities that the row taps start.
        Activity[] main = new Activity[1];
        HomeNew2Fragment home = vps.smarteasy.ui.HomeNewVer2.HomeNew2FragmentTest.home(main);
        TableLayout[] table = new TableLayout[1];
        // The lambda stores the table it finds in table[0], so the taps below reuse it; the wait
        // of up to 10000 ms ends only once all four rows are present.
        assertTrue(AppDriver.waitFor(() -> (table[0] = home.getView().findViewById(R.id.tab_layout)) != null && table[0].getChildCount() == 4, 10000));

        table[0].getChildAt(0).performClick();
        Activity detail = AppDriver.follow(main[0], 5000);
        assertTrue(String.valueOf(detail), detail instanceof DetailPsActivity);
        LinearLayout depth = detail.findViewById(R.id.lnDepthDetailPs);
        // The wait needs both the ten depth rows and the last price, because the depth view and
        // the price fields may fill at different times.
        assertTrue(AppDriver.waitFor(() -> depth.getChildCount() == 10 && text(detail, R.id.txtLastPriceDetailPs).equals("1310.5"), 10000));
        assertEquals("1396.3", text(detail, R.id.txtCeilDetailPs));
        assertEquals("1213.7", text(detail, R.id.txtFloorDetailPs));
        // Each depth row is a single text line holding two numbers on each side of a bar; only the
        // first and tenth rows are checked.
        assertEquals("12  1310.4   |   1310.6  10", ((TextView) depth.getChildAt(0)).getText().toString());
        assertEquals("13  1309.5   |   1311.5  12", ((TextView) depth.getChildAt(9)).getText().toString());
        assertEquals("105", text(detail, R.id.txtTotalBidDetailPs));
        assertEquals("87", text(detail, R.id.txtTotalAskDetailPs));

        // The same main activity is the source for the second follow, since the row tap starts a
        // new detail screen from the home screen.
        table[0].getChildAt(2).performClick();
        Activity second = AppDriver.follow(main[0], 5000);
        // Different values here (1300.2 and 34 instead of 1310.5 and 105) show that the screen
        // loaded the third row's contract and not the first one again.
        assertTrue(AppDriver.waitFor(() -> text(second, R.id.txtLastPriceDetailPs).equals("1300.2")
                && text(second, R.id.txtTotalBidDetailPs).equals("34"), 10000));
    }

    /**
     * Casts the view to TextView, so the id must belong to a TextView on that activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
