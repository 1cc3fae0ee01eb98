/*
 * Checks the VSD margin deposit screen against the in-process backend. After login, the add-on row
 * opens the screen; a wrong OTP is refused with nothing moved, and two deposits then shift
 * 25000000 from cash to margin. deposit fills the amount, opens the confirm dialog, types the
 * password, requests an OTP and returns the dialog; confirm then types the backend's OTP into that
 * dialog and taps confirm. The dialog from the wrong attempt is reused for the right one.
 */
package vps.smarteasy.ui.Transfers;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonConstAddOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DepositVSDTest {

    private static final String USER = "068C000001";

    @Test
    public void depositsMoveCashToTheVsdMargin() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.NOP_KY_QUY_ADD_ON).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        TextView cash = screen.findViewById(R.id.myCashDepoVSD);
        assertTrue(AppDriver.waitFor(() -> cash.length() > 0, 10000));
        // The notice comes by its own call, which may answer after the cash.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Nộp ký quỹ trước 16:00 được ghi nhận trong ngày"), 10000));
        // Read after the label is filled, so the figures match what the screen loaded.
        double before = backend.subAccountCash("0680000018"), margin = backend.vsdMargin("0680000018");
        // The label must show the backend cash exactly, e.g. 50000000 as 50,000,000 under US
        // English grouping.
        assertEquals(String.format("%,d", (long) before), cash.getText().toString());

        // A wrong OTP is refused and nothing moves; the right one then goes through.
        Dialog dialog = deposit(screen, "20000000");
        ((EditText) dialog.findViewById(R.id.editOTP)).setText("000000".equals(backend.otp(USER)) ? "111111" : "000000");
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        // The unchanged margin shows that the refused OTP moved nothing.
        assertEquals(margin, backend.vsdMargin("0680000018"), 0);
        confirm(backend, dialog);
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) before - 20000000).contentEquals(cash.getText()), 10000));

        confirm(backend, deposit(screen, "5000000"));
        // Cumulative: 20000000 + 5000000 = 25000000 off the starting cash.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) before - 25000000).contentEquals(cash.getText()), 10000));
        assertTrue(ShadowToast.showedToast("Nộp kí quỹ thành công"));
        assertEquals(before - 25000000, backend.subAccountCash("0680000018"), 0);
        // Cash and margin move by the same 25000000, in opposite directions.
        assertEquals(margin + 25000000, backend.vsdMargin("0680000018"), 0);
    }

    // Types the amount, opens the confirm dialog, types the password and asks for an OTP.
    private static Dialog deposit(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienNopDepositVsd)).setText(amount);
        screen.findViewById(R.id.btnConfirmDepoVSD).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMatKhau)).setText("123456");
        // Tapping the resend button is what asks the backend for an OTP here; confirm waits for
        // that code.
        dialog.findViewById(R.id.btnAgainOTP).performClick();
        return dialog;
    }

    private static void confirm(BrokerBackend backend, Dialog dialog) {
        // Allows up to 10 s for the OTP that the request produced.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
    }
}
