/*
 * Checks that the login screen's forgot-password link starts the forgot-password page, with the
 * expected toolbar title, while the login activity keeps running beneath it.
 */
package vps.smarteasy.ui.ForgotPassword;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void loginLinkOpensTheForgotPasswordPage() throws Exception {
        // The backend is started first. The login activity is then built directly instead of going
        // through AppDriver.login.
        AppDriver.backend();
        LoginSmartEasyActivity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();

        AppDriver.tap(login.findViewById(R.id.txtForgotPass));
        Activity page = AppDriver.follow(login, 5000);

        assertTrue(String.valueOf(page), page instanceof ForgotPasswordActivity);
        Toolbar toolbar = page.findViewById(R.id.barForgot);
        // The title is compared exactly, including its three leading spaces.
        assertEquals("   Quên mật khâut", toolbar.getTitle().toString());
        // The login screen stays under it, to come back to.
        assertTrue(!login.isFinishing());
    }
}
