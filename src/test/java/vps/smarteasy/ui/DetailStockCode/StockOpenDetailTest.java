/*
 * Drives the logged-in app under Robolectric to check the stock detail screen. One test taps a
 * symbol's row in the market board's VN30 table and reads the name, exchange and last price the
 * opened screen shows. The other opens a stock, recreates the screen and checks that all three of
 * its pages show that stock again. Each step waits through AppDriver for the view the next step
 * reads.
 */
package vps.smarteasy.ui.DetailStockCode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailStockCode.Finance.FinanceTest;
import vps.smarteasy.ui.Market.VN.VNFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StockOpenDetailTest {

    @Test
    public void tappingAVn30RowOpensTheStockWithNameExchangeAndPrice() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();
        View[] row = new View[1];
        // The one-element array lets the lambda hand the found row out, since a lambda may only
        // capture effectively final locals; the condition both stores the row and tests it.
        AppDriver.waitFor(() -> (row[0] = vn30Row(main, "VNM")) != null, 10000);
        assertNotNull(row[0]);

        row[0].performClick();
        // follow waits up to five seconds for the activity the click starts and returns it, so the
        // detail screen can only be read after performClick.
        Activity detail = AppDriver.follow(main, 5000);

        assertTrue(String.valueOf(detail), detail instanceof DetailStockCode);
        TextView content = detail.findViewById(R.id.txtContentStockCode);
        // The content line is filled in after the activity starts; waiting for the exchange word
        // keeps the assertion from reading an earlier text.
        AppDriver.waitFor(() -> content.getText().toString().contains("Sàn"), 10000);
        assertEquals("VNM - Sàn HOSE", content.getText().toString());
        assertEquals("Vinamilk", ((TextView) detail.findViewById(R.id.txtStockCode)).getText().toString());
        assertEquals("65.1", ((TextView) detail.findViewById(R.id.txtLastPrice)).getText().toString());
    }

    @Test
    public void theThreePagesKeepTheStockWhenTheScreenIsRecreated() throws Exception {
        Activity opened = FinanceTest.openStock("FPT");
        // The pager has made its three pages once they show the stock.
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(opened).contains("62,849"), 10000));
        // As after a rotation: the system makes the three pages anew through their empty constructors.
        Activity detail = AppDriver.recreateFollowed();

        // Overview's floor, reference and ceiling; the hourly MA5 of the technical page; the yearly revenue of 2024.
        AppDriver.waitFor(() -> AppDriver.text(detail).contains("120.9\n130.0\n139.1\n")
                && AppDriver.text(detail).contains("130.74") && AppDriver.text(detail).contains("62,849"), 10000);
        String shown = AppDriver.text(detail);
        assertTrue(shown, shown.contains("120.9\n130.0\n139.1\n") && shown.contains("130.74") && shown.contains("62,849"));
        // Recreation must keep the time-range tabs as well: the new instance still has six.
        assertEquals(6, ((TabLayout) detail.findViewById(R.id.tabTime)).getTabCount());
    }

    /** The VN30 table's row for the symbol, once the board has shown it. */
    private static View vn30Row(Activity main, String sym) {
        // Only fragments added to the activity's own manager are searched; the first VNFragment
        // with a view whose table holds the symbol gives the row, and null tells the caller's wait
        // to poll again.
        for (Fragment each : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (each instanceof VNFragment && each.getView() != null) {
                ViewGroup table = each.getView().findViewById(R.id.tab_layout);
                for (int i = 0; i < table.getChildCount(); i++) {
                    TextView txtSym = table.getChildAt(i).findViewById(R.id.txtSym);
                    if (sym.equals(txtSym.getText().toString())) {
                        return table.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }
}
