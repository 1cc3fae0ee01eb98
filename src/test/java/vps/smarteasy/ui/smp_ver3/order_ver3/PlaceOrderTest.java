/*
 * Places LONG orders from the Deal tab's order page and checks the backend's order list, the
 * toasts and the session handling. openOrderPage logs in account 068C000001 and waits for the home
 * contract. orderLong fills the volume, taps LONG and enters the PIN in the latest dialog. Each
 * test compares the backend's order count with a count taken before the order, so that earlier
 * orders do not matter. CancelOrderTest's orderRow is used to find the new order in the order
 * book.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.Deal.command.CancelOrderTest;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    /** Logs in and opens the Deal tab's "Đặt lệnh" page, which shows the contract the home tab loaded. */
    public static Activity openOrderPage() throws Exception {
        // Tab 2 of the bottom bar is the Deal tab.
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        // The null check comes first because the symbol view does not exist until the tab's page
        // is built; the result of the wait is not checked.
        AppDriver.waitFor(() -> main.findViewById(R.id.tvCurrentSym) != null
                && "VN30F2412".contentEquals(((TextView) main.findViewById(R.id.tvCurrentSym)).getText()), 10000);
        return main;
    }

    /**
     * The volume is typed into the picker's display; the price is left as the page shows it.
     */
    public static void orderLong(View page, String volume, String pin) {
        ((EditText) page.findViewById(R.id.number_picker_vol).findViewById(R.id.display)).setText(volume);
        page.findViewById(R.id.btnLong).performClick();
        // The confirm dialog is the latest dialog the shadow recorded after the tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.editPin)).setText(pin);
        confirm.findViewById(R.id.btnSaveOrder).performClick();
    }

    /**
     * Throws when the backend holds no orders.
     */
    private JsonObject lastOrder() throws Exception {
        JsonArray orders = AppDriver.backend().orders();
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void longOrderConfirmedWithPinIsStoredAndShownInTheOrderBook() throws Exception {
        Activity main = openOrderPage();
        int before = AppDriver.backend().orders().size();

        // Volume 2 and the right PIN; no price is typed, so the current 1310.5 is sent.
        orderLong(main.getWindow().getDecorView(), "2", "123456");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu đặt lệnh thành công"), 10000);

        // The wait above is not checked, so the toast is asserted here.
        assertTrue(ShadowToast.showedToast("Đã gửi yêu cầu đặt lệnh thành công"));
        assertEquals(before + 1, AppDriver.backend().orders().size());
        JsonObject order = lastOrder();
        assertEquals("VN30F2412", order.get("symbol").getAsString());
        assertEquals("LONG", order.get("side").getAsString());
        assertEquals(2, order.get("quantity").getAsInt());
        // Compared within 0.001 because the price is read as a double.
        assertEquals(1310.5, order.get("price").getAsDouble(), 0.001);
        assertEquals("Chờ khớp", order.get("status").getAsString());

        // The Deal tab's order book lists it.
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(1).select();
        assertNotNull(CancelOrderTest.orderRow(main, order.get("orderNo").getAsString()));
    }

    @Test
    public void wrongPinIsRefusedAndNoOrderIsPlaced() throws Exception {
        Activity main = openOrderPage();
        int before = AppDriver.backend().orders().size();

        // The PIN 000000 is expected to be refused.
        orderLong(main.getWindow().getDecorView(), "1", "000000");

        // The order panel's own polls may show toasts too: look for this one among them.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000));
        // Only the toast and an unchanged count are checked: a refused PIN must store nothing.
        assertEquals(before, AppDriver.backend().orders().size());
    }

    @Test
    public void orderAfterTheSessionEndedReturnsToLogin() throws Exception {
        Activity main = openOrderPage();
        DataManager dataManager = ((MvpApp) main.getApplication()).getComponent().getDataManager();
        // The session id is set after login, so the empty value checked later can only come from
        // the session ending.
        assertFalse(dataManager.getSID().isEmpty());
        int before = AppDriver.backend().orders().size();
        // The backend ends this account's sessions before the order, so the order is answered with
        // an ended session.
        AppDriver.backend().endSessions("068C000001");

        orderLong(main.getWindow().getDecorView(), "1", "123456");

        // The order's answer ends the session: the login screen opens (an earlier start of the main screen may be listed first).
        assertTrue(AppDriver.waitFor(() -> {
            // getNextStartedActivity takes intents off the queue one at a time, so repeated polls
            // move past earlier starts.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginSmartEasyActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000));
        // The stored session id is cleared to an empty string.
        assertEquals("", dataManager.getSID());
        assertEquals(before, AppDriver.backend().orders().size());
    }
}
