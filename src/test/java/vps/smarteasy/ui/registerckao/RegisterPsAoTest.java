/*
 * Logs in an account, follows the post-login popup to the virtual securities account form, and
 * registers that account with an OTP. The form refuses to continue until every field is filled.
 * Once the phone is added it opens the OTP step, and the backend issues the code. A wrong code
 * leaves the backend's account state without a virtualSecurities entry. The right one finishes the
 * OTP screen, records the name and phone, and shows a success toast naming the new account code.
 */
package vps.smarteasy.ui.registerckao;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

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
import vps.smarteasy.ui.login.LoginVirtualTest;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterPsAoTest {

    private static final String USER = "068C000008";

    @Test
    public void afterLoginPopupRegistersTheVirtualSecuritiesAccountWithTheOtp() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity start = Robolectric.buildActivity(MainBottomNav.class).setup().get();
        Activity login = LoginVirtualTest.chooseLogin(start, DialogInterface.BUTTON_POSITIVE);
        LoginVirtualTest.type(login, USER, "tal888");
        AppDriver.tap(login.findViewById(R.id.btnLogin));
        Activity main = AppDriver.follow(login, 10000);
        assertTrue(String.valueOf(main), main instanceof MainBottomNav);

        // The account was opened online: the contest popup offers the registration.
        Dialog[] popup = new Dialog[1];
        assertTrue(AppDriver.waitFor(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].findViewById(R.id.btnRegister) != null, 10000));
        popup[0].findViewById(R.id.btnRegister).performClick();
        Activity form = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(form), form instanceof RegisterPsAoActivity);

        ((EditText) form.findViewById(R.id.edtHoTen)).setText("Tran Van Tai");
        ((EditText) form.findViewById(R.id.edtEmail)).setText("tai@example.com");
        // With the phone still empty, Continue is refused with a fill-in-all-fields toast and no
        // new screen opens.
        form.findViewById(R.id.btnTiepTuc).performClick();
        assertTrue(ShadowToast.showedToast("Vui lòng nhập đầy đủ thông tin"));
        ((EditText) form.findViewById(R.id.edtSoDienThoai)).setText("0900000008");
        form.findViewById(R.id.btnTiepTuc).performClick();
        Activity otpStep = AppDriver.follow(form, 5000);
        assertTrue(String.valueOf(otpStep), otpStep instanceof OtpRegisterCkAo);
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        String otp = backend.otp(USER);

        ((EditText) otpStep.findViewById(R.id.edtOTP)).setText(otp.equals("000000") ? "111111" : "000000");
        otpStep.findViewById(R.id.btnXacNhan).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        // The wrong code must leave no record at all, not even a partial one.
        assertNull(backend.accountState(USER).get("virtualSecurities"));

        ((EditText) otpStep.findViewById(R.id.edtOTP)).setText(otp);
        otpStep.findViewById(R.id.btnXacNhan).performClick();
        // Success is judged by the OTP screen finishing; the account code then read from the
        // backend is the one the toast must name.
        assertTrue(AppDriver.waitFor(otpStep::isFinishing, 10000));
        JsonObject registered = backend.accountState(USER).getAsJsonObject("virtualSecurities");
        assertTrue(ShadowToast.showedToast("Đăng ký thành công tài khoản " + registered.get("accCode").getAsString()));
        assertEquals("Tran Van Tai", registered.get("fullname").getAsString());
        assertEquals("0900000008", registered.get("phone").getAsString());
    }
}
