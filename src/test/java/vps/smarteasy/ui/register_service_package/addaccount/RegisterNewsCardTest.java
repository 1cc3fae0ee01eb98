/*
 * Drives the add-package screen end to end against the in-process broker backend. It opens the
 * service-package list, starts an add, picks the first package row, applies a promo code and a
 * quantity step, and registers. Registration first passes a terms check. It then goes through a
 * PIN-and-OTP confirm dialog whose button is pressed twice: once to send the PIN, once with the
 * OTP read back from the backend. The package count and sub-account cash captured before any click
 * are the baseline for the final checks.
 */
package vps.smarteasy.ui.register_service_package.addaccount;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterNewsCardTest {

    private static final String USER = "068C000001";

    @Test
    public void buysTwoPackagesWithAPromoCode() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity screen = RegisterServicePackageTest.open(USER, "123456");
        int before = backend.servicePackages().size();
        double cash = backend.subAccountCash("0680000018");
        screen.findViewById(R.id.floatingAddAccount).performClick();
        // Waits until the add screen has its package list with exactly two entries and a non-empty
        // balance, so the row binding below has data to show.
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.rcPackageService) != null
                && ((RecyclerView) screen.findViewById(R.id.rcPackageService)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.rcPackageService)).getAdapter().getItemCount() == 2
                && ((TextView) screen.findViewById(R.id.txtAvailableBalances)).length() > 0, 10000));

        // SMART30, two of them, with the 10% code: 2 x 1,500,000 less 300,000. The row is the list adapter's own.
        RecyclerView packages = screen.findViewById(R.id.rcPackageService);
        RecyclerView.Adapter adapter = packages.getAdapter();
        // Creating and binding a holder straight from the adapter yields row 0 with its click
        // handling, without waiting for the RecyclerView to lay it out.
        RecyclerView.ViewHolder smart = adapter.createViewHolder(packages, 0);
        adapter.bindViewHolder(smart, 0);
        assertEquals("SMART30", ((TextView) smart.itemView.findViewById(R.id.txtCardCode)).getText().toString());
        smart.itemView.findViewById(R.id.layoutItem).performClick();
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.txtCardValue).startsWith("1,500,000"), 10000));
        ((EditText) screen.findViewById(R.id.edtPreferentialCode)).setText("KM10");
        // With KM10 entered, this step takes the quantity from one to two: 2 x 1,500,000 =
        // 3,000,000, minus 10% (300,000), gives the awaited 2,700,000.
        screen.findViewById(R.id.imgAscending).performClick();
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.txtCardValue).startsWith("2,700,000"), 10000));
        assertTrue(text(screen, R.id.txtTotalLimit).startsWith("1,000,000,000"));

        // The terms must be accepted first.
        screen.findViewById(R.id.btnRegister).performClick();
        // With the policy box still unchecked, the register press only shows a warning dialog; it
        // is dismissed before the box is ticked and register is pressed again.
        assertEquals("Vui lòng đồng ý với các điều khoản và điều kiện của sản phẩm",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContentWarning)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((CheckBox) screen.findViewById(R.id.checkBoxPolicy)).setChecked(true);
        screen.findViewById(R.id.btnRegister).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmDkgoi) != null, 10000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.edtPin)).setText("123456");
        // The first press sends the PIN, after which the backend holds an OTP for the user; the
        // second press below submits that OTP.
        confirm.findViewById(R.id.btnConfirmDkgoi).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) confirm.findViewById(R.id.edtOTP)).setText(backend.otp(USER));
        confirm.findViewById(R.id.btnConfirmDkgoi).performClick();

        // Back on the list, which shows the two new packages.
        String first = "SP" + (1000 + before + 1), second = "SP" + (1000 + before + 2);
        assertTrue(AppDriver.waitFor(() -> RegisterServicePackageTest.listed(screen, first)
                && RegisterServicePackageTest.listed(screen, second), 10000));
        assertTrue(AppDriver.showedToast("Đăng ký Gói dịch vụ thành công"));
        assertEquals(before + 2, backend.servicePackages().size());
        // Cash falls by exactly the discounted total for both packages; the zero delta demands an
        // exact match.
        assertEquals(cash - 2700000, backend.subAccountCash("0680000018"), 0);
    }

    /**
     * Reads the current text of a TextView on the screen; the polling waits call it on every try,
     * so each poll sees fresh text.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
