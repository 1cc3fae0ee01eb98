/*
 * Covers the normal login button. logIn builds a login screen, fills in the user and password and
 * taps login. One test checks that the seeded account reaches MainBottomNav and that the login
 * screen finishes. The other checks that a wrong password only shows the error toast.
 */
package vps.smarteasy.ui.login;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginSmartEasyActivity logIn(String user, String password) throws Exception {
        AppDriver.backend();
        LoginSmartEasyActivity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUser)).setText(user);
        ((EditText) login.findViewById(R.id.edtPass)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void seededAccountLogsInAndOpensTheMainScreen() throws Exception {
        LoginSmartEasyActivity login = logIn("068C000001", "123456");

        // Waits up to 10 s for an activity started from the login screen.
        Activity next = AppDriver.follow(login, 10000);

        assertTrue(String.valueOf(next), next instanceof MainBottomNav);
        // The login screen finishes itself once the main screen starts.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMessage() throws Exception {
        LoginSmartEasyActivity login = logIn("068C000001", "wrong");

        // The wait's result is ignored, so if no toast arrives the next assertion fails with null
        // as the actual text.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("Tài khoản hoặc mật khẩu không đúng", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
