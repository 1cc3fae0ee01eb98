/*
 * Checks the top movers table hosted by DetailIndexActivity. After login, the activity is built
 * directly with VNINDEX as its index code. The test waits for the TopFragment table to hold four
 * rows, then checks the gainers-then-losers order and one row's price and change. It then taps
 * that row and follows the started activity to the stock page.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import android.app.Activity;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopMoversTest {

    @Test
    public void topTabListsGainersThenLosersOfTheSeededStocks() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        // Nothing opens DetailIndexActivity, which hosts the top movers; it is started as its intent asks.
        Activity detail = Robolectric.buildActivity(DetailIndexActivity.class,
                new Intent(main, DetailIndexActivity.class).putExtra("indexCode", "VNINDEX")).setup().get();
        // A TableLayout's child count equals its row count, so 4 means every expected stock has
        // been added.
        assertTrue(AppDriver.waitFor(() -> table(detail) != null && table(detail).getChildCount() == 4, 10000));
        TableLayout rows = table(detail);
        // FPT +0.92%, VNM +0.93%: VNM first; then HPG -2.18% before MWG -0.52%.
        String[] order = {"VNM", "FPT", "HPG", "MWG"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], ((TextView) rows.getChildAt(i).findViewById(R.id.txtSym)).getText().toString());
        }
        // Row 2 is HPG by the order above. Its price and change are compared as displayed strings,
        // so the decimal formatting is tested as well.
        assertEquals("26.9", ((TextView) rows.getChildAt(2).findViewById(R.id.txtPrice)).getText().toString());
        assertEquals("-0.60", ((TextView) rows.getChildAt(2).findViewById(R.id.txtChange)).getText().toString());

        rows.getChildAt(2).performClick();
        Activity stock = AppDriver.follow(detail, 5000);
        // The activity's string value is the failure message, which shows what was opened if it is
        // not a DetailStockCode.
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
        assertTrue(AppDriver.text(stock), AppDriver.waitFor(() -> AppDriver.text(stock).contains("HPG"), 10000));
    }

    /**
     * Returns null while no TopFragment with a created view is attached, so the wait condition
     * stays false instead of throwing.
     */
    private static TableLayout table(Activity detail) {
        for (Fragment fragment : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.tab_layout);
            }
        }
        return null;
    }
}
