/*
 * Follows a login by an account that has no derivatives sub-account. The login shows an offer
 * dialog. Registering must first refuse an unticked agreement, then have the backend issue an OTP,
 * refuse a wrong OTP without creating anything, and with the right OTP create the sub-account and
 * open the main screen. derivativeAccount reads the backend's stored account state, so each step
 * is checked on the server side as well as on screen.
 */
package vps.smarteasy.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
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
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OpenDerivativeAccountTest {

    private static final String USER = "068C000009";

    private static String derivativeAccount(BrokerBackend backend) {
        // Returns the accCode of the first sub-account whose type is "D", or null when there is
        // none.
        for (JsonElement sub : backend.accountState(USER).getAsJsonArray("subAccounts")) {
            if ("D".equals(((JsonObject) sub).get("type").getAsString())) {
                return ((JsonObject) sub).get("accCode").getAsString();
            }
        }
        return null;
    }

    @Test
    public void loginWithoutDerivativesOffersTheAccountAndPinWithOtpOpensIt() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        LoginSmartEasyActivity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        LoginVirtualTest.type(login, USER, "xyz789");
        AppDriver.tap(login.findViewById(R.id.btnLogin));
        // A one-slot array lets the lambda store the dialog it found, since a lambda can only
        // capture effectively final locals.
        Dialog[] offer = new Dialog[1];
        // The dialog counts as the offer only when it holds the agreement checkbox, not merely
        // when some dialog is showing.
        assertTrue(AppDriver.waitFor(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].findViewById(R.id.cbAgreement) != null, 10000));

        // The terms first, then PIN and the OTP the backend sent.
        offer[0].findViewById(vn.com.vps.smarteasy.R.id.btnRegister).performClick();
        // With the box unticked, the register tap only shows the agreement toast.
        assertTrue(ShadowToast.showedToast("Hãy tích vào ô đồng ý điều khoản"));
        ((CheckBox) offer[0].findViewById(R.id.cbAgreement)).setChecked(true);
        offer[0].findViewById(vn.com.vps.smarteasy.R.id.btnRegister).performClick();
        // The tap with the box ticked makes the backend issue an OTP for the user, and the test
        // waits for it before filling in the form.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) offer[0].findViewById(R.id.edPIN)).setText("246810");

        String otp = backend.otp(USER);
        ((EditText) offer[0].findViewById(R.id.edOTP)).setText(otp.equals("000000") ? "111111" : "000000");
        offer[0].findViewById(vn.com.vps.smarteasy.R.id.btnRegister).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        // The refused OTP must leave the backend without a derivatives sub-account.
        assertEquals(null, derivativeAccount(backend));

        ((EditText) offer[0].findViewById(R.id.edOTP)).setText(otp);
        offer[0].findViewById(vn.com.vps.smarteasy.R.id.btnRegister).performClick();
        Activity main = AppDriver.follow(login, 10000);
        assertTrue(String.valueOf(main), main instanceof MainBottomNav);
        // The backend now lists the new sub-account under the code "0680000098".
        assertEquals("0680000098", derivativeAccount(backend));

        // The next login lists it and goes straight to the main screen.
        assertTrue(AppDriver.login(USER, "xyz789") instanceof MainBottomNav);
    }
}
