/*
 * One Robolectric test opens the confirmed-orders screen from the copy-trade menu and checks
 * prices in the screen's text. It checks first under the default date range, then after setting
 * the start date one week back.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    // Today's orders confirmed from copy signals, then those of the last week.
    @Test
    public void confirmedCopyOrdersByDate() throws Exception {
        Activity screen = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnConfirmOrder);
        // Each price must be followed by a line break, so a longer number that starts with the
        // same digits does not match; on failure the screen text becomes the message.
        assertTrue(AppDriver.text(screen), AppDriver.waitFor(() -> AppDriver.text(screen).contains("1306.5\n")
                && AppDriver.text(screen).contains("1312.0\n"), 10000));
        // 1301.0 must be missing from the default range and appear only after the wider search.
        assertFalse(AppDriver.text(screen).contains("1301.0\n"));

        // A week back is 7 × 24 × 3600 × 1000 = 604800000 ms before now, formatted as dd/MM/yyyy
        // in the default time zone.
        String weekAgo = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
        ((EditText) screen.findViewById(R.id.edtFromDate)).setText(weekAgo);
        screen.findViewById(R.id.btnSearch).performClick();
        assertTrue(AppDriver.text(screen), AppDriver.waitFor(() -> AppDriver.text(screen).contains("1301.0\n")
                && AppDriver.text(screen).contains("1295.5\n") && AppDriver.text(screen).contains("1306.5\n"), 10000));
    }
}
