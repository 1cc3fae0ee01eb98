package vps.smarteasy.utils.viewcustom.dialog_getotp;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GetOTPDialogTest {

    private static final String USER = "068C000007";

    @Test
    public void dialogGetsAnOtpAndResendsOneAndOnlyTheLatestIsAccepted() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        AppDriver.login(USER, "otp777");
        // Nothing opens the shared dialog; it is hosted by a screen whose job takes an OTP (the PIN change).
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtPinCu)).setText("777777");
        ((EditText) screen.findViewById(R.id.edtPinMoi)).setText("778899");
        ((EditText) screen.findViewById(R.id.edtPinMoiNhapLai)).setText("778899");
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        String[] otp = {backend.otp(USER), null, null};

        GetOTPDialog dialog = new GetOTPDialog(screen);
        dialog.show();
        dialog.findViewById(R.id.txtGetOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> !otp[0].equals(otp[1] = backend.otp(USER)), 10000));
        // The backend holds the new code before its answer reaches the dialog: wait for the dialog's own answer.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan)), 10000));
        assertTrue(dialog.findViewById(R.id.edtOTP).hasFocus());
        // Resent: a new code replaces it.
        dialog.findViewById(R.id.txtGetOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> !otp[1].equals(otp[2] = backend.otp(USER)), 10000));

        ((EditText) screen.findViewById(R.id.editOTP)).setText(otp[1]);
        AppDriver.tap(screen.findViewById(R.id.btnCapNhat));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        assertFalse(backend.acceptsPin(USER, "778899"));

        ((EditText) screen.findViewById(R.id.editOTP)).setText(otp[2]);
        AppDriver.tap(screen.findViewById(R.id.btnCapNhat));
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(backend.acceptsPin(USER, "778899"));
    }
}
