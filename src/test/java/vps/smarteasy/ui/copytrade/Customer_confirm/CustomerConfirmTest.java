/*
 * A Robolectric test in which the expert account accepts one waiting investor registration and
 * rejects another on the customer-confirmation screen. Accepting goes through the
 * MasterConfirmForCopy fragment: the first press of its button is refused until the terms are
 * ticked, a second press asks for an OTP and a third press submits the OTP. Rejecting goes through
 * a dialog with the same request-then-submit pattern. After each step the test checks both the
 * backend registration record and the row status on screen.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A 3000dp-tall screen lets every list row be laid out, so rows can be found by their text.
 */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class CustomerConfirmTest {

    // The expert 068C000002 accepts An's waiting registration (terms, OTP) and rejects Cuong's
    // (OTP); the terms not ticked are refused first.
    @Test
    public void expertAcceptsOneInvestorAndRejectsAnother() throws Exception {
        FragmentActivity screen = (FragmentActivity) CopyTradeDriver.open(CopyTradeDriver.menu("068C000002", "abcdef"), R.id.btnCustomerConfirm);
        View root = screen.getWindow().getDecorView();
        CopyTradeDriver.row(root, "068C00xxx18").findViewById(R.id.button8).performClick();
        // The one-element array lets the lambda store the fragment it finds, since a lambda can
        // only capture locals that are effectively final.
        Fragment[] confirm = new Fragment[1];
        assertTrue(AppDriver.waitFor(() -> (confirm[0] = screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm)) instanceof MasterConfirmForCopy
                && confirm[0].getView() != null, 5000));
        View form = confirm[0].getView();
        // The fee is read from the first seeded expert, so the expected text follows the seed
        // data. It is formatted with CommonUtils.formatMoney and given the currency suffix.
        String fee = AppDriver.backend().copyTrade().getAsJsonArray("experts").get(0).getAsJsonObject().get("fee").getAsString();
        assertEquals(CommonUtils.formatMoney(fee) + " đồng", ((TextView) form.findViewById(R.id.textView92)).getText().toString());
        // Pressed before the box is ticked, so only the terms toast is expected.
        form.findViewById(R.id.btnRegisterOTP).performClick();
        assertTrue(ShadowToast.showedToast("Quý khách chưa Click đồng ý với điều khoản !"));
        ((CheckBox) form.findViewById(R.id.checkBoxDongY)).setChecked(true);
        // With the terms accepted, this press requests the OTP; the press after the code is
        // entered submits it.
        form.findViewById(R.id.btnRegisterOTP).performClick();
        ((EditText) form.findViewById(R.id.edtOTP)).setText(CopyTradeDriver.otp());
        form.findViewById(R.id.btnRegisterOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Xác nhận nhà đầu tư thành công"), 10000));
        // A registration is looked up by expert account first and customer account second; MATCHED
        // is the accepted state.
        assertEquals("MATCHED", CopyTradeDriver.registration("068C0000028", "068C0000018").get("status").getAsString());
        assertTrue(AppDriver.waitFor(() -> "Đang Copy".contentEquals(((TextView) CopyTradeDriver.row(root, "068C00xxx18").findViewById(R.id.txtStatus)).getText()), 10000));

        CopyTradeDriver.row(root, "068C00xxx58").findViewById(R.id.btnCancel).performClick();
        // Clicking cancel on a row opens this dialog. Its button first requests an OTP and, once
        // the code is filled in, sends the rejection.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRegister).performClick();
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(CopyTradeDriver.otp());
        dialog.findViewById(R.id.btnRegister).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Từ chối nhà đầu tư thành công"), 10000));
        assertEquals("REJECTED", CopyTradeDriver.registration("068C0000028", "068C0000058").get("status").getAsString());
        assertTrue(AppDriver.waitFor(() -> "Chuyên gia từ chối".contentEquals(((TextView) CopyTradeDriver.row(root, "068C00xxx58").findViewById(R.id.txtStatus)).getText()), 10000));
    }
}
