/*
 * Checks renewal of package SP1001 through its row's extend form. A term longer than the package
 * allows is rejected with a warning. Two accepted renewals of 10 and 5 days then move the shown
 * renewed end date and take a per-day fee. The starting expiry date and cash are read before any
 * renewal and act as the baseline. The renew helper opens the form and presses confirm, returning
 * whatever dialog is latest, and confirm walks the PIN-then-OTP dialog.
 */
package vps.smarteasy.ui.register_service_package.extend;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExtendTest {

    private static final String USER = "068C000001";

    @Test
    public void renewingTwiceMovesTheEndDateAndTakesTheFee() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity screen = RegisterServicePackageTest.open(USER, "123456");
        assertTrue(AppDriver.waitFor(() -> RegisterServicePackageTest.row(screen, "SP1001") != null, 10000));
        String expire = ((TextView) RegisterServicePackageTest.row(screen, "SP1001").findViewById(R.id.txtExpireDate)).getText().toString();
        // Parses the row's expiry so later checks can add days to it; a text not in dd/MM/yyyy
        // makes the parse throw here.
        LocalDate end = LocalDate.parse(expire, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        double cash = backend.subAccountCash("0680000018");

        // More days than the package's term (30) is refused.
        renew(backend, screen, "31");
        assertEquals("Thời gian gia hạn không được vượt 30 ngày",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContentWarning)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Cancelling the form returns to the list, so the wait below can find the row again before
        // the next renewal.
        screen.findViewById(R.id.btnCancelE).performClick();

        assertTrue(AppDriver.waitFor(() -> RegisterServicePackageTest.row(screen, "SP1001") != null, 10000));
        Dialog tenDays = renew(backend, screen, "10");
        // The consent names the fee of all the days, as the renewal takes it.
        assertTrue(((TextView) tenDays.findViewById(R.id.txt9)).getText().toString().contains("500,000 VNĐ"));
        confirm(backend, tenDays);
        assertTrue(AppDriver.waitFor(() -> renewedTo(screen).equals(end.plusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))), 10000));
        // Renewals add up: ten days then five leave the renewed date 15 days after the original
        // expiry and the cash 15 x 50,000 = 750,000 lower.
        confirm(backend, renew(backend, screen, "5"));
        assertTrue(AppDriver.waitFor(() -> renewedTo(screen).equals(end.plusDays(15).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))), 10000));
        assertEquals(cash - 15 * 50000, backend.subAccountCash("0680000018"), 0);
    }

    /**
     * Returns an empty string while the row is missing, so the polling waits keep retrying instead
     * of throwing.
     */
    private static String renewedTo(Activity screen) {
        View row = RegisterServicePackageTest.row(screen, "SP1001");
        return row == null ? "" : ((TextView) row.findViewById(R.id.txtEXPIRERENEWDATE)).getText().toString();
    }

    // Opens the row's renewal, types the days and confirms; the confirm dialog, if it opened.
    private static Dialog renew(BrokerBackend backend, Activity screen, String days) {
        View row = RegisterServicePackageTest.row(screen, "SP1001");
        row.performClick();
        row.findViewById(R.id.btnExtend).performClick();
        // The wait needs both the day field and a filled balance, meaning the form has loaded its
        // data before days are typed.
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.edtDayLimit) != null
                && ((TextView) screen.findViewById(R.id.txtAvailableBalancesE)).length() > 0, 10000));
        ((EditText) screen.findViewById(R.id.edtDayLimit)).setText(days);
        screen.findViewById(R.id.btnConfirmE).performClick();
        // For too many days this is the warning dialog rather than a confirm dialog, which the
        // first caller relies on to read the warning text.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sends the PIN with the first press and waits for the backend to issue an OTP for the user.
     * It then submits that OTP with a second press on the same button.
     */
    private static void confirm(BrokerBackend backend, Dialog dialog) {
        ((EditText) dialog.findViewById(R.id.edtPin)).setText("123456");
        dialog.findViewById(R.id.btnConfirmDkgoi).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmDkgoi).performClick();
    }
}
