/*
 * A Robolectric test registers the investor with two experts from the copy-trade list through
 * register, then opens the investor's list of chosen experts. register taps the row's register
 * button, waits for the confirm fragment and checks the fee shown. It then ticks the terms, enters
 * the backend's OTP, and checks for a PENDING registration, the hidden register button and the
 * closed fragment. Only the first call also walks the refused paths.
 */
package vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class ConfirmCopyTradeTest {

    // An registers with chuyengia.phuong and chuyengia.quang (terms, OTP); both wait for the expert,
    // lose their register button and show in "my experts". Without the terms ticked the app refuses; a wrong OTP too.
    @Test
    public void registeringWithTwoExpertsWaitsForTheirApproval() throws Exception {
        FragmentActivity screen = (FragmentActivity) CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnCopyTrade);
        register(screen, "chuyengia.phuong", "068C0000138", "300000", true);
        register(screen, "chuyengia.quang", "068C0000148", "150000", false);

        // imgList opens the investor's expert list, which must show the second expert along with
        // the waiting text.
        screen.findViewById(R.id.imgList).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(screen.getWindow().getDecorView(), "chuyengia.quang") != null
                && AppDriver.text(screen).contains("Chờ chuyên gia xác nhận"), 10000));
    }

    private static void register(FragmentActivity screen, String expert, String account, String fee, boolean mistakes) throws Exception {
        View row = CopyTradeDriver.row(screen.getWindow().getDecorView(), expert);
        row.findViewById(R.id.btnRegisterCopyLike).performClick();
        Fragment[] confirm = new Fragment[1];
        assertTrue(AppDriver.waitFor(() -> (confirm[0] = screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm)) instanceof ConfirmCopyTradeFragment
                && confirm[0].getView() != null, 5000));
        View form = confirm[0].getView();
        // The expected fee text is built with the same formatMoney call and suffix, so only the
        // formatting under test can differ.
        assertEquals(CommonUtils.formatMoney(fee) + " đồng", ((TextView) form.findViewById(R.id.txtC_FEE_OTHER)).getText().toString());
        if (mistakes) {
            form.findViewById(R.id.btnRegisterOTP).performClick();
            assertTrue(ShadowToast.showedToast("Quý khách chưa Click đồng ý với điều khoản!"));
        }
        ((CheckBox) form.findViewById(R.id.checkBoxDongY)).setChecked(true);
        form.findViewById(R.id.btnRegisterOTP).performClick();
        // Clicking with the terms ticked asks for an OTP, which otp then waits for in the backend.
        String otp = CopyTradeDriver.otp();
        if (mistakes) {
            ((EditText) form.findViewById(R.id.edtOTP)).setText(otp + "1");
            form.findViewById(R.id.btnRegisterOTP).performClick();
            assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mã OTP không đúng"), 10000));
        }
        ((EditText) form.findViewById(R.id.edtOTP)).setText(otp);
        // Toasts are reset so earlier refusals cannot satisfy the success wait below.
        ShadowToast.reset();
        form.findViewById(R.id.btnRegisterOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Đăng ký thành công, chờ Chuyên gia xác nhận"), 10000));
        // The registration is looked up by the expert's account and the customer id.
        assertEquals("PENDING", CopyTradeDriver.registration(account, "068C0000018").get("status").getAsString());
        // Once registered, the row's register button must stop showing and the confirm fragment
        // must be gone.
        assertTrue(AppDriver.waitFor(() -> !CopyTradeDriver.row(screen.getWindow().getDecorView(), expert).findViewById(R.id.btnRegisterCopyLike).isShown(), 10000));
        assertFalse(screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm) instanceof ConfirmCopyTradeFragment);
    }
}
