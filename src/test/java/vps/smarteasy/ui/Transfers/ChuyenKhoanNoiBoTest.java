/*
 * Drives the internal-transfer screen end to end under Robolectric against the in-process
 * BrokerBackend. It logs in, opens the add-on tab's transfer option, then sends twice: first to an
 * account typed in and ticked for saving, then to a beneficiary picked from the saved list. Each
 * send goes through send, which fills the form and taps confirm, and then through confirm, which
 * answers the latest dialog with the backend's OTP and waits for the success toast. Balances are
 * read from the backend before sending, so every check is an offset from the starting cash.
 * confirm must follow send, because it works on the dialog that send opened.
 */
package vps.smarteasy.ui.Transfers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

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
public class ChuyenKhoanNoiBoTest {

    /**
     * Login name, also used by confirm to look up the OTP the backend issued to this user.
     */
    private static final String USER = "068C000001";

    @Test
    public void transfersToATypedAccountAndToASavedBeneficiary() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.CK_ADD_ON).performClick();
        // Picks the internal-transfer entry by its position in the options dialog that the add-on
        // row opened.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, CommonConstTransferOption.CK_NOIBO, 0);
        // The option starts a new activity whose frameAddOn holds the transfer fragment; follow
        // allows it 5000 ms, and the fragment's view is the root for every lookup below.
        View screen = ((AppCompatActivity) AppDriver.follow(main, 5000)).getSupportFragmentManager().findFragmentById(R.id.frameAddOn).getView();
        TextView cash = screen.findViewById(R.id.myCash);
        // The form is filled only after the cash label has text and the saved-list label reports
        // one entry, since both come from backend answers.
        assertTrue(AppDriver.waitFor(() -> cash.length() > 0
                && "Danh sách đã lưu (1)".contentEquals(((TextView) screen.findViewById(R.id.txtDanhSachDaLuu)).getText()), 10000));
        // Starting balances: 0680000018 is the sender, whose cash the screen's label shows; the
        // other two accounts receive the two transfers.
        double mine = backend.subAccountCash("0680000018"), own = backend.subAccountCash("0680000011"), binh = backend.subAccountCash("0680000021");

        // To a typed account at the broker, whose owner the backend names, saved to the list.
        EditText to = screen.findViewById(R.id.txtTaiKhoanNhan);
        to.setText("0680000011");
        // Focusing the account field and then the amount field makes the account field lose focus,
        // as a user leaving it would; the wait for the owner's name relies on this.
        to.requestFocus();
        screen.findViewById(R.id.edtSoTienChuyen).requestFocus();
        assertTrue(AppDriver.waitFor(() -> "Nguyen Van An".contentEquals(((TextView) screen.findViewById(R.id.txtTenKhachHang)).getText()), 10000));
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        // More than the balance: the screen refuses it.
        send(screen, String.valueOf((long) mine + 1));
        assertTrue(ShadowToast.showedToast("Số tiền chuyển không được lớn hơn số tiền hiện có"));
        send(screen, "10000000");
        confirm(backend);
        // %,d groups digits by the default locale, e.g. 100000000 - 10000000 shows as 90,000,000
        // under US English. The label is polled because the balance refreshes asynchronously.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) mine - 10000000).contentEquals(cash.getText()), 10000));
        // Delta 0 demands exact equality, which holds because the amounts are whole numbers well
        // within double precision.
        assertEquals(own + 10000000, backend.subAccountCash("0680000011"), 0);

        // To the saved beneficiary picked from the list.
        screen.findViewById(R.id.lnDsDaLuu).performClick();
        // The first row of the saved-list dialog fills in the recipient and its name without any
        // typing.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("Tran Thi Binh", ((TextView) screen.findViewById(R.id.txtTenKhachHang)).getText().toString());
        send(screen, "5000000");
        confirm(backend);
        // The two amounts add up: 10000000 + 5000000 = 15000000 off the starting balance.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) mine - 15000000).contentEquals(cash.getText()), 10000));
        assertEquals(binh + 5000000, backend.subAccountCash("0680000021"), 0);
        // The backend debit equals the two amounts together, no more.
        assertEquals(mine - 15000000, backend.subAccountCash("0680000018"), 0);
        boolean saved = false;
        // The OR keeps saved true once any beneficiary carries the typed account, so order and
        // duplicates in the list do not matter.
        for (JsonElement ben : backend.transfers().getAsJsonArray("beneficiaries")) {
            saved |= ben.getAsJsonObject().get("accountCode").getAsString().equals("0680000011");
        }
        assertTrue(saved);
    }

    /**
     * Fills amount, content and PIN, then taps confirm; any dialog this opens is left for confirm
     * to answer.
     */
    private static void send(View screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.findViewById(R.id.edtNoiDungChuyen)).setText("Chuyen tien noi bo");
        ((EditText) screen.findViewById(R.id.edtPin)).setText("123456");
        AppDriver.waitFor(() -> true, 1000); // lets ButterKnife take the next tap
        screen.findViewById(R.id.btnConfirm).performClick();
    }

    // The confirm dialog asks for the OTP that the backend issued when it opened.
    private static void confirm(BrokerBackend backend) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If validation stopped the send, no dialog is showing, and the failure message shows the
        // latest toast, which gives the reason.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), dialog.isShowing());
        // Waits up to 10 s for the OTP issued when the dialog opened. Only if none appears is a
        // new one requested, and the second wait allows another 10 s.
        if (!AppDriver.waitFor(() -> backend.otp(USER) != null, 10000)) {
            dialog.findViewById(R.id.btnAgainOTP).performClick();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Chuyển tiền thành công !"), 10000));
        // Clearing toasts keeps the next transfer's success check from matching this transfer's
        // toast.
        ShadowToast.reset();
    }
}
