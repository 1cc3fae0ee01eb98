/*
 * Checks that the Deal tab's realtime toggle decides whether live trades overwrite the order
 * price. Trades are pushed through the backend's setLastPrice. The socket is reconnected first so
 * the panel subscribes to its contract's feed. The test then goes on, off and on again, each time
 * watching either the price field or the total-volume text.
 */
package vps.smarteasy.ui.Deal;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import io.socket.client.Socket;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.smp_ver3.info_ps.OrderPanelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Deal tab's realtime toggle: on, the order price follows the live trades; off, a typed price stays. */
@RunWith(RobolectricTestRunner.class)
public class RealtimePriceToggleTest {

    @Test
    public void orderPriceFollowsTradesOnlyWhileTheToggleIsOn() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login("068C000001", "123456");
        View panel = OrderPanelTest.openPanel(main);
        // The total-volume text changes with every trade the panel receives, whether the toggle is
        // on or off, so it shows a trade has arrived.
        TextView volume = panel.findViewById(R.id.tvTongKL);
        EditText price = main.findViewById(R.id.number_picker_price).findViewById(R.id.display);
        // The panel joins its contract's trades when the feed connects (onEventBusHomeNew3SocketIO); the feed connected
        // at login, maybe before the panel was there with its contract: it connects again, as after a network change.
        Socket feed = MainBottomNav.mSocket;
        // Disconnecting and reconnecting fires the connect handling again, now that the panel and
        // its contract exist.
        feed.disconnect();
        feed.connect();
        assertTrue(AppDriver.waitFor(feed::connected, 10000));

        // On (as the tab opens): the trades move the order price.
        assertTrue(AppDriver.waitFor(() -> {
            // The trade is re-sent on every poll, so one sent before the panel had joined the feed
            // does not leave the wait hanging.
            backend.setLastPrice("VN30F2412", 1311.0, 1);
            return "1311.0".contentEquals(price.getText());
        }, 10000));

        // Off: the panel hears the next trade (its volume), the typed price stays.
        main.findViewById(R.id.toggleRealtime).performClick();
        assertTrue(ShadowToast.showedToast("Tắt tính năng cập nhật giá đặt realtime"));
        // Typed after the toggle is off, this price must survive the next trade.
        price.setText("1305.5");
        String before = volume.getText().toString();
        backend.setLastPrice("VN30F2412", 1312.0, 3);
        // Waiting on the volume rather than a fixed delay proves the trade reached the panel
        // before the price is checked.
        assertTrue(AppDriver.waitFor(() -> !before.contentEquals(volume.getText()), 10000));
        assertEquals("1305.5", price.getText().toString());

        // On again: the price follows the next trade.
        main.findViewById(R.id.toggleRealtime).performClick();
        assertTrue(ShadowToast.showedToast("Bật tính năng cập nhật giá đặt realtime"));
        // Prices differ at each step (1311.0, 1312.0, 1313.0), so a match can only come from the
        // latest trade.
        backend.setLastPrice("VN30F2412", 1313.0, 2);
        assertTrue(AppDriver.waitFor(() -> "1313.0".contentEquals(price.getText()), 10000));
    }
}
