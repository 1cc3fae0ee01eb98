/*
 * Places conditional orders from the order page and checks what the backend stores in its
 * conditional order list. The first block picks the Stop entry, sets volume and trigger, and
 * confirms with the PIN. The second block picks Stop Loss/Take Profit, expects a refusal with both
 * levels empty, then places it with both levels. New records are found by comparing list sizes
 * with baselines taken at the start and reading from the end of the list.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stop and Stop-Loss/Take-Profit orders from the order page's conditional menu. */
@RunWith(RobolectricTestRunner.class)
public class ConditionalOrderTest {

    /**
     * Opens the condition menu and taps the entry at the position; 1 is Stop and 0 is Stop
     * Loss/Take Profit here.
     */
    private static void pickCondition(View page, int position) {
        page.findViewById(R.id.lnCondition).performClick();
        ListView list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        list.performItemClick(null, position, position);
    }

    /**
     * Each number picker keeps its text in a child view with the id display.
     */
    private static void type(View page, int picker, String text) {
        ((EditText) page.findViewById(picker).findViewById(R.id.display)).setText(text);
    }

    /**
     * Opens the confirm dialog with the LONG button and saves it with the PIN.
     */
    private static void confirmLong(View page) {
        page.findViewById(R.id.btnLong).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.editPin)).setText("123456");
        confirm.findViewById(R.id.btnSaveOrder).performClick();
    }

    private static JsonArray conditionOrders() throws Exception {
        return AppDriver.backend().conditionOrders();
    }

    /**
     * Counts from the end: back 0 is the last record, back 1 the one before; with 5 records, back
     * 1 reads index 3.
     */
    private static JsonObject last(JsonArray array, int back) {
        return array.get(array.size() - 1 - back).getAsJsonObject();
    }

    @Test
    public void stopAndStopLossTakeProfitOrdersAreStoredAsConditionalOrders() throws Exception {
        Activity main = AppDriver.login("068C000010", "123456");
        OrderPanelTest.openPanel(main);
        View page = main.getWindow().getDecorView();
        // Baselines, because other tests' records may already be in the backend's lists.
        int conditions = conditionOrders().size();
        int orders = AppDriver.backend().orders().size();

        // A Stop order: 2 contracts, triggered at or below 1309.0.
        pickCondition(page, 1);
        type(page, R.id.number_picker_vol_stop_order, "2");
        type(page, R.id.numberpickerStopOrder, "1309.0");
        confirmLong(page);
        // The wait's result is not checked; the asserts that follow fail if the record did not
        // arrive.
        AppDriver.waitFor(() -> sizeOf() == conditions + 1, 10000);
        JsonObject stop = last(conditionOrders(), 0);
        assertEquals("VN30F2412", stop.get("symbol").getAsString());
        assertEquals("B", stop.get("side").getAsString());
        assertEquals(2, stop.get("quantity").getAsInt());
        // A Stop order is stored with type "SU" and side "B", and its status starts at "0".
        assertEquals("SU", stop.get("orderType").getAsString());
        assertEquals("1309.0", stop.get("soPrice").getAsString());
        assertEquals("0", stop.get("status").getAsString());

        // Stop Loss/Take Profit with neither level is refused by the page.
        pickCondition(page, 0);
        type(page, R.id.number_picker_vol_stoplost_takeprofit, "1");
        // Both levels are blank, which is the case the page must refuse.
        type(page, R.id.numberpickerStopLost, "");
        type(page, R.id.numberpickerTakeProfit, "");
        // The button is clicked directly because no confirm dialog is expected on a refusal.
        page.findViewById(R.id.btnLong).performClick();
        assertTrue(ShadowToast.showedToast("Quý khách vui lòng nhập ít nhất một trong hai trường thông tin Stop Loss hoặc Take Profit"));

        // With both: the LONG order is placed and its stop loss and take profit wait as SHORT conditional orders.
        type(page, R.id.numberpickerStopLost, "1300.0");
        type(page, R.id.numberpickerTakeProfit, "1320.0");
        confirmLong(page);
        // The Stop record plus the two new levels make three.
        AppDriver.waitFor(() -> sizeOf() == conditions + 3, 10000);
        // The order list is expected to grow only by the LONG order itself; the Stop order added
        // no plain order.
        assertEquals(orders + 1, AppDriver.backend().orders().size());
        // The stop loss is stored before the take profit, so it is second from the end.
        JsonObject loss = last(conditionOrders(), 1);
        JsonObject profit = last(conditionOrders(), 0);
        assertEquals("S", loss.get("side").getAsString());
        assertEquals("SU", loss.get("orderType").getAsString());
        assertEquals("1300.0", loss.get("soPrice").getAsString());
        // Take profit is stored with type "SL", stop loss with "SU", both on side "S".
        assertEquals("SL", profit.get("orderType").getAsString());
        assertEquals("1320.0", profit.get("soPrice").getAsString());
        assertEquals(1, profit.get("quantity").getAsInt());
    }

    /**
     * Wraps any exception as unchecked so the polling lambdas can call it.
     */
    private static int sizeOf() {
        try {
            return conditionOrders().size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
