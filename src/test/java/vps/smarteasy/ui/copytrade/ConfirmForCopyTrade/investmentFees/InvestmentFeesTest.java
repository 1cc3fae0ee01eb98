/*
 * A Robolectric test logs in as an expert, opens the investment fee screen from the copy-trade
 * menu, and changes the fee twice through update. update fetches an OTP through the shared dialog,
 * lets the dialog copy it into the screen, and saves. It then checks the success toast, the
 * backend's first expert entry and the fee field. The two updates share the screen and the
 * backend, so the second starts from the first's result.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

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
public class InvestmentFeesTest {

    // The expert 068C000002 sees the fee, the allowed range and the broker's share, then sets the fee
    // to 350000 and to 450000, each with the OTP from the shared OTP dialog; without an OTP the screen refuses.
    @Test
    public void expertSetsTheInvestmentFeeTwice() throws Exception {
        Activity menu = CopyTradeDriver.menu("068C000002", "abcdef");
        assertTrue(AppDriver.waitFor(() -> ((TextView) menu.findViewById(R.id.txtExpert)).getText().length() > 0, 10000));
        Activity screen = CopyTradeDriver.open(menu, R.id.btnInvestmentFees);
        EditText fee = screen.findViewById(R.id.edtFee);
        // The first entry of the experts array is taken as this expert's record, and the fee field
        // must come to show its fee.
        String before = AppDriver.backend().copyTrade().getAsJsonArray("experts").get(0).getAsJsonObject().get("fee").getAsString();
        assertTrue(AppDriver.waitFor(() -> before.contentEquals(fee.getText()), 10000));
        assertEquals("100000 - 1000000", ((TextView) screen.findViewById(R.id.txtFeeRange)).getText().toString());
        assertEquals("30", ((TextView) screen.findViewById(R.id.txtFeeShareVps)).getText().toString());

        fee.setText("350000");
        screen.findViewById(R.id.btnUpdate).performClick();
        // Checked at once after the click, with no wait: the refusal toast must already be shown.
        assertTrue(ShadowToast.showedToast("Quý khách chưa nhập mã OTP!"));
        // Run in order, the second update replaces 350000 with 450000.
        update(screen, "350000");
        update(screen, "450000");
    }

    private static void update(Activity screen, String value) throws Exception {
        screen.findViewById(R.id.txtGetOTP).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own button asks the backend for a code, which otp then polls for by session
        // id.
        dialog.findViewById(R.id.txtGetOTP).performClick();
        String otp = CopyTradeDriver.otp();
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(otp);
        // Dismissing the dialog must carry the typed code into the screen's OTP field within 5 s.
        dialog.dismiss();
        assertTrue(AppDriver.waitFor(() -> otp.contentEquals(((EditText) screen.findViewById(R.id.edtOtp)).getText()), 5000));
        // Clearing toasts keeps the first update's success toast from satisfying the second
        // update's wait.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.edtFee)).setText(value);
        screen.findViewById(R.id.btnUpdate).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Thành công"), 10000));
        // Read after the success toast, the backend fee must already equal the new value.
        assertEquals(value, AppDriver.backend().copyTrade().getAsJsonArray("experts").get(0).getAsJsonObject().get("fee").getAsString());
        assertTrue(AppDriver.waitFor(() -> value.contentEquals(((EditText) screen.findViewById(R.id.edtFee)).getText()), 10000));
    }
}
