/*
 * Drives the fast-transfer screen reached from the add-on tab's transfer options. It tries an
 * account number the lookup rejects, then sends one transfer to a bank account and one to a card
 * number. pick opens a selection dialog and chooses an item by its prefix. send fills a whole
 * transfer, checks the fee in the confirm dialog and enters the OTP the backend issued. The cash
 * shown at the end and the backend's recorded transfers are compared with values read before the
 * transfers.
 */
package vps.smarteasy.ui.ChuyenKhoanNhanh;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonConstAddOn;
import vps.smarteasy.utils.CommonConstTransferOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChuyenKhoanNhanhTest {

    private static final String USER = "068C000001";

    /**
     * Returns the current text of a text view found in the fragment's view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Taps the row, waits for the list it opens and picks the item that starts with the text.
    private static void pick(View row, String startsWith) {
        // The dialog that is showing before the tap is kept, so the new one is recognised by
        // identity rather than by being visible.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row.performClick();
        if (!AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 2000)) {
            row.performClick(); // a tap ButterKnife's debounce swallowed
        }
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 10000));
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The first item whose label starts with the text wins, and performItemClick is given the
        // index as both position and id.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().startsWith(startsWith)) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        // Reached when no item matches, so a wrong prefix fails the test here instead of later.
        throw new AssertionError("no item " + startsWith);
    }

    // Account or card number and bank: the backend knows the account and names its branch; then amount, PIN and OTP.
    private static void send(BrokerBackend backend, View screen, String type, String number, String bank, String branch, String amount) {
        pick(screen.findViewById(R.id.lnLoaiTaiKhoan), type);
        ((EditText) screen.findViewById(R.id.txtTaiKhoanNhan)).setText(number);
        ((EditText) screen.findViewById(R.id.txtTenKhachHang)).setText("NGUOI NHAN");
        pick(screen.findViewById(R.id.lnTenNganHang), bank);
        // The branch field is filled from the backend's account lookup once the bank is chosen, so
        // it is polled for before the amount is typed.
        assertTrue(AppDriver.waitFor(() -> branch.equals(text(screen, R.id.txtChiNhanh)), 10000));
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.findViewById(R.id.edtNoiDungChuyen)).setText("Chuyen nhanh");
        ((EditText) screen.findViewById(R.id.edtPin)).setText("123456");
        screen.findViewById(R.id.btnConfirm).performClick();
        // The dialog, its confirm button and the backend's OTP all have to be present before the
        // OTP can be typed.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmTransfer) != null && backend.otp(USER) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each fast transfer costs a 5,500 fee, and the cash check in the test counts it twice.
        assertEquals("5,500", ((TextView) dialog.findViewById(R.id.txtPhi)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
        // The dialog closing marks the end of one transfer, so the next one can start on the same
        // screen.
        assertTrue(AppDriver.waitFor(() -> !dialog.isShowing(), 10000));
    }

    @Test
    public void fastTransfersByAccountAndByCardNumber() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        android.app.Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.CK_ADD_ON).performClick();
        // Right after the add-on tap, the option list is the latest alert dialog; CK_NHANH is the
        // position picked in it.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, CommonConstTransferOption.CK_NHANH, 0);
        // follow returns the activity the tap started, and the transfer form is the fragment in
        // frameAddOn.
        View screen = ((AppCompatActivity) AppDriver.follow(main, 5000)).getSupportFragmentManager().findFragmentById(R.id.frameAddOn).getView();
        // Cash and the saved-list header are filled by backend calls, so both are awaited before
        // the backend figures are read.
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.myCash).length() > 0 && text(screen, R.id.txtDanhSachDaLuu).length() > 0, 10000));
        double cash = backend.subAccountCash("0680000018");
        // Counting the recorded transfers first makes the index checks below independent of
        // whatever earlier tests left behind.
        int recorded = backend.onlineTransfers().size();

        // An account number the bank does not know.
        pick(screen.findViewById(R.id.lnLoaiTaiKhoan), "Số tài khoản");
        ((EditText) screen.findViewById(R.id.txtTaiKhoanNhan)).setText("0099999999");
        pick(screen.findViewById(R.id.lnTenNganHang), "Vietcombank");
        // The error toast follows the bank choice for the unknown account, and nothing is
        // submitted for it.
        assertTrue(AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Lỗi lấy thông tin tài khoản"), 10000));

        send(backend, screen, "Số tài khoản", "0011004455667", "Vietcombank", "Vietcombank Ha Noi", "3000000");
        send(backend, screen, "Số thẻ", "9704071234567890", "Techcombank", "Techcombank Sai Gon", "1000000");
        // Worked: 3,000,000 + 1,000,000 + 2 × 5,500 = 4,011,000 taken from the cash read before,
        // formatted with %,d to match the screen's grouping.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) cash - 4011000).equals(text(screen, R.id.myCash)), 10000));
        JsonArray transfers = backend.onlineTransfers();
        assertEquals(recorded + 2, transfers.size());
        // The first new record is the account transfer and the second is the card one, in the
        // order they were sent.
        assertEquals("NAPAS", transfers.get(recorded).getAsJsonObject().get("channel").getAsString());
        assertEquals("9704071234567890", transfers.get(recorded + 1).getAsJsonObject().get("bankAccount").getAsString());
    }
}
