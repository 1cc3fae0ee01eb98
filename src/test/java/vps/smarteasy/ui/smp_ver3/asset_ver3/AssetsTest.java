/*
 * Drives the Deal tab's assets page for the real account. The summary figures must equal the
 * backend's account status run through CommonUtils.formatMoney, and the position rows must show
 * each contract's net volume and profit. The second test taps positions, once on the assets page
 * and once in the order panel. It checks that the order form is prefilled to close the position,
 * that a wrong PIN stores nothing, and that the right PIN appends the closing order to the
 * backend's list. openAssets must run after login and opens the order panel itself; status() and
 * sizeOfOrders() ask the backend again on every call.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Deal tab's "Tài sản" page, and closing a position from its rows or from the order panel. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    private static View openAssets(Activity main) {
        OrderPanelTest.openPanel(main);
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(3).select();
        // A lambda can't assign a local variable, so the page comes back through a one-slot array.
        // The wait ends once lnCK holds three rows and the total-assets row equals the backend's
        // formatted "assets". After a timeout, the returned page may be null or incomplete.
        View[] page = new View[1];
        AppDriver.waitFor(() -> {
            AssetsFragmentVer3 fragment = OrderPanelTest.fragment(((FragmentActivity) main).getSupportFragmentManager(), AssetsFragmentVer3.class);
            page[0] = fragment == null ? null : fragment.getView();
            return page[0] != null && ((ViewGroup) page[0].findViewById(R.id.lnCK)).getChildCount() == 3
                    && figures(page[0]).getOrDefault("Tổng tài sản", "").equals(CommonUtils.formatMoney(status("assets")));
        }, 10000);
        return page[0];
    }

    /**
     * Maps each row's title to its value in screen order; if a title repeats, the last row's value
     * is kept.
     */
    private static Map<String, String> figures(View page) {
        Map<String, String> rows = new LinkedHashMap<>();
        ViewGroup table = page.findViewById(R.id.lnAsset);
        for (int i = 0; i < table.getChildCount(); i++) {
            rows.put(text(table.getChildAt(i), R.id.tvTitle), text(table.getChildAt(i), R.id.tvValue));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Wraps the IOException in an unchecked exception so openAssets's wait condition can call
     * this, since openAssets declares no checked exception.
     */
    private static String status(String field) {
        try {
            return AppDriver.backend().accountStatus("068C000001").get(field).getAsString();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void assetsShowTheAccountsFiguresAndOpenPositions() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        View page = openAssets(main);
        Map<String, String> figures = figures(page);
        assertEquals(CommonUtils.formatMoney(status("vm")), figures.get("Lãi/lỗ"));
        assertEquals("1,280,000", figures.get("Lãi/lỗ"));   // LONG 2 x (1310.5 - 1305.0) and SHORT 1 x (1302.0 - 1300.2), x 100,000
        assertEquals(CommonUtils.formatMoney(status("unrelizeVM")), figures.get("Lãi/lỗ chưa đóng"));
        assertEquals(CommonUtils.formatMoney(status("avaiCash")), figures.get("Tiền mặt"));
        assertEquals(CommonUtils.formatMoney(status("im")), figures.get("Ký quỹ ban đầu"));
        // The buying-power title divides avaiColla by this unit. 1310.5 x 100,000 x 0.17 rounds to
        // 22,278,500, so collateral of 100,000,000 would show "( 4)" by integer division.
        long unit = Math.round(1310.5 * 100000 * 0.17);
        assertEquals(CommonUtils.formatMoney(status("avaiColla")), figures.get("Sức mua ( " + Long.parseLong(status("avaiColla")) / unit + ")"));

        ViewGroup positions = page.findViewById(R.id.lnCK);
        // Row 0 is not read; rows 1 and 2 are the LONG 2 and SHORT 1 positions. The LONG row shows
        // "-" in the profit field, while the SHORT row shows its amount.
        assertEquals("VN30F2412|2|-", text(positions.getChildAt(1), R.id.txtCodeContact) + "|" + text(positions.getChildAt(1), R.id.txtNet) + "|" + text(positions.getChildAt(1), R.id.txtLaiLo));
        assertEquals("VN30F2501|-1|480,000", text(positions.getChildAt(2), R.id.txtCodeContact) + "|" + text(positions.getChildAt(2), R.id.txtNet) + "|" + text(positions.getChildAt(2), R.id.txtLaiLo));
    }

    /**
     * Assumes the backend appends new orders at the end of its list.
     */
    private static JsonObject lastOrder() throws Exception {
        JsonArray orders = AppDriver.backend().orders();
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /**
     * Fills the most recent dialog, so it must be called right after the click that opened the
     * confirmation.
     */
    private static void confirm(String pin) {
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.editPin)).setText(pin);
        confirm.findViewById(R.id.btnSaveOrder).performClick();
    }

    @Test
    public void tappingAPositionPrefillsTheClosingOrderWhichIsStored() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        View assets = openAssets(main);
        // The order form's pickers and buttons sit outside the assets fragment's view, so they are
        // looked up from the window's whole view tree.
        View page = main.getWindow().getDecorView();
        int before = AppDriver.backend().orders().size();

        // The SHORT 1 row: the order page opens with 1 contract and only LONG left to close it.
        ((ViewGroup) assets.findViewById(R.id.lnCK)).getChildAt(2).performClick();
        // Tapping a position switches back to the order tab at position 0.
        AppDriver.waitFor(() -> ((TabLayout) main.findViewById(R.id.tabStockDetail)).getSelectedTabPosition() == 0, 3000);
        assertEquals("1", text(page.findViewById(R.id.number_picker_vol), R.id.display));
        assertFalse(page.findViewById(R.id.btnShort).isEnabled());
        page.findViewById(R.id.btnLong).performClick();
        confirm("000000");
        // With the wrong PIN, the error toast must show and the backend's order count must stay at
        // before.
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000);
        assertTrue(ShadowToast.showedToast("Sai mã PIN."));
        assertEquals(before, AppDriver.backend().orders().size());
        // Dismissing the failed confirmation lets the next click open a fresh dialog for confirm()
        // to fill.
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.btnLong).performClick();
        confirm("123456");
        AppDriver.waitFor(() -> sizeOfOrders() == before + 1, 10000);
        JsonObject closing = lastOrder();
        assertEquals("LONG|1", closing.get("side").getAsString() + "|" + closing.get("quantity").getAsInt());

        // The order panel's position cell (LONG 2 of the shown contract): 2 contracts, SHORT to close.
        View panel = OrderPanelTest.openPanel(main);
        // Cell 3 of the panel's asset cells is the position. It is polled until it shows 2,
        // because it fills after the panel opens.
        View cell = ((ViewGroup) panel.findViewById(R.id.lnAssets)).getChildAt(3);
        AppDriver.waitFor(() -> "2".equals(text(cell, R.id.tvValue)), 10000);
        cell.performClick();
        assertEquals("2", text(page.findViewById(R.id.number_picker_vol), R.id.display));
        assertFalse(page.findViewById(R.id.btnLong).isEnabled());
        page.findViewById(R.id.btnShort).performClick();
        confirm("123456");
        AppDriver.waitFor(() -> sizeOfOrders() == before + 2, 10000);
        JsonObject second = lastOrder();
        assertEquals("VN30F2412|SHORT|2", second.get("symbol").getAsString() + "|" + second.get("side").getAsString() + "|" + second.get("quantity").getAsInt());
    }

    /**
     * Unchecked wrapper so the wait conditions can call it.
     */
    private static int sizeOfOrders() {
        try {
            return AppDriver.backend().orders().size();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
