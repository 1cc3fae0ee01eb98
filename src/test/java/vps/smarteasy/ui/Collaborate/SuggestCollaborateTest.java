/*
 * Runs the contract list screen against the backend's loans. It checks the default list, a new
 * contract made through the screen's dialog, a wider date range and the expired list. loans counts
 * the user's loans by status, optionally only those made today, and every expected list size comes
 * from it.
 */
package vps.smarteasy.ui.Collaborate;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// Nothing in the app opens SuggestCollaborate: the test starts it after the login, as the add-on menu starts its siblings.
@RunWith(RobolectricTestRunner.class)
public class SuggestCollaborateTest {

    private static final String USER = "068C000001";

    /**
     * daysAgo 0 marks a loan made today; when todayOnly is false, the age is ignored.
     */
    private static int loans(BrokerBackend backend, String status, boolean todayOnly) {
        int n = 0;
        for (JsonElement element : backend.deLoans()) {
            JsonObject loan = element.getAsJsonObject();
            n += loan.get("user").getAsString().equals(USER) && loan.get("status").getAsString().equals(status)
                    && (!todayOnly || loan.get("daysAgo").getAsInt() == 0) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void listsCurrentAndExpiredContractsWithTheNewOne() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        AppDriver.login(USER, "123456");
        SuggestCollaborate screen = Robolectric.buildActivity(SuggestCollaborate.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Counted before the new contract is made, so after it the list must reach today + 1.
        int today = loans(backend, "ACTIVE", true);
        // The card limit text and the list fill from separate backend calls, so both are awaited.
        assertTrue(AppDriver.waitFor(() -> ((TextView) screen.findViewById(R.id.txtCardLimit)).length() > 0 && list.getAdapter().getItemCount() == today, 10000));

        // A new contract from the screen's own request.
        screen.findViewById(R.id.btnTrader).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSave).performClick();
        // An empty amount is refused at once with a toast.
        assertTrue(ShadowToast.showedToast("Số tiền hợp tác phải là số > 0"));
        ((EditText) dialog.findViewById(R.id.editSotTienHoanTra)).setText("3000000");
        // Waits until the backend has issued an OTP for the user before it is typed into the
        // dialog.
        assertTrue(AppDriver.waitFor(() -> backend.otp(USER) != null, 10000));
        ((EditText) dialog.findViewById(R.id.editOTP)).setText(backend.otp(USER));
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == today + 1, 10000));
        // The new contract is the last row, at index today; scrolling binds it so its amount
        // appears in the view tree.
        list.scrollToPosition(today);
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(screen).contains("3,000,000"), 10000));

        // From a month back, the older current contract too.
        ((TextView) screen.findViewById(R.id.txtFromDate)).setText(LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        screen.findViewById(R.id.lnSearch).performClick();
        // Counted after the new contract was made, so the new one is part of the expected size.
        int current = loans(backend, "ACTIVE", false);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == current, 10000));
        list.scrollToPosition(0);
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(screen).contains("40,000,000"), 10000));

        // The expired ones.
        screen.findViewById(R.id.lnStockCode).performClick();
        int expired = loans(backend, "EXPIRED", false);
        // The adapter type shows the expired list has replaced the current one, not just that the
        // count happens to match.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() instanceof SuggestCollaborateAllExpireAdapter && list.getAdapter().getItemCount() == expired, 10000));
        RecyclerView.Adapter rows = list.getAdapter();
        // Creating and binding a holder for row 0 by hand reads the first expired row without
        // depending on layout; view type 0 is what the test passes.
        RecyclerView.ViewHolder row = rows.createViewHolder(list, 0);
        rows.bindViewHolder(row, 0);
        assertNotNull(AppDriver.find(row.itemView, "20,000,000"));
    }
}
