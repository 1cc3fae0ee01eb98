/*
 * A Robolectric test of the stop-loss and take-profit screen, reached from the auto-trade screen.
 * It checks that the fields start with the backend's values and that an update is refused without
 * an OTP. The OTP is obtained through a dialog whose code is copied back to the screen when the
 * dialog closes. Finally it checks that the backend and the fields both hold the new values.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TakeProfitCutLossTest {

    // The copy account's stop-loss and take-profit are shown, then set to 12 % and 35 % with the OTP
    // that the shared OTP dialog asks for; without an OTP the screen refuses.
    @Test
    public void stopLossAndTakeProfitAreChangedWithTheOtp() throws Exception {
        Activity auto = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnOnOffAutoTrade);
        Activity screen = CopyTradeDriver.open(auto, R.id.btnTakeProfitCutLoss);
        // The backend keeps these limits under the login account 068C000001, not under the copy
        // account.
        JsonObject before = AppDriver.backend().copyTrade().getAsJsonObject("stopLossTakeProfit").getAsJsonObject("068C000001");
        EditText stopLoss = screen.findViewById(R.id.edtStopLoss);
        EditText takeProfit = screen.findViewById(R.id.edtTakeProfit);
        // The fields are filled from the backend, so they are compared with the values read before
        // any change.
        assertTrue(AppDriver.waitFor(() -> before.get("stopLoss").getAsString().contentEquals(stopLoss.getText())
                && before.get("takeProfit").getAsString().contentEquals(takeProfit.getText()), 10000));

        stopLoss.setText("12");
        takeProfit.setText("35");
        screen.findViewById(R.id.btnUpdate).performClick();
        // The new values are refused while the screen's own OTP field is empty.
        assertTrue(ShadowToast.showedToast("Quý khách chưa nhập mã OTP!"));

        // The screen's get-OTP link opens the dialog, and the dialog's own link then requests the
        // code.
        screen.findViewById(R.id.txtGetOTP).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtGetOTP).performClick();
        String otp = CopyTradeDriver.otp();
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(otp);
        dialog.dismiss();
        assertTrue(AppDriver.waitFor(() -> otp.contentEquals(((EditText) screen.findViewById(R.id.edtOtp)).getText()), 5000));
        screen.findViewById(R.id.btnUpdate).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Thành công"), 10000));

        JsonObject after = AppDriver.backend().copyTrade().getAsJsonObject("stopLossTakeProfit").getAsJsonObject("068C000001");
        assertEquals("12", after.get("stopLoss").getAsString());
        assertEquals("35", after.get("takeProfit").getAsString());
        // After the update the fields still show the saved values.
        assertTrue(AppDriver.waitFor(() -> "12".contentEquals(stopLoss.getText()) && "35".contentEquals(takeProfit.getText()), 10000));
    }
}
