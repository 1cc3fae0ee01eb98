package vps.smarteasy.utils.viewcustom.dialog_getotp;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

// The shared dialog, as the stop-loss/take-profit screen opens it, gets a code and resends one; the screen's
// job takes only the latest.
@RunWith(RobolectricTestRunner.class)
public class GetOTPDialogTest {

    /** Opens the screen's OTP dialog, types the code there and closes it, which hands the code to the screen. */
    private static void typeInDialog(Activity screen, Dialog dialog, String otp) {
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(otp);
        dialog.dismiss();
        AppDriver.waitFor(() -> otp.contentEquals(((EditText) screen.findViewById(R.id.edtOtp)).getText()), 5000);
    }

    @Test
    public void dialogGetsAnOtpAndResendsOneAndOnlyTheLatestIsAccepted() throws Exception {
        Activity auto = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnOnOffAutoTrade);
        Activity screen = CopyTradeDriver.open(auto, R.id.btnTakeProfitCutLoss);
        screen.findViewById(R.id.txtGetOTP).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtGetOTP).performClick();
        String first = CopyTradeDriver.otp();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan)), 10000));
        assertTrue(dialog.findViewById(R.id.edtOTP).hasFocus());
        // Resent: a new code replaces it.
        dialog.findViewById(R.id.txtGetOTP).performClick();
        String[] latest = {first};
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return !first.equals(latest[0] = CopyTradeDriver.otp());
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        assertNotEquals(first, latest[0]);

        typeInDialog(screen, dialog, first);
        ((EditText) screen.findViewById(R.id.edtStopLoss)).setText("14");
        screen.findViewById(R.id.btnUpdate).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        JsonObject levels = AppDriver.backend().copyTrade().getAsJsonObject("stopLossTakeProfit").getAsJsonObject("068C000001");
        assertNotEquals("14", levels.get("stopLoss").getAsString());

        screen.findViewById(R.id.txtGetOTP).performClick();
        typeInDialog(screen, ShadowDialog.getLatestDialog(), latest[0]);
        ((EditText) screen.findViewById(R.id.edtStopLoss)).setText("14");
        ((EditText) screen.findViewById(R.id.edtTakeProfit)).setText("28");
        screen.findViewById(R.id.btnUpdate).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Thành công"), 10000));
        levels = AppDriver.backend().copyTrade().getAsJsonObject("stopLossTakeProfit").getAsJsonObject("068C000001");
        assertEquals("14", levels.get("stopLoss").getAsString());
        assertEquals("28", levels.get("takeProfit").getAsString());
    }
}
