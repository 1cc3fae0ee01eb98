/*
 * Checks that an order placed in the app lowers the buying power shown on the older asset screen
 * without a reload. The test hosts an AssetFragment over the Deal tab and loads it. It places a
 * LONG of two contracts through PlaceOrderTest, then compares the new figure with the old one
 * minus two units of margin. It also checks the one new stored order.
 */
package vps.smarteasy.ui.Deal.asssets;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.smp_ver3.order_ver3.PlaceOrderTest;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AssetRealtimeTest {

    @Test
    public void anOrderPlacedInTheAppLowersTheBuyingPowerTheAssetScreenShows() throws Exception {
        Activity main = PlaceOrderTest.openOrderPage();
        DealFragment deal = null;
        // Takes the last DealFragment in the manager; it stays null if none is attached.
        for (Fragment each : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            deal = each instanceof DealFragment ? (DealFragment) each : deal;
        }
        // Nothing in the app opens this older asset screen: it is hosted over the Deal tab, which it reports to.
        AssetFragment assets = new AssetFragment(deal);
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, assets).commitNow();
        assets.onRefresh();
        // unitPrice must be loaded, because the expected figure is derived from it; dictController
        // maps keys to the screen's views.
        AppDriver.waitFor(() -> assets.dictController != null && assets.unitPrice > 0, 10000);
        TextView power = (TextView) assets.dictController.get("VIEW_SM");
        String before = power.getText().toString();
        // The order count before placing is also the index the new order should take.
        int orders = AppDriver.backend().orders().size();

        PlaceOrderTest.orderLong(main.getWindow().getDecorView(), "2", "123456");

        // The two contracts hold the margin of two units; the screen hears it without reloading.
        AppDriver.waitFor(() -> !before.equals(power.getText().toString()), 10000);
        // The formatted text is stripped to digits and minus sign. For example, "10,000,000"
        // becomes 10000000, and with a unitPrice of 1,000,000 the expected value is 8,000,000.
        long expected = Long.parseLong(before.replaceAll("[^0-9-]", "")) - 2L * assets.unitPrice;
        assertEquals(CommonUtils.formatMoney(String.valueOf(expected)), power.getText().toString());
        JsonArray stored = AppDriver.backend().orders();
        assertEquals(orders + 1, stored.size());
        // The new order is the last stored one and is still waiting to be matched.
        assertEquals("Chờ khớp", stored.get(orders).getAsJsonObject().get("status").getAsString());
    }
}
