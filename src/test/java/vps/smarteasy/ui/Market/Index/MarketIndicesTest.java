/*
 * Logs in, opens the market tab and reads the index table back into a map from row name to price,
 * then checks it against the seed file the stub backend starts from. The first test expects one
 * row for each seeded VN and world index. VN rows are keyed by their label and world values are
 * shown with two decimals. The second test sends a tick for a world index that has no matching row
 * and checks that the board is left as it was.
 */
package vps.smarteasy.ui.Market.Index;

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
import java.util.Locale;
import java.util.Map;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketIndicesTest {

    @Test
    public void marketTabListsTheSeededVnAndWorldIndices() throws Exception {
        // The expected values come from the seed file itself, so the test follows any change made
        // to it.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();

        Map<String, String> board = new HashMap<>();
        // Every VN and every world index in the seed must get its own row, so the count is the sum
        // of both arrays.
        int expected = seed.getAsJsonArray("indices").size() + seed.getAsJsonArray("worldIndices").size();
        // rows gives -1 while the fragment or its view is missing, so the wait keeps polling until
        // the count matches.
        assertTrue(AppDriver.waitFor(() -> rows(main, board) == expected, 10000));

        Map<String, String> vnNames = Map.of("VNINDEX", "VN Index", "VN30", "VN30 Index", "HNX", "HNX Index", "UPCOM", "Upcom Index");
        for (JsonElement element : seed.getAsJsonArray("indices")) {
            JsonObject index = element.getAsJsonObject();
            // VN rows are keyed by their label, so the seed name is looked up in vnNames first;
            // the price is the double's plain Java string, so 1265.3 stays "1265.3".
            assertEquals(String.valueOf(index.get("value").getAsDouble()), board.get(vnNames.get(index.get("name").getAsString())));
        }
        for (JsonElement element : seed.getAsJsonArray("worldIndices")) {
            JsonObject index = element.getAsJsonObject();
            // World values are printed with two decimals under Locale.ROOT, so the separator is
            // always a point: 3400.0 shows as "3400.00".
            assertEquals(String.format(Locale.ROOT, "%.2f", index.get("value").getAsDouble()), board.get(index.get("index").getAsString()));
        }
    }

    // The feed's Shanghai tick is for a row that the table keys as SHANGHAI, while the screen looks for "Shanghai": no row
    // changes and the app goes on.
    @Test
    public void worldIndexTickForARowNotShownChangesNothing() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(1).select();
        Map<String, String> board = new HashMap<>();
        assertTrue(AppDriver.waitFor(() -> rows(main, board) > 0 && board.containsKey("SHANGHAI"), 10000));
        Map<String, String> before = new HashMap<>(board);

        AppDriver.backend().setIndexValue("SHANGHAI", 3400.0);
        // A condition that never holds makes waitFor let 2.5 seconds of app time pass, so the tick
        // has time to reach the screen.
        AppDriver.waitFor(() -> false, 2500);
        rows(main, board);
        // Comparing the whole maps shows that no row changed its name or its price.
        assertEquals(before, board);
    }

    /** Reads the index table's rows (name to price) into board; returns how many there are. */
    private static int rows(Activity main, Map<String, String> board) {
        // The loop keeps the last IndexFragment in the manager's list, not the first.
        IndexFragment fragment = null;
        for (Fragment each : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            fragment = each instanceof IndexFragment ? (IndexFragment) each : fragment;
        }
        if (fragment == null || fragment.getView() == null) {
            return -1;
        }
        ViewGroup table = fragment.getView().findViewById(R.id.tab_layout);
        // board is cleared on each call, so a row that is gone since the last read does not
        // linger.
        board.clear();
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView sym = table.getChildAt(i).findViewById(R.id.txtSym);
            TextView price = table.getChildAt(i).findViewById(R.id.txtPrice);
            // Rows with the same name overwrite one another, so the map can hold fewer entries
            // than the count returned.
            board.put(sym.getText().toString(), price.getText().toString());
        }
        return table.getChildCount();
    }
}
