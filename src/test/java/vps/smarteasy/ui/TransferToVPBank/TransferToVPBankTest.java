/*
 * Logs in, selects the main screen's sixth bottom tab, opens the transfer add-on and picks the
 * VPBank option in its dialog, then follows the main screen to the transfer screen it starts.
 * There the test types an account number the backend rejects and checks the error toast. It then
 * resolves two accounts to their branch and holder names and sends one amount to each through the
 * confirm dialog. Last, it checks that the shown cash and the backend's record of online transfers
 * both reflect the two sends.
 */
package vps.smarteasy.ui.TransferToVPBank;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
public class TransferToVPBankTest {

    private static final String USER = "068C000001";

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Types the VPBank account and leaves the field, which looks up its branch.
    private static void account(Activity screen, String number) {
        EditText field = screen.findViewById(R.id.txtTaiKhoanNhan);
        field.setText(number);
        // Focus is put on the account field before it moves to the amount field, so that focus
        // leaves the account field on every call, whichever view held it before.
        field.requestFocus();
        screen.findViewById(R.id.edtSoTienChuyen).requestFocus();
    }

    // Amount, then the PIN and the OTP the backend issued in the confirm dialog.
    private static void send(BrokerBackend backend, Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.findViewById(R.id.edtNoiDungChuyen)).setText("Chuyen VPBank");
        screen.findViewById(R.id.btnConfirm).performClick();
        // The OTP is issued while the dialog opens, so the wait also needs backend.otp(USER);
        // reading it earlier would type null into the OTP field.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmTransfer) != null && backend.otp(USER) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMatKhau)).setText("123456");
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
        // The dialog closing is taken as the sign that the transfer was answered, so the next
        // account or the cash check starts only after it.
        assertTrue(AppDriver.waitFor(() -> !dialog.isShowing(), 10000));
    }

    @Test
    public void transfersToTwoVPBankAccounts() throws Exception {
        // Same instance that login uses, since backend() starts one only once per JVM.
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.CK_ADD_ON).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, CommonConstTransferOption.CK_TO_VPBANK, 0);
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.myCash).length() > 0, 10000));
        // Cash and transfer count are read before any send, so the checks at the end are relative
        // to them and hold whatever earlier tests left.
        double cash = backend.subAccountCash("0680000018");
        int recorded = backend.onlineTransfers().size();

        // An account VPBank does not have.
        account(screen, "2200000000");
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Lỗi lấy thông tin tài khoản Tài khoản không tồn tại"), 10000));

        account(screen, "2288776655");
        assertTrue(AppDriver.waitFor(() -> "VPBank Ha Noi".equals(text(screen, R.id.txtChiNhanh)), 10000));
        assertEquals("PHAM THI EM", text(screen, R.id.txtTenKhachHang));
        send(backend, screen, "2000000");
        account(screen, "2288001122");
        assertTrue(AppDriver.waitFor(() -> "VPBank Sai Gon".equals(text(screen, R.id.txtChiNhanh)), 10000));
        assertEquals("HOANG VAN GIANG", text(screen, R.id.txtTenKhachHang));
        send(backend, screen, "500000");

        // Both sends come off the cash: 2,000,000 + 500,000 = 2,500,000, formatted with the
        // default locale's grouping; for example, 10,000,000 cash must show as 7,500,000.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) cash - 2500000).equals(text(screen, R.id.myCash)), 10000));
        JsonArray transfers = backend.onlineTransfers();
        assertEquals(recorded + 2, transfers.size());
        // Transfers are appended in send order: index recorded is the first send (2288776655),
        // recorded + 1 the second.
        assertEquals("VPBANK", transfers.get(recorded).getAsJsonObject().get("channel").getAsString());
        assertEquals("2288001122", transfers.get(recorded + 1).getAsJsonObject().get("bankAccount").getAsString());
        assertEquals("HOANG VAN GIANG", transfers.get(recorded + 1).getAsJsonObject().get("holder").getAsString());
    }
}
