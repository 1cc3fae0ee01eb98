/*
 * Changes a user's password through the screen's two-tap OTP flow and proves the login now takes
 * the new password. It then changes the password back, so later tests find the seeded one.
 */
package vps.smarteasy.ui.ChangePassword;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static final String USER = "068C000001";

    @Test
    public void loginNeedsTheNewPasswordAfterTheChange() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        assertNotNull(AppDriver.login(USER, "123456"));

        // The first tap checks the fields and asks for an OTP, the second sends the change with it.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtPinCu)).setText("123456");
        ((EditText) screen.findViewById(R.id.edtPinMoi)).setText("Abc@1234");
        ((EditText) screen.findViewById(R.id.edtPinMoiNhapLai)).setText("Abc@1234");
        screen.findViewById(R.id.btnCapNhat).performClick();
        // The OTP exists only once the first tap's request has reached the backend, so it is
        // polled for before being typed.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) screen.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        screen.findViewById(R.id.btnCapNhat).performClick();
        // The screen finishing is the sign that the change went through; the toast is checked only
        // after it.
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Thay đổi mật khẩu thành công"));

        assertNotNull(AppDriver.login(USER, "Abc@1234"));

        // Restores the seeded password through the presenter (the screen's rule refuses a short one like the seed).
        ChangePasswordActivity back = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // getOTP takes the resend button view. The second screen is never filled in, so the
        // restore is driven by the presenter calls alone.
        back.mPresenter.getOTP(back.btnAgainOTP);
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        // The arguments are the OTP, then the current password, then the new one, as the values
        // passed here show.
        back.mPresenter.changPass(backend.otp(USER), "Abc@1234", "123456");
        assertTrue(AppDriver.waitFor(back::isFinishing, 10000));
    }
}
