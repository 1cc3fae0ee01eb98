/*
 * Opens the order history from the add-on tab and checks which orders it lists as the day and the
 * sub-account change. rows flattens the laid-out rows into the texts of txtCodeContact, txtType,
 * txtSoHD and txtPriceOrder joined by "|", such as VN30F2412|LONG|2|1310.5. pickDay and
 * pickAccount drive the date dialog and the account popup as a user would. Every change is
 * followed by a wait for the list to settle before the exact list is compared.
 */
package vps.smarteasy.ui.orderlist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static vps.smarteasy.ui.addOn.statement.StatementTest.items;
import static org.junit.Assert.assertTrue;

/** The add-on menu's order history (OrderListActivity): the account's orders of a day, by sub-account. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    /** The listed orders as "number|contract|volume|price". */
    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // items, from StatementTest, yields the recycler's row views. Only rows that hold a
        // txtCodeContact view are turned into strings; the rest are skipped.
        for (View row : items(list)) {
            TextView code = row.findViewById(R.id.txtCodeContact);
            if (code != null) {
                rows.add(text(row, R.id.txtCodeContact) + "|" + text(row, R.id.txtType) + "|" + text(row, R.id.txtSoHD) + "|" + text(row, R.id.txtPriceOrder));
            }
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void pickDay(Activity screen, LocalDate day) {
        screen.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero while LocalDate counts them from 1 to 12, hence
        // the minus one: LocalDate month 3 is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the new date is handled before the method
        // returns.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pickAccount(Activity screen, int position) {
        screen.findViewById(R.id.txtAccount).performClick();
        // The account list opens as a ListPopupWindow, and the latest one Robolectric recorded is
        // the one this tap opened.
        ListView list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Passes the position as both position and id and gives no row view, which selects that
        // entry in the popup.
        list.performItemClick(null, position, position);
    }

    @Test
    public void ordersAreListedByDayAndAccountAndADayWithoutOrdersListsNone() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(5).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(screen), screen instanceof OrderListActivity);

        // Today: the derivatives sub-account's orders of the day, seeded 1 and 2 among them.
        AppDriver.waitFor(() -> rows(screen).size() >= 2 && "0680000011".contentEquals(((TextView) screen.findViewById(R.id.txtAccount)).getText()), 10000);
        List<String> today = rows(screen);
        assertTrue(today.toString(), today.contains("VN30F2412|LONG|2|1310.5"));

        // The derivatives sub-account (second in the list); five days ago: the LONG 3 at 1290.0; four days ago: the SHORT 3 at 1298.0.
        pickAccount(screen, 1);
        pickDay(screen, LocalDate.now().minusDays(5));
        // Each pick reloads the list, so the wait expects exactly one row before the whole list is
        // compared.
        AppDriver.waitFor(() -> rows(screen).size() == 1, 5000);
        assertEquals(List.of("VN30F2412|LONG|3|1290.0"), rows(screen));
        pickDay(screen, LocalDate.now().minusDays(4));
        // The list already has one row from the previous day, so a size check would pass at once;
        // the wait looks for the new day's row instead.
        AppDriver.waitFor(() -> rows(screen).contains("VN30F2412|SHORT|3|1298.0"), 5000);
        assertEquals(List.of("VN30F2412|SHORT|3|1298.0"), rows(screen));

        // The stock sub-account holds no derivatives orders; a day without orders lists none.
        pickAccount(screen, 0);
        AppDriver.waitFor(() -> rows(screen).isEmpty(), 5000);
        assertEquals(List.of(), rows(screen));
        pickAccount(screen, 1);
        // Waiting for index 1's single row first makes sure the empty result below comes from the
        // day change, not from the account switch.
        AppDriver.waitFor(() -> rows(screen).size() == 1, 5000);
        pickDay(screen, LocalDate.now().minusDays(30));
        AppDriver.waitFor(() -> rows(screen).isEmpty(), 5000);
        assertEquals(List.of(), rows(screen));
    }
}
