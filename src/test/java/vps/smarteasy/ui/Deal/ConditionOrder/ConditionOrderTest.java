/*
 * Exercises the conditional-order page of the Deal tab. The start helper runs the launcher so its
 * version check completes, then logs in, and openPage waits until the page's table matches the
 * backend. The helpers rows, stored and status read the same data from two sides: the rendered
 * table and the backend's stored orders for one account. The tests compare these two while
 * switching status filters, and they cancel one waiting order with a wrong PIN and then the right
 * PIN.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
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
import static org.junit.Assert.assertTrue;

/** The Deal tab's "Lệnh điều kiện" page: conditional orders by status, and cancelling a waiting one with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class ConditionOrderTest {

    /**
     * Starts from the launcher, whose version check stores the hosts the app calls (this page's request, unlike the
     * others, needs the member host stored), then logs in.
     */
    private static Activity start() throws Exception {
        AppDriver.backend();
        org.robolectric.android.controller.ActivityController<vps.smarteasy.ui.splash.SplashSmartEasyActivity> splash =
                org.robolectric.Robolectric.buildActivity(vps.smarteasy.ui.splash.SplashSmartEasyActivity.class).setup();
        // Waits until the launcher has queued its next activity, which marks its check as done;
        // the result is ignored, so a timeout here surfaces later rather than failing at this
        // point.
        AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(splash.get()).peekNextStartedActivity() != null, 10000);
        // Tears the launcher down before login starts the main screen, so the two activities do
        // not run side by side.
        splash.pause().stop().destroy();
        return AppDriver.login("068C000001", "123456");
    }

    /** Opens the page and answers its view once its table lists what the backend holds for the account. */
    public static View openPage(Activity main) throws Exception {
        // Tab index 2 of tabStockDetail is the page under test; OrderPanelTest.openPanel brings up
        // the Deal tab holding that tab row first.
        OrderPanelTest.openPanel(main);
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(2).select();
        // A one-element array lets the lambda hand the found view back out of waitFor.
        View[] page = new View[1];
        AppDriver.waitFor(() -> {
            // The fragment is created after the tab is selected, so it is looked up on every poll
            // until it exists and has a view.
            ConditionOrderFragment fragment = OrderPanelTest.fragment(((FragmentActivity) main).getSupportFragmentManager(), ConditionOrderFragment.class);
            page[0] = fragment == null ? null : fragment.getView();
            return page[0] != null;
        }, 10000);
        // "Tất cả": every conditional order of the account, once the page's own first load has answered (a load still
        // on its way would answer after the next filter's and list them all again).
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = page[0].findViewById(R.id.swiperefresh);
        // Matches the row count against every stored order of the account, i.e. stored("").
        AppDriver.waitFor(() -> rows(page[0]).size() == stored("").size(), 10000);
        page[0].findViewById(R.id.lnTatCa).performClick();
        // The refresh indicator must also have stopped, or a reload still in flight could replace
        // the rows just counted. Neither wait's result is checked, so a page that never fills is
        // returned as it stands.
        AppDriver.waitFor(() -> !refresh.isRefreshing() && rows(page[0]).size() == stored("").size(), 10000);
        return page[0];
    }

    /** The table's rows (after the header) as "symbol|side|condition|price". */
    static List<String> rows(View page) {
        // The table is a plain ViewGroup of row views; child 0 is the header, hence the loop
        // starting at 1.
        ViewGroup table = page.findViewById(R.id.tab_layout);
        List<String> rows = new ArrayList<>();
        for (int i = 1; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            rows.add(text(row, R.id.txtCodeContact) + "|" + text(row, R.id.txtType) + "|" + text(row, R.id.txtdkKichoat) + "|" + text(row, R.id.txtPriceOrder));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The account's stored conditional orders with the status (all when empty), newest first. */
    static List<JsonObject> stored(String status) {
        // Orders of other users sharing the backend are dropped by the user check.
        List<JsonObject> rows = new ArrayList<>();
        try {
            for (JsonElement element : AppDriver.backend().conditionOrders()) {
                JsonObject order = element.getAsJsonObject();
                if ("068C000001".equals(order.get("user").getAsString()) && (status.isEmpty() || status.equals(order.get("status").getAsString()))) {
                    // Inserting at index 0 reverses the backend's order; for example, stored
                    // orders A, B, C come out as C, B, A.
                    rows.add(0, order);
                }
            }
        } catch (java.io.IOException e) {
            // Rewrapped as unchecked so the helper can be called inside waitFor lambdas, which
            // cannot throw checked exceptions.
            throw new java.io.UncheckedIOException(e);
        }
        return rows;
    }

    /**
     * Answers the stored status of one order number, or null when the account has no such order.
     */
    private static String status(String orderNo) {
        for (JsonObject order : stored("")) {
            if (orderNo.equals(order.get("orderNo").getAsString())) {
                return order.get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void conditionalOrdersAreListedAndFilteredByStatus() throws Exception {
        Activity main = start();
        View page = openPage(main);
        List<String> all = rows(page);
        // Both rows are built with the rows() format: symbol, side, trigger condition, then the
        // price with its contract count.
        assertTrue(all.toString(), all.contains("VN30F2412|SHORT|GK<=1292.0|1290.0 (1HĐ)"));
        assertTrue(all.toString(), all.contains("VN30F2412|LONG|GK>=1304.0|1305.0 (2HĐ)"));

        // The "Chờ khớp" filter corresponds to stored status "0", and the "Khớp" filter on the
        // next click corresponds to status "1".
        page.findViewById(R.id.lnChoKhop).performClick();
        AppDriver.waitFor(() -> rows(page).size() == stored("0").size(), 5000);
        assertEquals(stored("0").size(), rows(page).size());
        // The LONG order is the one with status "1", so it must not appear among the waiting rows.
        assertTrue(!rows(page).contains("VN30F2412|LONG|GK>=1304.0|1305.0 (2HĐ)"));

        page.findViewById(R.id.lnKhop).performClick();
        AppDriver.waitFor(() -> rows(page).size() == stored("1").size(), 5000);
        // Exactly one stored order of the account has status "1", so the filtered table is that
        // single row.
        assertEquals(List.of("VN30F2412|LONG|GK>=1304.0|1305.0 (2HĐ)"), rows(page));
    }

    /**
     * Finds the row whose condition is GK>=1301.5 and asks to cancel it, then types the PIN into
     * the dialog and submits.
     */
    private static void cancel(View page, String pin) {
        ViewGroup table = page.findViewById(R.id.tab_layout);
        for (int i = 1; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (text(row, R.id.txtdkKichoat).equals("GK>=1301.5")) {
                // The row's actions are hidden until the row is tapped; tapping an already opened
                // row would be skipped, since it could fold the actions away again.
                if (!row.findViewById(R.id.lnHuySua).isShown()) {
                    row.performClick();
                }
                row.findViewById(R.id.lnHuy).performClick();
            }
        }
        Dialog dialog = null;
        // Keeps the last dialog that is still showing and has a PIN field, passing over earlier
        // dialogs Robolectric still records.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() && shown.findViewById(R.id.editPin) != null ? shown : dialog;
        }
        ((EditText) dialog.findViewById(R.id.editPin)).setText(pin);
        dialog.findViewById(R.id.btnSaveOrder).performClick();
    }

    @Test
    public void waitingConditionalOrderIsCancelledWithThePinAndAWrongPinIsRefused() throws Exception {
        Activity main = start();
        View page = openPage(main);
        // Order 903 is the one with condition GK>=1301.5, and it starts out waiting, status "0".
        assertEquals("0", status("903"));

        cancel(page, "000000");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000);
        assertTrue(ShadowToast.showedToast("Sai mã PIN."));
        // A refused PIN leaves the stored order unchanged.
        assertEquals("0", status("903"));

        // The backend stores the cancel before its answer reaches the screen: wait for the screen's message.
        View shown = ((ViewGroup) page.findViewById(R.id.tab_layout)).getChildAt(1);
        // The first row's view is kept beforehand; after a successful cancel the table is rebuilt,
        // so that view drops out of it.
        cancel(page, "123456");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"), 10000);
        assertTrue(ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"));
        // The cancel reloads the list shown ("Tất cả"); a filter picked before that answer would be listed over by it.
        assertTrue(AppDriver.waitFor(() -> ((ViewGroup) page.findViewById(R.id.tab_layout)).indexOfChild(shown) < 0, 10000));
        // Status "2" is the cancelled state; order 901, still "0", shows that only the chosen
        // order was cancelled.
        assertEquals("2", status("903"));
        assertEquals("0", status("901"));
        // The page reloads: the order now shows as cancelled and is no longer among the waiting ones.
        page.findViewById(R.id.lnChoKhop).performClick();
        AppDriver.waitFor(() -> rows(page).size() == stored("0").size(), 5000);
        // After filtering, none of the waiting rows carries the cancelled order's condition.
        assertTrue(rows(page).stream().noneMatch(row -> row.contains("GK>=1301.5")));
    }
}
