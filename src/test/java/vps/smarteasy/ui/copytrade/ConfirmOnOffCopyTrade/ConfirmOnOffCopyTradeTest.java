/*
 * A Robolectric test turns on copy-ordering for two experts from the on/off screen, each through
 * switchOn. switchOn taps the expert row's toggle and waits until the confirm fragment in
 * frgConfirm is ready. It then fills contracts, stop-loss and take-profit, and confirms with the
 * OTP issued by the backend. Finally it checks the backend registration, the stored levels and the
 * row's new label. Both calls share the screen, and the second assumes the first's toast was
 * consumed.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class ConfirmOnOffCopyTradeTest {

    // An switches on auto-ordering after chuyengia.lan (the most contracts the derivatives cash allows,
    // as offered; stop-loss 15 %, take-profit 30 %) and chuyengia.minh (2 contracts), each with the OTP; a stop-loss of
    // 0 is refused first.
    @Test
    public void autoOrderingAfterTwoExpertsIsSwitchedOn() throws Exception {
        FragmentActivity screen = (FragmentActivity) CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnOnOffAutoTrade);
        switchOn(screen, "chuyengia.lan", "068C0000048", null, true);
        switchOn(screen, "chuyengia.minh", "068C0000098", "2", false);
    }

    private static void switchOn(FragmentActivity screen, String expert, String account, String contracts, boolean mistake) throws Exception {
        CopyTradeDriver.row(screen.getWindow().getDecorView(), expert).findViewById(R.id.btnOnOff).performClick();
        // The one-element array carries the fragment out of the lambda, which can only capture
        // effectively final locals.
        Fragment[] confirm = new Fragment[1];
        // Ready means the fragment has the expected type, has a view, and has an enabled stop-loss
        // field, so the form can be filled.
        assertTrue(AppDriver.waitFor(() -> (confirm[0] = screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm)) instanceof ConfirmOnOffCopyTrade
                && confirm[0].getView() != null && ((EditText) confirm[0].getView().findViewById(R.id.edtStopLoss)).isEnabled(), 10000));
        View form = confirm[0].getView();
        // The offered maximum must exceed 2, so the second expert's explicit value of 2 differs
        // from what was offered.
        int offered = Integer.parseInt(((EditText) form.findViewById(R.id.edtHDMax)).getText().toString());
        assertTrue(offered > 2);
        // null keeps the offered maximum; a value replaces it.
        if (contracts != null) {
            ((EditText) form.findViewById(R.id.edtHDMax)).setText(contracts);
        }
        ((RadioButton) form.findViewById(R.id.radioButton4)).setChecked(true);
        // Only the first call tries a stop-loss of 0, which must be refused at once before the
        // valid 15 is entered.
        if (mistake) {
            ((EditText) form.findViewById(R.id.edtStopLoss)).setText("0");
            form.findViewById(R.id.btnRegisterOTP).performClick();
            assertTrue(AppDriver.showedToast("Tỉ lệ cắt lỗ phải > 0"));
        }
        ((EditText) form.findViewById(R.id.edtStopLoss)).setText("15");
        ((EditText) form.findViewById(R.id.edtTakeProfit)).setText("30");
        ShadowToast.reset(); // the first expert's switch showed the same toast
        form.findViewById(R.id.btnRegisterOTP).performClick();
        // The latest dialog is the OTP dialog that the register button has just opened.
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.edtOtp)).setText(CopyTradeDriver.otp());
        otp.findViewById(R.id.btnConfirmDialogEnterOtp).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Bật sinh lệnh tự động thành công"), 10000));

        // The registration is found by the expert's copy account and the customer id, and it must
        // be switched on.
        JsonObject reg = CopyTradeDriver.registration(account, "068C0000018");
        assertEquals(1, reg.get("onCopy").getAsInt());
        // Worked example: if the form offered 5, the first registration must store 5 and the
        // second must store 2.
        assertEquals(contracts == null ? offered : 2, reg.get("maxContracts").getAsInt());
        // Levels are stored per investor id, so the second call overwrites the first one's entry
        // with the same 15 and 30.
        JsonObject levels = AppDriver.backend().copyTrade().getAsJsonObject("stopLossTakeProfit").getAsJsonObject("068C000001");
        assertEquals("15", levels.get("stopLoss").getAsString());
        assertEquals("30", levels.get("takeProfit").getAsString());
        // Once copying is switched on, the row's toggle must read OFF.
        assertTrue(AppDriver.waitFor(() -> "OFF".contentEquals(((Button) CopyTradeDriver.row(screen.getWindow().getDecorView(), expert)
                .findViewById(R.id.btnOnOff)).getText()), 10000));
    }
}
