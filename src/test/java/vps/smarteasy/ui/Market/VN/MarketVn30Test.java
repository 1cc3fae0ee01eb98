/*
 * Checks the VN30 tab of the market screen against the seeded backend: one test compares every
 * symbol flagged vn30 in the seed file with the table, the other changes FPT's last price in the
 * running backend and waits for the open board to show it. Both read the table through rows, which
 * rebuilds a symbol-to-price map from the VNFragment's table on each poll, so the map reflects the
 * latest layout.
 */
package vps.smarteasy.ui.Market.VN;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketVn30Test {

    @Test
    public void vn30TabListsTheSeededBasketWithPrices() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, String> expected = new HashMap<>();
        for (JsonElement element : seed.getAsJsonArray("symbols")) {
            JsonObject symbol = element.getAsJsonObject();
            // Symbols without a vn30 field, or with it false, are left out of the expected basket.
            if (symbol.has("vn30") && symbol.get("vn30").getAsBoolean()) {
                // Prices are expected as String.valueOf of the seeded double, e.g. 131.8 as
                // "131.8" and 132 as "132.0".
                expected.put(symbol.get("symbol").getAsString(), String.valueOf(symbol.get("last").getAsDouble()));
            }
        }
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();

        Map<String, String> board = new HashMap<>();
        // The wait's result is ignored; the map comparison below shows the difference if the count
        // never matched.
        AppDriver.waitFor(() -> rows(main, board) == expected.size(), 10000);

        assertEquals(expected, board);
    }

    @Test
    public void aTradeInTheBackendReachesTheOpenBoard() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();
        Map<String, String> board = new HashMap<>();
        // Waits until FPT is on the board, so before holds its shown price rather than null.
        AppDriver.waitFor(() -> rows(main, board) > 0 && board.containsKey("FPT"), 10000);
        String before = board.get("FPT");

        // Trades inside the day's range, the second one back at the price the board showed.
        AppDriver.backend().setLastPrice("FPT", 131.8, 500);
        // The outcome is kept instead of asserted at once, so the backend is set back to the shown
        // price on the next line even if the board never showed 131.8.
        boolean shown = AppDriver.waitFor(() -> rows(main, board) > 0 && "131.8".equals(board.get("FPT")), 10000);
        // before is the board text parsed back to a double, so the backend returns to the price
        // the board started with and the last wait can look for that same text.
        AppDriver.backend().setLastPrice("FPT", Double.parseDouble(before), 300);

        assertTrue(board.toString(), shown);
        // The restored price must also reach the board within 10 s.
        assertTrue(board.toString(), AppDriver.waitFor(() -> rows(main, board) > 0 && before.equals(board.get("FPT")), 10000));
    }

    /** Reads the VN30 table's rows (symbol to price) into board; returns how many there are. */
    private static int rows(Activity main, Map<String, String> board) {
        VNFragment fragment = null;
        for (Fragment each : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Keeps the last VNFragment in the manager's list if several are present.
            fragment = each instanceof VNFragment ? (VNFragment) each : fragment;
        }
        if (fragment == null || fragment.getView() == null) {
            // -1 keeps both tests' waits polling, since they compare against counts of zero or
            // more.
            return -1;
        }
        ViewGroup table = fragment.getView().findViewById(R.id.tab_layout);
        // Cleared on every poll; a repeated symbol overwrites the earlier row's price.
        board.clear();
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView sym = table.getChildAt(i).findViewById(R.id.txtSym);
            TextView price = table.getChildAt(i).findViewById(R.id.txtPrice);
            board.put(sym.getText().toString(), price.getText().toString());
        }
        return table.getChildCount();
    }
}
