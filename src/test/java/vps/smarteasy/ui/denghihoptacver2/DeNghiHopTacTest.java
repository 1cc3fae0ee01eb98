/*
 * Robolectric tests of the cooperation-request screen, reached from the add-on tab. The first test
 * sends two loan requests, each chosen with a share button and confirmed with the OTP the backend
 * issued. It then checks the new contracts and the sub-account's cash in the backend. The second
 * test changes the account's package with a PIN and checks the backend and the reopened screen.
 * The helpers open the screen and wait for its package line, read view text, count contracts and
 * run one request.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonConstAddOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeNghiHopTacTest {

    /**
     * Tab 5 is the add-on tab, and the row index comes from CommonConstAddOn. The screen counts as
     * loaded once textView34 has text and textView33 shows the package name.
     */
    private static Activity open(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.DE_NGHI_HOP_TAC_ADD_ON).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(AppDriver.waitFor(() -> text(screen, R.id.textView34).length() > 0 && text(screen, R.id.textView33).startsWith("Gói"), 10000));
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts every backend loan whose user is 068C000001, so tests can compare counts taken before
     * and after.
     */
    private static int contracts(BrokerBackend backend) {
        int n = 0;
        for (JsonElement loan : backend.deLoans()) {
            n += loan.getAsJsonObject().get("user").getAsString().equals("068C000001") ? 1 : 0;
        }
        return n;
    }

    // A share of the max loan, with the OTP the backend issued.
    private static long request(BrokerBackend backend, Activity screen, int button) {
        String before = text(screen, R.id.textView34);
        screen.findViewById(button).performClick();
        // The share button fills the amount with comma grouping, so the commas are removed before
        // parsing; for example, "1,500,000" becomes 1500000.
        long amount = Long.parseLong(text(screen, R.id.editText).replace(",", ""));
        // Asks the backend to issue an OTP, then waits until the backend holds one for this user
        // before typing it.
        screen.findViewById(R.id.btnAgainOTP).performClick();
        assertTrue(AppDriver.waitFor(() -> backend.otp("068C000001") != null, 10000));
        ((EditText) screen.findViewById(R.id.edtOTP)).setText(backend.otp("068C000001"));
        screen.findViewById(R.id.btnDeNghi).performClick();
        // A change in textView34 marks the end of the request, so the toast is checked only after
        // that.
        assertTrue(AppDriver.waitFor(() -> !text(screen, R.id.textView34).equals(before), 10000));
        assertTrue(ShadowToast.showedToast("Đề nghị hợp tác thành công"));
        return amount;
    }

    @Test
    public void requestsTwoContractsWithinTheMaxLoan() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        int before = contracts(backend);
        double cash = backend.subAccountCash("0680000018");
        Activity screen = open(AppDriver.login("068C000001", "123456"));
        assertEquals("Gói Smart", text(screen, R.id.textView33));

        screen.findViewById(R.id.btnDeNghi).performClick();
        // With no amount chosen yet, the request is refused.
        assertTrue(ShadowToast.showedToast("Số tiền hợp tác phải là số > 0"));

        long first = request(backend, screen, R.id.button11);
        long second = request(backend, screen, R.id.button13);
        assertEquals(before + 2, contracts(backend));
        // New loans are added at the end, so the second request is at index before + 1.
        assertEquals(second, backend.deLoans().get(before + 1).getAsJsonObject().get("amount").getAsLong());
        // Cash must rise by exactly the sum of both amounts; the delta is 0.
        assertEquals(cash + first + second, backend.subAccountCash("0680000018"), 0);
    }

    @Test
    public void switchesToAnotherPackage() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = AppDriver.login("068C000002", "abcdef");
        Activity screen = open(main);
        assertEquals("Gói Smart", text(screen, R.id.textView33));

        screen.findViewById(R.id.btnDoiGoi).performClick();
        assertTrue(ShadowToast.showedToast("Chọn gói cần đổi"));
        AppDriver.waitFor(() -> true, 1000); // lets ButterKnife take the next tap

        // button6 shows the package list, which the seed data fills with two entries.
        screen.findViewById(R.id.button6).performClick();
        RecyclerView packages = screen.findViewById(R.id.rcProduct);
        assertTrue(AppDriver.waitFor(() -> packages.getChildCount() == 2, 5000));
        ((RadioButton) packages.getChildAt(1).findViewById(R.id.radioButton)).setChecked(true);
        // Choosing the second package changes the change button's label to name that package.
        assertEquals("Đổi sang Gói Pro", text(screen, R.id.btnDoiGoi));
        ((EditText) screen.findViewById(R.id.edtPin)).setText("654321");
        screen.findViewById(R.id.btnDoiGoi).performClick();
        // The screen closes itself once the change is accepted.
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("VPS đã tiếp nhận yêu cầu của quý khách"));
        assertEquals("PRO", backend.deProduct("068C000002"));
        // Opening the screen again shows the new package, read from the backend.
        assertEquals("Gói Pro", text(open(main), R.id.textView33));
    }
}
