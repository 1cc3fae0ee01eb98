/*
 * Hosts the two legacy asset pages, AssetFragment and SecurityFragment, on the main screen and
 * checks them against the backend. The asset page's key/value table is read by the table helper
 * and compared field by field with the account status from the status helper. The positions table
 * is checked row by row, and tapping a position must open the trade screen prefilled with the
 * opposite side.
 */
package vps.smarteasy.ui.Deal.asssets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Deal.security.SecurityFragment;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * AssetFragment and SecurityFragment, which nothing in the app creates: hosted on the main screen the way their
 * sibling, the Deal tab's "Tài sản" page (AssetsFragmentVer3), is hosted on the main screen's fragment manager.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAssetsTest {

    /**
     * Collects the rows that have a key text into a map of key to value, keeping table order; rows
     * without txtKey, such as section headers, are skipped, and a repeated key keeps its last
     * value.
     */
    private static Map<String, String> table(View page) {
        Map<String, String> rows = new LinkedHashMap<>();
        ViewGroup table = page.findViewById(R.id.tab_layout);
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView key = table.getChildAt(i).findViewById(R.id.txtKey);
            if (key != null) {
                rows.put(key.getText().toString(), ((TextView) table.getChildAt(i).findViewById(R.id.txtValue)).getText().toString());
            }
        }
        return rows;
    }

    /**
     * Reads one field of the account's backend status, rewrapping IOException so the helper works
     * inside waitFor lambdas.
     */
    private static String status(String field) {
        try {
            return AppDriver.backend().accountStatus("068C000001").get(field).getAsString();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void legacyAssetTableAndPositionsShowTheAccountAndAPositionOpensItsClosingOrder() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        OrderPanelTest.openPanel(main);
        AssetFragment assets = new AssetFragment();
        SecurityFragment positions = new SecurityFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, assets).add(android.R.id.content, positions).commitNow();
        // Showing the Deal tab's assets posts the event both asset pages load on.
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(3).select();

        // Waits on the total-assets row, which fills once the load triggered by the tab answers.
        AppDriver.waitFor(() -> CommonUtils.formatMoney(status("assets")).equals(table(assets.getView()).get("Tổng tài sản")), 10000);
        Map<String, String> figures = table(assets.getView());
        assertEquals(CommonUtils.formatMoney(status("assets")), figures.get("Tổng tài sản"));
        assertEquals(CommonUtils.formatMoney(status("avaiCash")), figures.get("Tiền mặt"));
        // The key carries a trailing space exactly as the page labels it.
        assertEquals(CommonUtils.formatMoney(status("avaiColla")), figures.get("Sức mua "));
        assertEquals(CommonUtils.formatMoney(status("im")), figures.get("Ký quỹ ban đầu"));
        // The total profit and loss is checked against a fixed figure rather than a backend field.
        assertEquals("1,280,000", figures.get("Lãi lỗ tổng"));
        assertEquals(CommonUtils.formatMoney(status("unrelizeVM")), figures.get("Lãi lỗ (Chưa đóng)"));

        // Positions: a header, the LONG 2 and SHORT 1 rows and their total.
        ViewGroup rows = positions.getView().findViewById(R.id.tab_layout);
        // Four children are expected: the header, the two position rows and the total row.
        AppDriver.waitFor(() -> rows.getChildCount() == 4, 10000);
        assertEquals("VN30F2412|2|-", text(rows.getChildAt(1), R.id.txtCodeContact) + "|" + text(rows.getChildAt(1), R.id.txtNet) + "|" + text(rows.getChildAt(1), R.id.txtLaiLo));
        // The SHORT position shows a net of -1; its profit, 480,000, is also the whole total on
        // the next line, since the LONG row shows "-".
        assertEquals("VN30F2501|-1|480,000", text(rows.getChildAt(2), R.id.txtCodeContact) + "|" + text(rows.getChildAt(2), R.id.txtNet) + "|" + text(rows.getChildAt(2), R.id.txtLaiLo));
        assertEquals("480,000", text(rows.getChildAt(3), R.id.txtValue));

        // The SHORT 1 row opens the trade screen with the closing LONG 1 filled in.
        rows.getChildAt(2).performClick();
        // follow answers the activity the tap started, waiting up to five seconds.
        Activity trade = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(trade), trade instanceof TradeDetailActivity);
        assertEquals("VN30F2501", ((EditText) trade.findViewById(R.id.edtSym)).getText().toString());
        assertEquals("1", ((EditText) trade.findViewById(R.id.edtVolume)).getText().toString());
        // Closing a SHORT takes a LONG, so the SHORT button is disabled on the prefilled trade
        // screen.
        assertFalse(trade.findViewById(R.id.btnShort).isEnabled());
    }
}
