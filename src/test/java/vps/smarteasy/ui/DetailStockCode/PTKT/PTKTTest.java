/*
 * Checks the technical analysis tab of the FPT page. The test reads indicator cells on the hourly
 * view, switches to daily with segDay, and reads them again. cell finds a row by its label text,
 * then climbs through parent views until an ancestor holds the wanted cell id, so the helpers work
 * whatever row layout the fragment uses.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PTKTTest {

    @Test
    public void signalsOfTheHourAndOfTheDayComeFromTheSeededCloses() throws Exception {
        Activity stock = FinanceTest.openStock("FPT");
        ((TabLayout) stock.findViewById(R.id.tabStockDetail)).getTabAt(1).select();
        // Hourly: the last five closes average 130.74, the last above it, so the simple MA5 says buy.
        assertTrue(AppDriver.waitFor(() -> "130.74".equals(average(stock, "MA5")), 10000));
        assertEquals("130.84", average(stock, "MA10"));
        // RSI(7) is read from its row's codien cell, not from the average column.
        assertEquals("46.15", cell(stock, "RSI(7)", R.id.codien));

        ptkt(stock).getView().findViewById(R.id.segDay).performClick();
        // Daily closes: MA5 129.60, MA10 128.64.
        assertTrue(AppDriver.waitFor(() -> "129.60".equals(average(stock, "MA5")), 10000));
        assertEquals("128.64", average(stock, "MA10"));
        // On daily data, the ROC(12) row's txtFibonaci cell holds the signal text "Mua".
        assertEquals("Mua", cell(stock, "ROC(12)", R.id.txtFibonaci));
    }

    private static PTKTFragment ptkt(Activity stock) {
        for (Fragment fragment : ((FragmentActivity) stock).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PTKTFragment && fragment.getView() != null) {
                return (PTKTFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Moving-average rows are read from their txtDonGian1 cell.
     */
    private static String average(Activity stock, String name) {
        return cell(stock, name, R.id.txtDonGian1);
    }

    /** The cell of the row named by its txtMuc label. */
    private static String cell(Activity stock, String name, int id) {
        // A missing fragment, a label not yet shown, or no ancestor holding the id all end in
        // null, so the waits keep polling instead of throwing.
        PTKTFragment fragment = ptkt(stock);
        View label = fragment == null ? null : AppDriver.find(fragment.getView(), name);
        View row = label;
        // Climbing stops at the first ancestor that contains the id. Above the root, getParent is
        // not a View, so row becomes null.
        while (row != null && row.findViewById(id) == null) {
            ViewParent parent = row.getParent();
            row = parent instanceof View ? (View) parent : null;
        }
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
