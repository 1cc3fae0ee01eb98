/*
 * Tests the sub-account transfer screen. Each test reads backend balances first; transfer then
 * logs in, opens the option, sends from the first sub-account to the second and returns the
 * fragment. One test checks both balances and the refreshed cash label after a 50000000 transfer.
 * The other sends one unit over the balance and checks the refusal and the unchanged cash. Because
 * balances are read at the start of each test, neither test depends on what the other leaves
 * behind.
 */
package vps.smarteasy.ui.Transfers;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonConstAddOn;
import vps.smarteasy.utils.CommonConstTransferOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransferTieuKhoanTest {

    // Logs in, opens the add-on tab's transfers and its sub-account option, waits for the first sub-account's cash,
    // then sends the amount from 0680000011 to 0680000018 with the PIN.
    private TransferTieuKhoan transfer(String amount) throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.CK_ADD_ON).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, CommonConstTransferOption.CK_TIEU_KHOAN, 0);
        TransferTieuKhoan screen = (TransferTieuKhoan) ((AppCompatActivity) AppDriver.follow(main, 5000))
                .getSupportFragmentManager().findFragmentById(R.id.frameAddOn);
        Spinner to = screen.getView().findViewById(R.id.spTo);
        // Two destinations must be listed and the cash shown before the form is used; position 1
        // of spTo is then chosen as the target.
        assertTrue(AppDriver.waitFor(() -> to.getCount() == 2 && cash(screen).length() > 0, 10000));
        to.setSelection(1);
        ((EditText) screen.getView().findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.getView().findViewById(R.id.edtPin)).setText("123456");
        screen.getView().findViewById(R.id.btnConfirm).performClick();
        return screen;
    }

    /**
     * Reads the cash label afresh on each call, so polling lambdas see updates.
     */
    private static String cash(TransferTieuKhoan screen) {
        return ((TextView) screen.getView().findViewById(R.id.myCash)).getText().toString();
    }

    @Test
    public void transferMovesCashAndTheScreenShowsTheNewBalance() throws Exception {
        double from = AppDriver.backend().subAccountCash("0680000011");
        double to = AppDriver.backend().subAccountCash("0680000018");
        TransferTieuKhoan screen = transfer("50000000");

        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Chuyển tiền thành công !"), 10000));
        // Exact equality holds because the amounts are whole numbers.
        assertEquals(from - 50000000, AppDriver.backend().subAccountCash("0680000011"), 0);
        assertEquals(to + 50000000, AppDriver.backend().subAccountCash("0680000018"), 0);
        // Expected label, e.g. 120000000 - 50000000 formatted as 70,000,000 under US English
        // grouping.
        String balance = String.format("%,d", (long) (from - 50000000));
        // On failure, the message shows the label as last read.
        assertTrue(cash(screen), AppDriver.waitFor(() -> cash(screen).equals(balance), 10000));
    }

    @Test
    public void transferAboveTheBalanceIsRefused() throws Exception {
        double from = AppDriver.backend().subAccountCash("0680000011");
        // One unit over the balance, e.g. a balance of 80000000.0 sends 80000001.
        transfer(String.valueOf((long) from + 1));

        // Here the refusal is awaited rather than checked at once, and its text differs from the
        // on-screen refusal in the other transfer tests.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Số dư tiền không đủ"), 10000));
        // The source sub-account keeps its full balance.
        assertEquals(from, AppDriver.backend().subAccountCash("0680000011"), 0);
    }
}
