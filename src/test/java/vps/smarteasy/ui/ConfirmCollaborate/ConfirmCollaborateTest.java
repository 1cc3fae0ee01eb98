/*
 * Drives the collaboration-confirm screen end to end against the test backend. It logs in, starts
 * the screen, and waits for its two listed contracts. It checks that confirming without an OTP is
 * refused. It then asks for an OTP, reads that OTP back from the backend and confirms the checked
 * contract. Finally it checks the shrunk list and each contract's stored status through the status
 * helper.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Nothing in the app opens ConfirmCollaborate: the test starts it after the login, as the add-on menu starts its siblings.
@RunWith(RobolectricTestRunner.class)
public class ConfirmCollaborateTest {

    /**
     * The account the test logs in as; its OTP is read back from the backend under the same id.
     */
    private static final String USER = "068C000002";

    /**
     * Looks up a stored contract by id in backend.deLoans() and answers its status, so assertions
     * check what the backend holds rather than what the screen shows.
     */
    private static String status(BrokerBackend backend, String id) {
        for (JsonElement element : backend.deLoans()) {
            JsonObject loan = element.getAsJsonObject();
            if (loan.get("id").getAsString().equals(id)) {
                return loan.get("status").getAsString();
            }
        }
        // No contract with that id gives an empty string, so the assertEquals calls fail with a
        // readable mismatch instead of a null dereference.
        return "";
    }

    @Test
    public void confirmsAContractWaitingForMyApproval() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        AppDriver.login(USER, "abcdef");
        ConfirmCollaborate screen = Robolectric.buildActivity(ConfirmCollaborate.class).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // The adapter is set only after the screen's request answers, so the wait checks for both
        // an adapter and exactly two rows.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        assertTrue(list.getAdapter().getItem(1).toString().contains("Nguyen Van An  8,000,000"));

        // With the OTP field still empty, confirming is refused on the screen, before anything is
        // checked or sent.
        screen.findViewById(R.id.btnTrader).performClick();
        assertTrue(ShadowToast.showedToast("OTP không được để trống"));

        screen.findViewById(R.id.btnAgainOTP).performClick();
        // The resend button makes the backend issue an OTP for the account; it is polled until it
        // exists and then typed in as the user would.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) screen.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        // Only the second row is checked, so only that contract should be confirmed.
        list.setItemChecked(1, true);
        screen.findViewById(R.id.btnTrader).performClick();
        // The confirmed contract leaves the list, so one row remains, the 15,000,000 one.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1, 10000));
        assertTrue(list.getAdapter().getItem(0).toString().contains("15,000,000"));
        // The checked contract, HT104, is stored as ACTIVE, while the unchecked HT103 still waits
        // for confirmation.
        assertEquals("ACTIVE", status(backend, "HT104"));
        assertEquals("WAIT_CONFIRM", status(backend, "HT103"));
    }
}
