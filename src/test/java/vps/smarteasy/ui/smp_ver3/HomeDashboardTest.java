/*
 * Logs in to the real account and checks the home screen against the backend's seed file. The VN30
 * and VNINDEX index values must appear in the screen's text. The price, reference, ceiling and
 * floor fields must show the VN30F2412 contract's seeded figures. seed() and find() are shared
 * with the other home tests, which read the same file and pick entries by a field's value.
 */
package vps.smarteasy.ui.smp_ver3;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * The path is resolved against the working directory and the file is read again on every call;
     * if the file is missing, the IOException from Files.readAllBytes fails the test.
     */
    static JsonObject seed() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * A linear search that returns the first element whose field equals the value. Every element
     * must be an object carrying that field. If nothing matches, the test fails with the sought
     * value as the message.
     */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(value);
    }

    @Test
    public void homeShowsTheSeededIndexCardsAndContractSnapshot() throws Exception {
        JsonObject seed = seed();
        // Expected texts are built with String.valueOf on a double, so the screen must use the
        // same formatting: a value of 1300 must show as "1300.0", not "1300".
        String vn30 = String.valueOf(find(seed.getAsJsonArray("indices"), "name", "VN30").get("value").getAsDouble());
        String vnIndex = String.valueOf(find(seed.getAsJsonArray("indices"), "name", "VNINDEX").get("value").getAsDouble());
        JsonObject future = find(seed.getAsJsonArray("symbols"), "symbol", "VN30F2412");

        Activity main = AppDriver.login("068C000001", "123456");
        assertTrue(String.valueOf(main), main instanceof MainBottomNav);
        TextView price = main.findViewById(R.id.tvPrice);
        // Waits for both the index text and a non-empty price, since the cards and the contract
        // snapshot fill separately. The wait's result is ignored; after a timeout, the assertions
        // below report what is missing.
        AppDriver.waitFor(() -> AppDriver.text(main).contains(vn30) && price.getText().length() > 0, 10000);

        String shown = AppDriver.text(main);
        assertTrue(shown, shown.contains(vn30));
        assertTrue(shown, shown.contains(vnIndex));
        // The last price goes through float formatting and the other three through double, so each
        // expected string matches the way its field is formatted.
        assertEquals(String.valueOf(future.get("last").getAsFloat()), price.getText().toString());
        assertEquals(String.valueOf(future.get("ref").getAsDouble()), ((TextView) main.findViewById(R.id.tvR)).getText().toString());
        assertEquals(String.valueOf(future.get("ceil").getAsDouble()), ((TextView) main.findViewById(R.id.tvC)).getText().toString());
        assertEquals(String.valueOf(future.get("floor").getAsDouble()), ((TextView) main.findViewById(R.id.tvF)).getText().toString());
    }
}
