/*
 * Edits and bulk-cancels pending orders through the order book. placeOrders first puts fresh LONG
 * orders on the account through the Deal tab and answers their stored numbers. The tests then edit
 * or cancel those orders, locating rows with CancelOrderTest.orderRow. After each change they read
 * the stored orders back through the orders and order helpers, so a wrong PIN can be shown to
 * change nothing while the right PIN applies.
 */
package vps.smarteasy.ui.Deal.command;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The order book's changes to pending orders: edit one (price, volume, PIN) and cancel them all. */
@RunWith(RobolectricTestRunner.class)
public class OrderBookChangeTest {

    /** Places LONG orders of the given volumes from the Deal tab's order page; answers their numbers. */
    public static List<String> placeOrders(Activity main, String... volumes) throws Exception {
        OrderPanelTest.openPanel(main);
        View page = main.getWindow().getDecorView();
        List<String> numbers = new ArrayList<>();
        for (String volume : volumes) {
            // The count before submitting tells when the new order has been stored.
            int before = AppDriver.backend().orders().size();
            ((EditText) page.findViewById(R.id.number_picker_vol).findViewById(R.id.display)).setText(volume);
            page.findViewById(R.id.btnLong).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.editPin)).setText("123456");
            // Clearing earlier toasts ensures the success message waited for belongs to this
            // order.
            ShadowToast.reset();
            confirm.findViewById(R.id.btnSaveOrder).performClick();
            // The backend stores the order before its answer reaches the panel, which then tells the order lists.
            AppDriver.waitFor(() -> orders().size() > before && ShadowToast.showedToast("Đã gửi yêu cầu đặt lệnh thành công"), 10000);
            JsonArray orders = orders();
            // The newest stored order is taken as the one just placed; its orderNo is what the
            // book shows.
            numbers.add(orders.get(orders.size() - 1).getAsJsonObject().get("orderNo").getAsString());
        }
        return numbers;
    }

    /**
     * Answers all stored orders of every account, rewrapping IOException so callers and lambdas
     * need no checked exception.
     */
    public static JsonArray orders() {
        try {
            return AppDriver.backend().orders();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Answers the stored order with that number, or null when none exists.
     */
    public static JsonObject order(String orderNo) {
        for (JsonElement order : orders()) {
            if (orderNo.equals(order.getAsJsonObject().get("orderNo").getAsString())) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static void edit(Activity main, String orderNo, String price, String volume, String pin) {
        View row = CancelOrderTest.orderRow(main, orderNo);
        assertNotNull("order " + orderNo + " is not listed", row);
        // The edit action belongs to the opened row; the dialog carries price and volume pickers
        // plus the PIN field.
        row.findViewById(R.id.lnSua).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_picker_price).findViewById(R.id.display)).setText(price);
        ((EditText) dialog.findViewById(R.id.number_picker2).findViewById(R.id.display)).setText(volume);
        ((EditText) dialog.findViewById(R.id.editPin)).setText(pin);
        dialog.findViewById(R.id.btnSaveOrder).performClick();
    }

    @Test
    public void pendingOrdersGetANewPriceAndVolumeWithThePinAndAWrongPinIsRefused() throws Exception {
        Activity main = AppDriver.login("068C000010", "123456");
        // Two fresh orders are placed, with volumes 1 and 2, on a separate account so the book
        // holds only this test's pending orders besides older ones.
        List<String> placed = placeOrders(main, "1", "2");
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(1).select();

        edit(main, placed.get(0), "1305.5", "1", "000000");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000);
        assertTrue(ShadowToast.showedToast("Sai mã PIN."));
        // 1310.5 is the price the orders were placed at; the refused edit leaves it unchanged.
        assertEquals(1310.5, order(placed.get(0)).get("price").getAsDouble(), 0.001);
        // The refused edit's dialog is dismissed so that the next edit's getLatestDialog picks up
        // a fresh dialog.
        ShadowDialog.getLatestDialog().dismiss();

        edit(main, placed.get(0), "1305.5", "1", "123456");
        // Waits on the stored price itself, since the backend stores the change before the screen
        // reports it.
        AppDriver.waitFor(() -> order(placed.get(0)).get("price").getAsDouble() == 1305.5, 10000);
        assertTrue(ShadowToast.showedToast("Đã gửi yêu cầu sửa lệnh thành công"));
        // The volume typed was 1, the same as placed, so only the price changed.
        assertEquals(1, order(placed.get(0)).get("quantity").getAsInt());

        // The second order keeps its price and goes from volume 2 to 4, and it remains waiting.
        edit(main, placed.get(1), "1310.5", "4", "123456");
        AppDriver.waitFor(() -> order(placed.get(1)).get("quantity").getAsInt() == 4, 10000);
        assertEquals(4, order(placed.get(1)).get("quantity").getAsInt());
        assertEquals("Chờ khớp", order(placed.get(1)).get("status").getAsString());
        // The refreshed book shows the new price.
        View row = CancelOrderTest.orderRow(main, placed.get(0));
        assertEquals("1305.5", ((TextView) row.findViewById(R.id.txtPriceOrder)).getText().toString());
    }

    @Test
    public void cancelAllCancelsEveryPendingOrderOfTheAccountAndAWrongPinCancelsNone() throws Exception {
        Activity main = AppDriver.login("068C000010", "123456");
        List<String> placed = placeOrders(main, "1", "1");
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(1).select();
        // Waiting for the second order's row ensures the book has loaded before cancel-all is
        // used.
        assertNotNull(CancelOrderTest.orderRow(main, placed.get(1)));

        main.findViewById(R.id.btnCancelAll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editPin)).setText("000000");
        dialog.findViewById(R.id.btnSaveOrder).performClick();
        // This screen's refusal text has no final period, unlike the single-order dialogs.
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN"), 10000);
        assertTrue(ShadowToast.showedToast("Sai mã PIN"));
        assertEquals("Chờ khớp", order(placed.get(0)).get("status").getAsString());

        main.findViewById(R.id.btnCancelAll).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editPin)).setText("123456");
        dialog.findViewById(R.id.btnSaveOrder).performClick();
        // The backend stores the cancels before its answer reaches the screen: wait for the screen's message.
        AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"), 10000);
        assertTrue(ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"));

        assertEquals("Đã hủy", order(placed.get(0)).get("status").getAsString());
        assertEquals("Đã hủy", order(placed.get(1)).get("status").getAsString());
        // Order 2 of the account is already filled, and cancel-all leaves it as it is.
        assertEquals("Đã khớp", order("2").get("status").getAsString());
        // No order of the account is left waiting; other accounts' orders are not checked.
        for (JsonElement order : orders()) {
            if ("068C000010".equals(order.getAsJsonObject().get("user").getAsString())) {
                assertNotEquals("Chờ khớp", order.getAsJsonObject().get("status").getAsString());
            }
        }
    }
}
