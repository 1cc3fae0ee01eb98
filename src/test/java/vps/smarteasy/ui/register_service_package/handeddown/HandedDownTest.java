/*
 * Transfers package SP1004 from the logged-in account to another account through the row's
 * transfer form. A transfer to oneself is refused with a toast. The recipient's name must appear
 * before confirming through the PIN-then-OTP dialog. Afterwards the transferred tab must list
 * SP1004 and not SP1001, and the sender's cash falls by the transfer fee. The count helper must
 * also find one more untransferred package owned by the recipient.
 */
package vps.smarteasy.ui.register_service_package.handeddown;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import vps.smarteasy.ui.register_service_package.RegisterServicePackageTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HandedDownTest {

    private static final String USER = "068C000001";

    @Test
    public void handsAPackageOverToAnotherAccount() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity screen = RegisterServicePackageTest.open(USER, "123456");
        assertTrue(AppDriver.waitFor(() -> RegisterServicePackageTest.row(screen, "SP1004") != null, 10000));
        double cash = backend.subAccountCash("0680000018");
        // Counted before the transfer so the final check can require exactly one added package.
        int theirs = count(backend, "068C000002");
        View row = RegisterServicePackageTest.row(screen, "SP1004");
        row.performClick();
        row.findViewById(R.id.btnTransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.txtAvailableBalancesH) != null
                && ((TextView) screen.findViewById(R.id.txtAvailableBalancesH)).length() > 0, 10000));
        EditText to = screen.findViewById(R.id.edtRecipientAccountNumber);

        // Not to oneself.
        to.setText(USER);
        screen.findViewById(R.id.btnConfirmH).performClick();
        assertTrue(ShadowToast.showedToast("Không thể chuyển nhượng cho chính chủ sở hữu!"));

        to.setText("068C000002");
        // Giving the field focus and then taking it away fires the screen's focus-change handling,
        // which the next wait expects to fill in the recipient's name.
        to.requestFocus();
        to.clearFocus();
        assertTrue(AppDriver.waitFor(() -> "Tran Thi Binh".contentEquals(((TextView) screen.findViewById(R.id.nameAccountH)).getText()), 10000));
        screen.findViewById(R.id.btnConfirmH).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmDkgoi) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPin)).setText("123456");
        dialog.findViewById(R.id.btnConfirmDkgoi).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmDkgoi).performClick();

        // Back on the list: it is among the transferred ones, and the other account has one more.
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.txttransfer) != null && RegisterServicePackageTest.listed(screen, "SP1001"), 10000));
        screen.findViewById(R.id.txttransfer).performClick();
        // After switching tabs, SP1004 shows and SP1001 does not, which tells the transferred list
        // apart from the default one.
        assertTrue(AppDriver.waitFor(() -> RegisterServicePackageTest.listed(screen, "SP1004") && !RegisterServicePackageTest.listed(screen, "SP1001"), 10000));
        // The transfer takes a fixed 200,000 from the sender's sub-account.
        assertEquals(cash - 200000, backend.subAccountCash("0680000018"), 0);
        assertEquals(theirs + 1, count(backend, "068C000002"));
    }

    /**
     * Counts backend packages owned by user whose transferredTo is empty, so a package given away
     * no longer counts for its old owner. Example: two rows for the user, one with a non-empty
     * transferredTo, give 1.
     */
    private static int count(BrokerBackend backend, String user) {
        int n = 0;
        for (JsonElement card : backend.servicePackages()) {
            JsonObject row = card.getAsJsonObject();
            n += row.get("user").getAsString().equals(user) && row.get("transferredTo").getAsString().isEmpty() ? 1 : 0;
        }
        return n;
    }
}
