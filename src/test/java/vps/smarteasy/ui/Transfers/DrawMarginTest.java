/*
 * Checks the VSD margin withdrawal screen. An amount above the margin is refused on the screen,
 * then two withdrawals of 10000000 and 3000000 move 13000000 from the margin back to cash.
 * withdraw does one complete round: amount, confirm tap, password, OTP request, wait for the
 * backend's OTP, and the final tap. The margin label is polled after each round because it
 * refreshes asynchronously.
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
public class DrawMarginTest {

    private static final String USER = "068C000001";

    @Test
    public void withdrawalsMoveTheVsdMarginBackToCash() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.RUT_KY_QUY_ADD_ON).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        TextView margin = screen.findViewById(R.id.myCashDrawMar);
        assertTrue(AppDriver.waitFor(() -> margin.length() > 0, 10000));
        // Starting figures, read once the margin label is filled; all later checks are offsets
        // from them.
        double cash = backend.subAccountCash("0680000018"), before = backend.vsdMargin("0680000018");

        // More than the margin: the screen refuses it.
        ((EditText) screen.findViewById(R.id.edtSoTienNop)).setText(String.valueOf((long) before + 1));
        screen.findViewById(R.id.btnConfirmDrawMar).performClick();
        // Checked at once, with no dialog answered: the screen refuses this before any backend
        // round.
        assertTrue(ShadowToast.showedToast("Số tiền chuyển không được lớn hơn số tiền hiện có"));

        withdraw(backend, screen, "10000000");
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) before - 10000000).contentEquals(margin.getText()), 10000));
        withdraw(backend, screen, "3000000");
        // Cumulative: 10000000 + 3000000 = 13000000.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) before - 13000000).contentEquals(margin.getText()), 10000));
        assertTrue(ShadowToast.showedToast("Rút kí quỹ thành công"));
        assertEquals(before - 13000000, backend.vsdMargin("0680000018"), 0);
        // Cash rises by exactly what the margin lost.
        assertEquals(cash + 13000000, backend.subAccountCash("0680000018"), 0);
    }

    // Types the amount, confirms with the password and the OTP the backend issued.
    private static void withdraw(BrokerBackend backend, Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienNop)).setText(amount);
        screen.findViewById(R.id.btnConfirmDrawMar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMatKhau)).setText("123456");
        // This tap requests the OTP that the wait below expects.
        dialog.findViewById(R.id.btnAgainOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
    }
}
