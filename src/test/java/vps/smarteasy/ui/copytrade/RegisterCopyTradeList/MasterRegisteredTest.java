/*
 * Robolectric tests of the list of experts the copy account has registered with. The list is
 * opened by the myExperts helper from the experts' screen. One test compares the listed rows with
 * the backend's registrations and checks the period filter. The other cancels two registrations
 * through an OTP dialog. The cancel helper repeats the dialog steps for each expert, and the
 * status helper reads the backend record again inside the waits.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class MasterRegisteredTest {

    // The list of the experts An registered with, opened from the experts' screen.
    private static View myExperts() throws Exception {
        FragmentActivity screen = (FragmentActivity) CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnCopyTrade);
        // The list icon loads MasterRegisteredFragment into the frgConfirm container of the same
        // activity.
        screen.findViewById(R.id.imgList).performClick();
        Fragment[] list = new Fragment[1];
        assertTrue(AppDriver.waitFor(() -> (list[0] = screen.getSupportFragmentManager().findFragmentById(R.id.frgConfirm)) instanceof MasterRegisteredFragment
                && list[0].getView() != null, 5000));
        return list[0].getView();
    }

    // Every registration the backend holds for An's copy account is listed, with the week's profit
    // once the filter says so.
    @Test
    public void myRegistrationsAreListedWithTheChosenPeriodsProfit() throws Exception {
        View list = myExperts();
        int count = 0;
        // Counts every backend registration whose customer is the copy account 068C0000018,
        // whatever its status.
        for (JsonElement element : AppDriver.backend().copyTrade().getAsJsonArray("registrations")) {
            if (element.getAsJsonObject().get("customer").getAsString().equals("068C0000018")) {
                count++;
            }
        }
        // The seed data holds at least seven such registrations; the count then sets the minimum
        // number of rows expected on screen.
        assertTrue(count >= 7);
        assertNotNull(CopyTradeDriver.row(list, "chuyengia.hung"));
        // An expert can also be found by its login account, 068C000002, as the row's text.
        assertNotNull(CopyTradeDriver.row(list, "068C000002"));
        int registered = count;
        // The list is shown as a RecyclerView, so its child count only reaches the total when
        // every row is laid out.
        assertTrue(AppDriver.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rcViewMaster)).getChildCount() >= registered, 10000));
        // Unlike the experts' screen, this list adds " %" to the profit value.
        assertEquals("2.5 %", ((TextView) CopyTradeDriver.row(list, "chuyengia.hung").findViewById(R.id.textView94)).getText().toString());

        list.findViewById(R.id.txtFilterTime).performClick();
        ((ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        // After the filter moves to position 1, the week, the same row shows the week's profit.
        assertTrue(AppDriver.waitFor(() -> "4.1 %".equals(((TextView) CopyTradeDriver.row(list, "chuyengia.hung").findViewById(R.id.textView94)).getText().toString()), 10000));
    }

    // An cancels the waiting registration with chuyengia.tuan and the accepted one with chuyengia.vinh,
    // each with the OTP; an empty OTP is refused first.
    @Test
    public void cancellingTwoRegistrationsWithTheOtp() throws Exception {
        View list = myExperts();
        // The waiting registration is cancelled with the empty-OTP mistake, and the accepted one
        // without it.
        cancel(list, "chuyengia.tuan", "068C0000108", true);
        cancel(list, "chuyengia.vinh", "068C0000118", false);
    }

    /**
     * The first button press asks for an OTP. When mistake is true, a second press with the field
     * still empty must give the warning before the real code is entered.
     */
    private static void cancel(View list, String expert, String account, boolean mistake) throws Exception {
        CopyTradeDriver.row(list, expert).findViewById(R.id.btnCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRegister).performClick();
        // The code is read after the request press, so it is the one just issued.
        String otp = CopyTradeDriver.otp();
        if (mistake) {
            dialog.findViewById(R.id.btnRegister).performClick();
            assertTrue(ShadowToast.showedToast("Vui lòng nhập OTP"));
        }
        ((EditText) dialog.findViewById(R.id.edtOTP)).setText(otp);
        dialog.findViewById(R.id.btnRegister).performClick();
        // Cancelling sets the backend status to CANCELLED and leaves the record in place.
        assertTrue(AppDriver.waitFor(() -> "CANCELLED".equals(status(account)) && ShadowToast.showedToast("Hủy đăng ký thành công"), 10000));
        assertTrue(AppDriver.waitFor(() -> "Đã hủy".contentEquals(((TextView) CopyTradeDriver.row(list, expert).findViewById(R.id.txtStatus)).getText()), 10000));
        // A successful cancel also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    // The backend's status of An's registration with the expert's account.
    private static String status(String account) {
        try {
            return CopyTradeDriver.registration(account, "068C0000018").get("status").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
