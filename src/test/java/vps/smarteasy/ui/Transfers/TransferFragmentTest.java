/*
 * Exercises the bank-withdrawal transfer fragment, hosted directly in AddOnActivity after login.
 * It withdraws twice: to the saved bank beneficiary and to a bank account typed into the
 * beneficiary dialog. banks opens that dialog on its bank side and returns it. send fills amount
 * and content, answers the confirm dialog with the password and the backend's OTP, and waits for
 * success. The backend's bankWithdrawals list is counted beforehand, so the two new records are
 * found at indices recorded and recorded + 1.
 */
package vps.smarteasy.ui.Transfers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.addOn.AddOnActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Nothing in the app opens TransferFragment: the test hosts it in the add-on host, as its sibling transfer screens are.
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {

    private static final String USER = "068C000001";

    @Test
    public void withdrawalsToASavedAndATypedBankAccountLeaveTheCash() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        AppDriver.login(USER, "123456");
        // setup takes the host through its lifecycle up to resumed, so the fragment is attached to
        // a live activity.
        AddOnActivity host = Robolectric.buildActivity(AddOnActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameAddOn, new TransferFragment()).commitNow();
        View screen = host.getSupportFragmentManager().findFragmentById(R.id.frameAddOn).getView();
        assertTrue(AppDriver.waitFor(() -> ((TextView) screen.findViewById(R.id.myCash)).length() > 0, 10000));
        double cash = backend.subAccountCash("0680000018");
        // Records already present; the two withdrawals must append exactly two more.
        int recorded = backend.transfers().getAsJsonArray("bankWithdrawals").size();

        // The saved bank beneficiary.
        Dialog pick = banks(screen);
        // The saved ones come with their own answer: picked once they are listed.
        Dialog saved = pick;
        // The saved list arrives by its own backend answer, so position 1 is selected again on
        // every poll until the recipient label shows the saved account.
        assertTrue(AppDriver.waitFor(() -> {
            ((Spinner) saved.findViewById(R.id.spBanks)).setSelection(1);
            return "19035558881".contentEquals(((TextView) screen.findViewById(R.id.txtToAcc)).getText());
        }, 10000));
        send(backend, screen, "7000000");

        // A typed bank account: the bank must be picked first.
        pick = banks(screen);
        ((EditText) pick.findViewById(R.id.edtTaiKhoan)).setText("0071000123456");
        ((EditText) pick.findViewById(R.id.edtTenChuTaiKhoan)).setText("NGUYEN VAN AN");
        ((EditText) pick.findViewById(R.id.edtChiNhanh)).setText("Ba Dinh");
        // Confirming with no bank chosen must raise the pick-a-bank toast.
        pick.findViewById(R.id.btnConfirmInfoBanks).performClick();
        assertTrue(ShadowToast.showedToast("Chọn ngân hàng"));
        ((Spinner) pick.findViewById(R.id.spNganHang)).setSelection(1);
        ((Spinner) pick.findViewById(R.id.spTinhThanh)).setSelection(1);
        pick.findViewById(R.id.btnConfirmInfoBanks).performClick();
        // The shown recipient joins the holder's name and the bank at spinner position 1.
        assertEquals("NGUYEN VAN AN - Vietcombank", ((TextView) screen.findViewById(R.id.txtToName)).getText().toString());
        send(backend, screen, "3000000");

        // 7000000 + 3000000 = 10000000 off the cash.
        assertEquals(cash - 10000000, backend.subAccountCash("0680000018"), 0);
        JsonArray withdrawals = backend.transfers().getAsJsonArray("bankWithdrawals");
        assertEquals(recorded + 2, withdrawals.size());
        // The first new record carries the saved beneficiary's bank code.
        assertEquals("TCB", withdrawals.get(recorded).getAsJsonObject().get("bankCode").getAsString());
        assertEquals("0071000123456", withdrawals.get(recorded + 1).getAsJsonObject().get("bankAccount").getAsString());
        assertEquals("VCB", withdrawals.get(recorded + 1).getAsJsonObject().get("bankCode").getAsString());
        // The shown name carries the bank; the name sent is the holder's alone.
        assertEquals("NGUYEN VAN AN", withdrawals.get(recorded + 1).getAsJsonObject().get("holder").getAsString());
    }

    // Opens the beneficiary dialog on its bank side.
    private static Dialog banks(View screen) {
        // lnAddAcc opens the beneficiary dialog; checking radioButtonBanks switches it to bank
        // accounts.
        screen.findViewById(R.id.lnAddAcc).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        ((RadioGroup) pick.findViewById(R.id.radioGroup)).check(R.id.radioButtonBanks);
        return pick;
    }

    // Amount and content, then the password and the OTP the backend issued in the confirm dialog.
    private static void send(BrokerBackend backend, View screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtSoTienChuyen)).setText(amount);
        ((EditText) screen.findViewById(R.id.edtNoiDungChuyen)).setText("Rut tien");
        screen.findViewById(R.id.btnConfirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.edtMatKhau)).setText("123456");
        // There is no resend tap here: the OTP is awaited as soon as the confirm dialog opens.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) confirm.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        confirm.findViewById(R.id.btnConfirmTransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Chuyển tiền thành công !"), 10000));
        // Reset so that the second send's success wait needs a fresh toast.
        ShadowToast.reset();
    }
}
