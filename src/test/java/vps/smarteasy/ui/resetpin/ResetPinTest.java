/*
 * Resets the PIN of a logged-in account through ResetPinActivity and proves the new PIN works by
 * placing a futures order. The activity is built on its own while the main screen from login stays
 * alive, so the order can be placed there afterwards. A wrong OTP keeps the old PIN and leaves the
 * screen open. The right OTP finishes the screen and changes the backend's PIN, which is then
 * typed into the order confirm dialog.
 */
package vps.smarteasy.ui.resetpin;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    private static final String USER = "068C000006";

    @Test
    public void otpResetsThePinAndTheNewPinPlacesAnOrder() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login(USER, "pin666");
        // The real account's menu (AccAdapter without isAoThat) opens it; the account tab always shows the virtual one.
        ResetPinActivity screen = Robolectric.buildActivity(ResetPinActivity.class).setup().get();

        AppDriver.tap(screen.findViewById(R.id.btnAgainOTP));
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        String otp = backend.otp(USER);
        ((EditText) screen.findViewById(R.id.editOTP)).setText(otp.equals("000000") ? "111111" : "000000");
        AppDriver.tap(screen.findViewById(R.id.btnCapNhat));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        assertEquals("666666", backend.pin(USER));
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.editOTP)).setText(otp);
        AppDriver.tap(screen.findViewById(R.id.btnCapNhat));
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Gửi yêu cầu thành công !"));
        // The new PIN is read from the backend only after the screen finishes, once the reset
        // request has gone through.
        String pin = backend.pin(USER);
        assertNotEquals("666666", pin);

        // The new PIN places an order from the Deal tab.
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.tvCurrentSym) != null
                && "VN30F2412".contentEquals(((TextView) main.findViewById(R.id.tvCurrentSym)).getText()), 10000));
        int before = backend.orders().size();
        ((EditText) main.findViewById(R.id.number_picker_vol).findViewById(R.id.display)).setText("1");
        main.findViewById(R.id.btnLong).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.editPin)).setText(pin);
        confirm.findViewById(R.id.btnSaveOrder).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu đặt lệnh thành công"), 10000));
        JsonArray orders = backend.orders();
        assertEquals(before + 1, orders.size());
        // The newest order is the last one in the backend's array, and it must belong to this
        // account.
        assertEquals(USER, ((JsonObject) orders.get(orders.size() - 1)).get("user").getAsString());
    }
}
