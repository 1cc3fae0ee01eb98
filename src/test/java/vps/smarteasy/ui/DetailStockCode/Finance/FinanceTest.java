/*
 * Checks a stock's Finance tab. The test reaches the page as a user does and selects the third
 * tab. It reads every TextView in the Finance fragment as newline-joined text and compares the
 * yearly figures, then the quarterly figures after button5, then the yearly ones again after
 * button4. Other tests reuse openStock as their route to a DetailStockCode page. The lookup
 * helpers return null until the fragment's view exists, so the waits keep polling them.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.Market.VN.VNFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    /** Logs in, opens the VN30 board and taps the stock's row, as a user reaches a stock page. */
    public static Activity openStock(String sym) throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();
        // A one-element array lets the lambda store the row it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        assertTrue(AppDriver.waitFor(() -> (row[0] = row(main, sym)) != null, 10000));
        // The click is sent to the view AppDriver.clickable gives for the found row, not to the
        // found view itself.
        AppDriver.clickable(row[0]).performClick();
        Activity stock = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
        return stock;
    }

    /**
     * Searches the VN30 board's table for the view holding the symbol. It returns null while
     * VNFragment has no view.
     */
    private static View row(Activity main, String sym) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VNFragment && fragment.getView() != null) {
                return AppDriver.find(fragment.getView().findViewById(R.id.tab_layout), sym);
            }
        }
        return null;
    }

    /**
     * Returns the first attached Finance fragment whose view exists, or null, so callers can poll
     * it after switching tabs.
     */
    static Finance finance(Activity stock) {
        for (Fragment fragment : ((FragmentActivity) stock).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Finance && fragment.getView() != null) {
                return (Finance) fragment;
            }
        }
        return null;
    }

    static String shown(Finance finance) {
        StringBuilder out = new StringBuilder();
        collect(finance.getView(), out);
        return out.toString();
    }

    /**
     * Walks the views depth first, appending each TextView's text followed by a newline. Adjacent
     * labels such as a quarter and its year therefore read as "3\n2024".
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void financeShowsYearlyStatementsAndSwitchesToQuarters() throws Exception {
        Activity stock = openStock("FPT");
        ((TabLayout) stock.findViewById(R.id.tabStockDetail)).getTabAt(2).select();
        // Yearly: the four years, newest first, with revenue of 2024 and 2021.
        assertTrue(AppDriver.waitFor(() -> finance(stock) != null && shown(finance(stock)).contains("62,849"), 10000));
        String yearly = shown(finance(stock));
        // The trailing newlines make each match a whole label: "2024\n" cannot match inside a
        // longer text.
        assertTrue(yearly, yearly.contains("2024\n") && yearly.contains("2021\n") && yearly.contains("35,657\n") && yearly.contains("Doanh thu thuần"));

        finance(stock).getView().findViewById(R.id.button5).performClick();
        assertTrue(AppDriver.waitFor(() -> shown(finance(stock)).contains("16,139"), 10000));
        String quarterly = shown(finance(stock));
        assertTrue(quarterly, quarterly.contains("3\n2024") && quarterly.contains("14,556") && quarterly.contains("DT bán hàng và CCDV"));
        // The yearly revenue must be gone, which shows that the quarterly data replaces the yearly
        // table rather than adding to it.
        assertFalse(quarterly, quarterly.contains("62,849"));

        finance(stock).getView().findViewById(R.id.button4).performClick();
        assertTrue(AppDriver.waitFor(() -> shown(finance(stock)).contains("62,849"), 10000));
    }
}
