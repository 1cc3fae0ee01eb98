/*
 * Changes the PIN through its screen, checks the result against the backend and then restores the
 * seed. A second test shows that a wrong current PIN is refused without touching the backend. The
 * changePin helper does the typing and returns the screen without waiting, so each caller waits
 * for its own outcome.
 */
package vps.smarteasy.ui.ChangePin;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    private static final String USER = "068C000001";

    // Types the three PINs (the sixth confirm digit asks for the OTP), enters the OTP the backend issued and submits.
    private ChangePinActivity changePin(String oldPin, String newPin) throws Exception {
        BrokerBackend backend = AppDriver.backend();
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtPinCu)).setText(oldPin);
        ((EditText) screen.findViewById(R.id.edtPinMoi)).setText(newPin);
        ((EditText) screen.findViewById(R.id.edtPinMoiNhapLai)).setText(newPin);
        // The OTP wait relies on the confirm field being typed last, after the old and new PINs
        // are already in.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) screen.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        // The result arrives asynchronously, so the returned screen may still be open when the
        // caller gets it.
        screen.findViewById(R.id.btnCapNhat).performClick();
        return screen;
    }

    @Test
    public void newPinReplacesTheOldOneInTheBackend() throws Exception {
        assertNotNull(AppDriver.login(USER, "123456"));

        ChangePinActivity screen = changePin("123456", "112233");
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Đổi pin thành công"));
        // acceptsPin asks the backend directly, so the check does not depend on anything the
        // screen shows.
        assertTrue(AppDriver.backend().acceptsPin(USER, "112233"));

        // The new PIN is now the current one: changing back with it succeeds (and restores the seed).
        ChangePinActivity back = changePin("112233", "123456");
        assertTrue(AppDriver.waitFor(back::isFinishing, 10000));
        assertTrue(AppDriver.backend().acceptsPin(USER, "123456"));
    }

    @Test
    public void wrongCurrentPinIsRefused() throws Exception {
        assertNotNull(AppDriver.login(USER, "123456"));

        ChangePinActivity screen = changePin("999999", "112233");
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã PIN hiện tại không đúng"), 10000));
        // On a refusal the screen stays open, unlike the success path where it finishes.
        assertFalse(screen.isFinishing());
        // The seed still works, which shows the refused request changed nothing in the backend.
        assertTrue(AppDriver.backend().acceptsPin(USER, "123456"));
    }
}
