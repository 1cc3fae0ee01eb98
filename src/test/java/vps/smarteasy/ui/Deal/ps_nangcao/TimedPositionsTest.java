/*
 * Checks, through the real login and order panel, that the time-limited positions label shows the
 * soonest-ending position with a running countdown, and that tapping it lists every such position
 * in a dialog. The test logs in and opens the panel. It waits for the label to match the expected
 * pattern, then waits for the text to change. Last, it reads the dialog's RecyclerView rows in
 * order.
 */
package vps.smarteasy.ui.Deal.ps_nangcao;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Deal tab's "PS nâng cao" label: the seeded time-limited positions, soonest to end first, with their countdown. */
@RunWith(RobolectricTestRunner.class)
public class TimedPositionsTest {

    @Test
    public void timedPositionsCountDownAndListInTheirDialog() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        OrderPanelTest.openPanel(main);
        TextView label = main.findViewById(R.id.txtPSNangcao);
        // SHORT 2 VN30F2412 ends first (seeded 95 minutes after the backend started): shown as "L (2) h:mm:ss".
        AppDriver.waitFor(() -> label.isShown() && label.getText().toString().matches("L \\(2\\) [01]:\\d\\d:\\d\\d"), 10000);
        String first = label.getText().toString();
        // The wait's result is not checked, so the pattern is asserted again with the shown text
        // as the message; a failure then reports what the label displayed.
        assertTrue(first, first.matches("L \\(2\\) [01]:\\d\\d:\\d\\d"));
        // The first text is kept so that this wait can detect a change. If the timer never ticks,
        // the text stays equal and the assertion after the 3 second wait fails.
        AppDriver.waitFor(() -> !first.equals(label.getText().toString()), 3000);
        assertTrue("the countdown runs", !first.equals(label.getText().toString()));

        label.performClick();
        // The dialog is reached through Robolectric's ShadowDialog. The wait needs both rows laid
        // out, because getChildCount counts only the row views that are attached.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 2, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        assertEquals("VN30F2412", ((TextView) rows.getChildAt(0).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("L", ((TextView) rows.getChildAt(0).findViewById(R.id.txtSide)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.txtNet)).getText().toString());
        assertEquals("VN30F2501", ((TextView) rows.getChildAt(1).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("S", ((TextView) rows.getChildAt(1).findViewById(R.id.txtSide)).getText().toString());
        // The second row's remaining time is matched to 03 or 04 hours rather than an exact value,
        // because it keeps falling while the test runs.
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.txtTime)).getText().toString().matches("0[34]:\\d\\d:\\d\\d"));
    }
}
