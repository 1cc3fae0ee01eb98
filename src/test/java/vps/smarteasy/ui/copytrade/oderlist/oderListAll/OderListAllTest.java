/*
 * A Robolectric test of the copy account's orders screen. It checks that today's copied orders
 * appear and earlier ones do not, that tapping a row shows the order number and the expert
 * account, and that the history button swaps in the earlier days' orders. The backend must hold
 * exactly those four orders.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OderListAllTest {

    // Today's orders that An's copy account placed after its experts (at 1306.50 and 1312.00; a tap
    // shows one's number and expert), then the earlier days' ones (at 1301.00 and 1295.50).
    @Test
    public void copyOrdersOfTodayAndEarlierDays() throws Exception {
        Activity screen = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnOderListAll);
        // The first argument is the collected screen text, given as the failure message. The
        // trailing newline makes each match end exactly at the price.
        assertTrue(AppDriver.text(screen), AppDriver.waitFor(() -> AppDriver.text(screen).contains("1306.50\n")
                && AppDriver.text(screen).contains("1312.00\n"), 10000));
        // The check is not waited for, because it runs after today's orders have loaded.
        assertFalse(AppDriver.text(screen).contains("1301.00\n"));
        // Tapping the row for 1312.00 reveals its order number 9002 and its expert account
        // 068C0000128.
        CopyTradeDriver.row(screen.getWindow().getDecorView(), "1312.00").performClick();
        assertTrue(AppDriver.text(screen).contains("9002\n") && AppDriver.text(screen).contains("068C0000128\n"));

        screen.findViewById(R.id.btnHistory).performClick();
        assertTrue(AppDriver.text(screen), AppDriver.waitFor(() -> AppDriver.text(screen).contains("1301.00\n")
                && AppDriver.text(screen).contains("1295.50\n") && !AppDriver.text(screen).contains("1312.00\n"), 10000));
        // Two orders from today and two from earlier days make up the backend's whole list.
        assertEquals(4, AppDriver.backend().copyTrade().getAsJsonArray("orders").size());
    }
}
