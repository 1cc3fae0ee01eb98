/*
 * A Robolectric test of the apply-to-become-an-expert form and its withdrawal, driven from the
 * copy-trade confirmation screen. The form fragment refuses to go on until a way of accepting
 * investors is chosen. Its OTP button then requests a code on the first press and submits the code
 * on the next. The private expert helper reads the backend's experts array again on every call.
 * This lets the waits watch the record appear after applying and disappear after withdrawing.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MasterRegisterWithVpsTest {

    // An applies to become an expert (terms, how investors are accepted, OTP) and CHECK_EXPERT then
    // shows the application waiting (status 0); then An withdraws it with the OTP. Without a choice of acceptance the
    // form refuses.
    @Test
    public void applyingToBecomeAnExpertThenWithdrawing() throws Exception {
        FragmentActivity screen = (FragmentActivity) CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnConfirmForCopyTrade);
        screen.findViewById(R.id.btnRegisterExpert).performClick();
        Fragment[] form = new Fragment[1];
        assertTrue(AppDriver.waitFor(() -> (form[0] = screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm)) instanceof MasterRegisterWithVpsFragment
                && form[0].getView() != null, 5000));
        View view = form[0].getView();
        ((CheckBox) view.findViewById(R.id.checkBoxDongY)).setChecked(true);
        view.findViewById(R.id.btnRegisterOTP).performClick();
        // Only the terms box is ticked, so the missing acceptance choice is what is refused.
        assertTrue(ShadowToast.showedToast("Quý khách vui lòng chọn hình thức xác nhận đầu tư!"));

        ((RadioButton) view.findViewById(R.id.radioButton1)).setChecked(true);
        view.findViewById(R.id.btnRegisterOTP).performClick();
        ((EditText) view.findViewById(R.id.edtOTP)).setText(CopyTradeDriver.otp());
        view.findViewById(R.id.btnRegisterOTP).performClick();
        // Both the backend entry and the toast must be present, because the form may show one
        // before the other.
        assertTrue(AppDriver.waitFor(() -> expert("068C0000018") != null && ShadowToast.showedToast("Đăng ký Chuyên gia thành công, chờ VPS phê duyệt"), 10000));
        JsonObject expert = expert("068C0000018");
        assertEquals(0, expert.get("status").getAsInt());
        // Choosing radioButton1 is stored as confirmMethod "1".
        assertEquals("1", expert.get("confirmMethod").getAsString());
        TextView status = screen.findViewById(R.id.txtStatusExpert);
        // The status line has the same layout as the menu's: login, expert account, status. Here
        // it ends in 0, a waiting application.
        assertTrue(AppDriver.waitFor(() -> "068C000001 068C0000018 0".contentEquals(status.getText()), 10000));

        // Withdrawing opens a separate OTP dialog whose fields have different ids from the form's.
        screen.findViewById(R.id.btnCancelExpert).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.edtOtp)).setText(CopyTradeDriver.otp());
        otp.findViewById(R.id.btnConfirmDialogEnterOtp).performClick();
        // Withdrawal removes the expert entry from the backend entirely, so the helper returns
        // null.
        assertTrue(AppDriver.waitFor(() -> expert("068C0000018") == null && ShadowToast.showedToast("Hủy đăng ký Chuyên gia thành công"), 10000));
    }

    /**
     * Returns the backend expert whose account matches, or null if none does. Any failure reading
     * the backend is rethrown as an unchecked IllegalStateException, so the waitFor lambdas can
     * call this helper directly.
     */
    private static JsonObject expert(String account) {
        JsonArray experts;
        try {
            experts = AppDriver.backend().copyTrade().getAsJsonArray("experts");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement element : experts) {
            // Every entry is assumed to have an account string. The first match wins.
            if (element.getAsJsonObject().get("account").getAsString().equals(account)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
