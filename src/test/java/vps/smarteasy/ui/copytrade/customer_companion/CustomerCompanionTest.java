/*
 * A Robolectric test of the expert's list of investors. It checks each row's status, the expert's
 * share of the fees and whether the row has a cancel button. It then ends one relationship through
 * an OTP dialog, after an empty OTP has been refused.
 */
package vps.smarteasy.ui.copytrade.customer_companion;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets both investor rows be laid out so they can be found.
 */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class CustomerCompanionTest {

    // The expert 068C000002 sees Dung (registered) and Em (ordering automatically) with the
    // expert's 70 % of the fees each paid, and ends Dung's relationship with the OTP; an empty OTP is refused first.
    @Test
    public void expertSeesInvestorsAndFeeShareAndEndsOne() throws Exception {
        Activity screen = CopyTradeDriver.open(CopyTradeDriver.menu("068C000002", "abcdef"), R.id.btnCustomerCompanion);
        View root = screen.getWindow().getDecorView();
        View dung = CopyTradeDriver.row(root, "068C00xxx68");
        assertEquals("Đã đăng ký", ((TextView) dung.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("420,000", ((TextView) dung.findViewById(R.id.txtC_FEE_OTHER)).getText().toString());
        View em = CopyTradeDriver.row(root, "068C00xxx78");
        assertEquals("Đang sinh lệnh", ((TextView) em.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("630,000", ((TextView) em.findViewById(R.id.txtC_FEE_OTHER)).getText().toString());
        // An investor whose orders are being placed automatically has no cancel button.
        assertFalse(em.findViewById(R.id.btnCancel).isShown());

        dung.findViewById(R.id.btnCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This dialog has no separate request step, so the code is read before any press.
        String otp = CopyTradeDriver.otp();
        dialog.findViewById(R.id.btnConfirmDialogEnterOtp).performClick();
        assertTrue(ShadowToast.showedToast("Quý khách chưa nhập mã OTP!"));
        ((EditText) dialog.findViewById(R.id.edtOtp)).setText(otp);
        dialog.findViewById(R.id.btnConfirmDialogEnterOtp).performClick();
        // Ending the relationship removes the row from the list instead of changing its status
        // text.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "068C00xxx68") == null, 10000));
        assertEquals("CANCELLED", CopyTradeDriver.registration("068C0000028", "068C0000068").get("status").getAsString());
        // The other investor's row must stay.
        assertTrue(AppDriver.find(root, "068C00xxx78") != null);
    }
}
