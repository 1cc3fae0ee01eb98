/*
 * Exercises the two older order screens against the running backend, using the backend's order
 * list as the record of what each tap did. fill types symbol, price, volume and PIN; place taps a
 * button and answers the new order's number; order looks an order up by number; describe flattens
 * it into one comparable string. The test places and cancels orders on TradeDetailActivity, places
 * orders on HomeActivity, then reopens HomeActivity to change one order and cancel the other,
 * waiting on the backend after each step because the screens send their requests asynchronously.
 */
package vps.smarteasy.ui.TradeDetail;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.HomeActivity;
import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older order screens: TradeDetailActivity (the Deal tab's trader button) and HomeActivity (the order panel's start button). */
@RunWith(RobolectricTestRunner.class)
public class LegacyEntryTest {

    /**
     * The PIN is always the correct 123456; the wrong-PIN step overwrites it after calling fill.
     */
    private static void fill(Activity screen, String symbol, String price, String volume) {
        ((EditText) screen.findViewById(R.id.edtSym)).setText(symbol);
        ((EditText) screen.findViewById(R.id.edtPrice)).setText(price);
        ((EditText) screen.findViewById(R.id.edtVolume)).setText(volume);
        ((EditText) screen.findViewById(R.id.edtPin)).setText("123456");
    }

    /**
     * Wraps the checked IOException so orders can be called inside waitFor conditions and loops.
     */
    private static JsonArray orders() {
        try {
            return AppDriver.backend().orders();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Each orders() call fetches the list again; null comes back when no order has the number, and
     * describe then throws NullPointerException.
     */
    private static JsonObject order(String orderNo) {
        for (int i = 0; i < orders().size(); i++) {
            if (orderNo.equals(orders().get(i).getAsJsonObject().get("orderNo").getAsString())) {
                return orders().get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps the button and answers the number of the order it placed. */
    private static String place(Activity screen, int button) {
        // The count before the tap tells when the backend has recorded the new order.
        int before = orders().size();
        screen.findViewById(button).performClick();
        AppDriver.waitFor(() -> orders().size() > before, 10000);
        // The newest order is taken as the last element; if the wait timed out this is an older
        // order and the assertions on it fail.
        return orders().get(orders().size() - 1).getAsJsonObject().get("orderNo").getAsString();
    }

    /**
     * Price goes through getAsDouble, so an order at 1301 reads as "1301.0", giving e.g.
     * "VN30F2501|SHORT|2|1301.0|Chờ khớp".
     */
    private static String describe(JsonObject order) {
        return order.get("symbol").getAsString() + "|" + order.get("side").getAsString() + "|" + order.get("quantity").getAsInt()
                + "|" + order.get("price").getAsDouble() + "|" + order.get("status").getAsString();
    }

    @Test
    public void olderScreensPlaceChangeAndCancelOrders() throws Exception {
        Activity main = AppDriver.login("068C000010", "123456");
        // The panel is kept for the HomeActivity steps below, which start from its imBStartOrder
        // button.
        View panel = OrderPanelTest.openPanel(main);

        // TradeDetailActivity: an incomplete form is refused; two orders are placed, then cancel-all cancels both.
        main.findViewById(R.id.btnTrader).performClick();
        Activity trade = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(trade), trade instanceof TradeDetailActivity);
        ((EditText) trade.findViewById(R.id.edtSym)).setText("");
        trade.findViewById(R.id.btnLong).performClick();
        assertTrue(ShadowToast.showedToast("Vui lòng nhập đủ mã, giá, khối lượng và mã PIN"));
        fill(trade, "VN30F2501", "1299.5", "1");
        String first = place(trade, R.id.btnLong);
        fill(trade, "VN30F2501", "1301.0", "2");
        String second = place(trade, R.id.btnShort);
        // btnLong and btnShort set the side; both orders stay pending until cancel-all.
        assertEquals("VN30F2501|LONG|1|1299.5|Chờ khớp", describe(order(first)));
        assertEquals("VN30F2501|SHORT|2|1301.0|Chờ khớp", describe(order(second)));
        trade.findViewById(R.id.btnCancelAll).performClick();
        // Only the second order is waited for; the first is then expected to be cancelled as well.
        AppDriver.waitFor(() -> "Đã hủy".equals(order(second).get("status").getAsString()), 10000);
        assertEquals("Đã hủy", order(first).get("status").getAsString());

        // HomeActivity: two more orders through its own presenter.
        panel.findViewById(R.id.imBStartOrder).performClick();
        Activity home = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        fill(home, "VN30F2412", "1300.0", "1");
        String a = place(home, R.id.btnLong);
        fill(home, "VN30F2412", "1320.0", "2");
        String b = place(home, R.id.btnShort);
        assertEquals("VN30F2412|LONG|1|1300.0|Chờ khớp", describe(order(a)));
        assertEquals("VN30F2412|SHORT|2|1320.0|Chờ khớp", describe(order(b)));

        // Opened again, HomeActivity lists both: a wrong PIN is refused, then one is changed to the form's price and
        // volume and the other cancelled.
        home.finish();
        panel.findViewById(R.id.imBStartOrder).performClick();
        Activity again = AppDriver.follow(main, 5000);
        // The form's price 1305.0 and volume 3 are what the edit applies to the chosen order.
        fill(again, "VN30F2412", "1305.0", "3");
        ((EditText) again.findViewById(R.id.edtPin)).setText("000000");
        // orderRow finds order a by its shown price 1300.0.
        orderRow(again, "1300.0").findViewById(R.id.imageEdit).performClick();
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000);
        // The wrong PIN must leave order a exactly as placed.
        assertEquals("VN30F2412|LONG|1|1300.0|Chờ khớp", describe(order(a)));
        ((EditText) again.findViewById(R.id.edtPin)).setText("123456");
        orderRow(again, "1300.0").findViewById(R.id.imageEdit).performClick();
        // The change is asynchronous, so the test waits for the new volume before comparing the
        // whole order.
        AppDriver.waitFor(() -> order(a).get("quantity").getAsInt() == 3, 10000);
        assertEquals("VN30F2412|LONG|3|1305.0|Chờ khớp", describe(order(a)));
        orderRow(again, "1320.0").findViewById(R.id.imageCancel).performClick();
        AppDriver.waitFor(() -> "Đã hủy".equals(order(b).get("status").getAsString()), 10000);
        // Cancelling b must leave the changed order a as it was.
        assertEquals("VN30F2412|LONG|3|1305.0|Chờ khớp", describe(order(a)));
    }

    /** HomeActivity's row of today's orders that shows the given price. */
    private static View orderRow(Activity home, String price) {
        // Only rows currently laid out as children of the list are scanned.
        RecyclerView list = home.findViewById(R.id.rcvOrder);
        View[] row = new View[1];
        AppDriver.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // contentEquals compares with the shown CharSequence directly; a later matching
                // row overwrites an earlier one, so the last match wins.
                if (price.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.txtPrice)).getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 10000);
        // If no row matched within 10 s this is null and the caller's findViewById throws
        // NullPointerException.
        return row[0];
    }
}
