/*
 * Covers the interbank transfer screen reached from the add-on tab. It sends to a typed account
 * (bank, province and branch chosen from lists) that then joins the saved list, refuses a wrong
 * PIN, sends to an already saved beneficiary and deletes a saved one. open logs in, navigates and
 * waits until the saved-list header matches the backend, and saved counts the backend
 * beneficiaries that header reflects. send fills the amount, content and PIN, types the issued OTP
 * into the confirm dialog and waits for the processing toast. Cash, header and recorded transfers
 * are compared with values read before each action.
 */
package vps.smarteasy.ui.ChuyenTienliennganhang;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChuyenTienLienNganHangTest {

    private static final String USER = "068C000001";
    /**
     * This toast is what send waits for as the sign that a transfer was accepted.
     */
    private static final String DONE = "Yêu cầu chuyển tiền đang được xử lý, vui lòng kiểm tra trạng thái ở mục \"trạng thái các lệnh chuyển tiền\"";

    private static int saved(BrokerBackend backend) {
        int n = 0;
        // Only the user's entries whose type is not INNER are counted, which is the number the
        // screen's saved-list header shows.
        for (JsonElement ben : backend.transfers().getAsJsonArray("beneficiaries")) {
            n += ben.getAsJsonObject().get("user").getAsString().equals(USER) && !ben.getAsJsonObject().get("type").getAsString().equals("INNER") ? 1 : 0;
        }
        return n;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // The transfer options' interbank screen, once its cash and saved list are in.
    private static View open(BrokerBackend backend) throws Exception {
        android.app.Activity main = AppDriver.login(USER, "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.CK_ADD_ON).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, CommonConstTransferOption.CK_LIEN_NGAN_HANG, 0);
        View screen = ((AppCompatActivity) AppDriver.follow(main, 5000)).getSupportFragmentManager().findFragmentById(R.id.frameAddOn).getView();
        // The expected header is built from the backend's count at opening, and the wait then
        // compares the screen against it.
        String list = "Danh sách đã lưu (" + saved(backend) + ")";
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.myCash).length() > 0 && list.equals(text(screen, R.id.txtDanhSachDaLuu)), 10000));
        return screen;
    }

    // Taps the row, waits for the list it opens and picks the item that starts with the text.
    private static void pick(View row, String startsWith) {
        // The previous dialog is kept so the list opened by this tap is recognised by identity;
        // unlike the fast-transfer test, the tap is never repeated.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 10000));
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The first item whose label starts with the text is clicked, with its index as both
        // position and id.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().startsWith(startsWith)) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + startsWith);
    }

    // Amount, content and PIN; the confirm dialog then takes the OTP the backend issued.
    private static void send(BrokerBackend backend, View screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.findViewById(R.id.edtNoiDungChuyen)).setText("Chuyen tien");
        ((EditText) screen.findViewById(R.id.edtPin)).setText("123456");
        screen.findViewById(R.id.btnConfirm).performClick();
        // Waits for the confirm dialog with its button and for the backend's OTP, both of which
        // the confirm tap produces.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmTransfer) != null && backend.otp(USER) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnConfirmTransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(DONE), 10000));
    }

    @Test
    public void transfersToATypedAndASavedBankAccountWithTheFee() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        View screen = open(backend);
        // Cash, saved count and transfer count are read after open has waited for the screen, and
        // they serve as baselines for the checks below.
        double cash = backend.subAccountCash("0680000018");
        int list = saved(backend), recorded = backend.onlineTransfers().size();

        ((EditText) screen.findViewById(R.id.txtTaiKhoanNhan)).setText("0011004455667");
        ((EditText) screen.findViewById(R.id.txtTenKhachHang)).setText("LE VAN CUONG");
        // Bank, province and branch are each chosen from a list opened by tapping their own row.
        pick(screen.findViewById(R.id.lnTenNganHang), "Vietcombank");
        pick(screen.findViewById(R.id.lnTinhThanh), "Ha Noi");
        pick(screen.findViewById(R.id.lnChiNhanh), "Vietcombank Thanh Cong");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);

        // A wrong PIN is refused before anything is sent.
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText("2000000");
        ((EditText) screen.findViewById(R.id.edtPin)).setText("000000");
        screen.findViewById(R.id.btnConfirm).performClick();
        // The form stays filled after the refusal, so send below only retypes amount, content and
        // PIN.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã PIN không đúng"), 10000));

        send(backend, screen, "2000000");
        // Worked: 2,000,000 plus the 11,000 fee is 2,011,000, and the header grows by one with the
        // typed account now saved.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) cash - 2011000).equals(text(screen, R.id.myCash))
                && ("Danh sách đã lưu (" + (list + 1) + ")").equals(text(screen, R.id.txtDanhSachDaLuu)), 10000));
        assertEquals("11,000", text(screen, R.id.txtFee));

        // Picking a saved beneficiary fills the recipient fields, which is checked here through
        // the name.
        pick(screen.findViewById(R.id.lnDsDaLuu), "19035558881");
        assertEquals("NGUYEN VAN AN", text(screen, R.id.txtTenKhachHang));
        send(backend, screen, "1000000");
        // Worked: 2,011,000 + 1,000,000 + 11,000 = 3,022,000 below the starting cash.
        assertTrue(AppDriver.waitFor(() -> String.format("%,d", (long) cash - 3022000).equals(text(screen, R.id.myCash)), 10000));
        assertEquals(recorded + 2, backend.onlineTransfers().size());
        // Index recorded + 1 is the second transfer, to the saved beneficiary; index recorded is
        // the first, which carries the chosen branch code.
        JsonObject last = backend.onlineTransfers().get(recorded + 1).getAsJsonObject();
        assertEquals("TCB", last.get("bankCode").getAsString());
        assertEquals("01203002", backend.onlineTransfers().get(recorded).getAsJsonObject().get("branch").getAsString());
    }

    @Test
    public void deletesASavedBeneficiary() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        View screen = open(backend);
        int list = saved(backend);
        screen.findViewById(R.id.lnDsDaLuu).performClick();
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        // The saved list's neutral button opens a second list, and clicking an entry there deletes
        // it.
        saved.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != saved, 10000));
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = choose.getListView();
        // There is no return after the click, so every entry with the prefix gets clicked.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().startsWith("0011009988776")) {
                items.performItemClick(null, i, i);
            }
        }
        assertTrue(AppDriver.waitFor(() -> ("Danh sách đã lưu (" + (list - 1) + ")").equals(text(screen, R.id.txtDanhSachDaLuu)), 10000));
        assertTrue(ShadowToast.showedToast("Đã xóa"));
        boolean still = false;
        // The search covers every user's beneficiaries, so the number must be gone from the whole
        // backend list.
        for (JsonElement ben : backend.transfers().getAsJsonArray("beneficiaries")) {
            still |= ben.getAsJsonObject().get("accountCode").getAsString().equals("0011009988776");
        }
        assertFalse(still);
    }
}
