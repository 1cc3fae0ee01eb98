/*
 * Checks contract repayments reached from the add-on tab, and the re-signing of a due
 * authorization before repayment is offered. open taps the menu row and returns the screen it
 * starts, and repaymentDialog waits for the dialog that screen shows. repay enters an amount, gets
 * the OTP, sends it with the PIN and waits for the screen to close. debt sums the backend's active
 * balances, which the dialog's total and the final checks are compared against.
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CollaborateReturnTest {

    // The add-on menu's repayment row, from the main screen.
    private static Activity open(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.HOAN_TRA_HOP_TAC_ADD_ON).performClick();
        // follow returns the activity the tap started, which callers later wait on or finish.
        return AppDriver.follow(main, 5000);
    }

    private static Dialog repaymentDialog() {
        // The dialog is matched by its save button, so no other showing dialog is mistaken for it.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnSave) != null, 10000));
        return ShadowDialog.getLatestDialog();
    }

    private static double debt(BrokerBackend backend, String user) {
        double debt = 0;
        for (JsonElement element : backend.deLoans()) {
            JsonObject loan = element.getAsJsonObject();
            // Only ACTIVE loans of the given user count; every other loan adds 0.
            debt += loan.get("user").getAsString().equals(user) && loan.get("status").getAsString().equals("ACTIVE") ? loan.get("balance").getAsDouble() : 0;
        }
        return debt;
    }

    // Types the amount; the first save asks for the OTP, the second sends it with the PIN.
    private static void repay(BrokerBackend backend, Activity screen, Dialog dialog, String amount) {
        ((EditText) dialog.findViewById(R.id.editSotTienHoanTra)).setText(amount);
        dialog.findViewById(R.id.btnSave).performClick();
        // The first save's OTP request reaches the backend asynchronously, so the OTP is awaited
        // before the second save.
        assertTrue(AppDriver.waitFor(() -> backend.otp("068C000001") != null, 10000));
        ((EditText) dialog.findViewById(R.id.editPin)).setText("123456");
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp("068C000001"));
        dialog.findViewById(R.id.btnSave).performClick();
        // A successful repayment finishes the screen, so the next repayment needs a fresh open.
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Hoàn trả thành công"));
    }

    @Test
    public void repaymentsLowerTheContractsAndTheCash() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        // Both baselines are read from the backend before login, so the UI plays no part in them.
        double debt = debt(backend, "068C000001"), cash = backend.subAccountCash("0680000018");
        Activity main = AppDriver.login("068C000001", "123456");
        Activity screen = open(main);
        Dialog dialog = repaymentDialog();
        // The total is the summed balance formatted with %,d; a debt of 25,000,000 would show as
        // 25,000,000 with comma grouping.
        assertEquals(String.format("%,d", (long) debt), ((TextView) dialog.findViewById(R.id.txtTongTienHtvaPhi)).getText().toString());

        ((EditText) dialog.findViewById(R.id.editSotTienHoanTra)).setText("0");
        dialog.findViewById(R.id.btnSave).performClick();
        // Zero is refused with a toast, and the same dialog is then reused for the real repayment.
        assertTrue(ShadowToast.showedToast("Số tiền hoàn trả phải là số > 0"));

        repay(backend, screen, dialog, "10000000");
        Activity again = open(main);
        Dialog second = repaymentDialog();
        // Once reopened, the total shows the debt less the 10,000,000 already repaid.
        assertEquals(String.format("%,d", (long) debt - 10000000), ((TextView) second.findViewById(R.id.txtTongTienHtvaPhi)).getText().toString());
        repay(backend, again, second, "5000000");
        // Worked: 10,000,000 + 5,000,000 = 15,000,000 left both the loans and the sub-account
        // cash, checked with a delta of 0.
        assertEquals(debt - 15000000, debt(backend, "068C000001"), 0);
        assertEquals(cash - 15000000, backend.subAccountCash("0680000018"), 0);
    }

    @Test
    public void theDueAuthorizationIsSignedAgainWithTheOtp() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        // This user's authorization starts out due, which is what makes the screen show the OTP
        // registration instead of the repayment.
        assertTrue(backend.contractRenewDue("068C000002"));
        Activity main = AppDriver.login("068C000002", "abcdef");
        Activity screen = open(main);
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.btnRegisterOTP) != null, 10000));

        screen.findViewById(R.id.btnRegisterOTP).performClick();
        // Without the agreement box ticked, the OTP request is refused with a toast.
        assertTrue(ShadowToast.showedToast("Quý khách chưa Click đồng ý với điều khoản !"));
        ((CheckBox) screen.findViewById(R.id.checkBoxDongY)).setChecked(true);
        screen.findViewById(R.id.btnRegisterOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp("068C000002") != null, 10000));
        ((EditText) screen.findViewById(R.id.edtOTP)).setText(backend.otp("068C000002"));
        ((EditText) screen.findViewById(R.id.edtPin)).setText("654321");
        // The registration sends the OTP and this user's PIN together.
        screen.findViewById(R.id.btnRegister).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Xác nhận thành công !"), 10000));
        assertFalse(backend.contractRenewDue("068C000002"));

        // No longer due: the screen opens straight on the repayment.
        screen.finish();
        Activity again = open(main);
        repaymentDialog();
        // The condition never holds, so this only spends the 500 ms, giving the screen time to add
        // the registration button if it still would.
        AppDriver.waitFor(() -> false, 500);
        // With the authorization signed, the screen shows the repayment dialog and no registration
        // button.
        assertNull(again.findViewById(R.id.btnRegisterOTP));
    }
}
