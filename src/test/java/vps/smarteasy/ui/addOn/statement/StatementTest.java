/*
 * Robolectric tests of the add-on menu's cash statement screen, driven as a user would.
 * openStatement logs in and reaches StatementNewActivity, and pickDerivativesAccount then switches
 * it to the second sub-account, which reloads the report. rows reads what the list would show by
 * binding every adapter position through items, then flattens each row to a string by the ids it
 * contains. The tests check those strings, together with the header totals, against the seeded
 * movements and the backend's cash. pickDate and the search button change the period.
 */
package vps.smarteasy.ui.addOn.statement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The add-on menu's cash statement (StatementNewActivity) and its cooperation fee report. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {

    /**
     * Logs in, selects bottom tab 5 and clicks child 3 of the add-on fragment's container. It then
     * takes the activity reached from main within 5000 ms. The assertion message prints that
     * activity, so a wrong screen names itself.
     */
    private static Activity openStatement() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(3).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(screen), screen instanceof StatementNewActivity);
        return screen;
    }

    /** The list's rows: a date header as "# date", a movement as "content|amount", a fee row as "amount|fee|total|paid|left". */
    private static List<String> rows(Activity screen) {
        // The row kind is chosen by which ids the row holds: tv_date first, then tv_content. Every
        // other row is read as a fee row, so a row lacking the fee ids fails inside text with a
        // NullPointerException.
        RecyclerView list = screen.findViewById(R.id.rvStatement);
        List<String> rows = new ArrayList<>();
        for (View row : items(list)) {
            if (row.findViewById(R.id.tv_date) != null) {
                rows.add("# " + text(row, R.id.tv_date));
            } else if (row.findViewById(R.id.tv_content) != null) {
                rows.add(text(row, R.id.tv_content) + "|" + text(row, R.id.tv_content_balance));
            } else {
                rows.add(text(row, R.id.tv_amount_received) + "|" + text(row, R.id.tv_fee) + "|" + text(row, R.id.tv_total_fee)
                        + "|" + text(row, R.id.tv_total_refund_fee) + "|" + text(row, R.id.tv_fee_not_refunded));
            }
        }
        return rows;
    }

    /** Binds each of the list's items the way the list shows it, also those scrolled out of sight. */
    @SuppressWarnings("unchecked")
    public static List<View> items(RecyclerView list) {
        // Each position gets a freshly created and bound holder rather than a child already on
        // screen, so rows outside the viewport are included. A list with no adapter yields an
        // empty list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        return views;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Formats as dd/MM/yyyy, the same text the list's date headers carry, so "# " + day(n) matches
     * a header row.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static void pickDate(Activity screen, int field, int daysAgo) {
        screen.findViewById(field).performClick();
        // The click on the field is expected to have shown a DatePickerDialog, which is the latest
        // dialog here.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        // DatePicker months run from zero, hence getMonthValue() - 1.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the positive button's work before the caller continues.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the derivatives sub-account (the second of the account's list), which reloads the report. */
    private static void pickDerivativesAccount(Activity screen) {
        // Waits until the first sub-account has loaded as the title. The popup's item 1 is then
        // the second entry of the account list.
        AppDriver.waitFor(() -> "0680000011".equals(text(screen, R.id.tv_acc_title)), 10000);
        screen.findViewById(R.id.tv_acc_title).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView().performItemClick(null, 1, 1);
        assertEquals("0680000018", text(screen, R.id.tv_acc_title));
        // The screen's taps are debounced until the main thread has run once more.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void periodListsTheMovementsWithBalancesAndAPeriodWithNoneListsNone() throws Exception {
        Activity screen = openStatement();
        pickDerivativesAccount(screen);
        // The deposit row appearing marks the derivatives report as loaded; the assertions below
        // read that same load.
        AppDriver.waitFor(() -> rows(screen).contains("Nộp tiền vào tài khoản phái sinh|+50,000,000"), 10000);
        List<String> rows = rows(screen);
        assertTrue(rows.toString(), rows.contains("# " + day(6)));
        assertTrue(rows.toString(), rows.contains("Rút tiền về tài khoản thường|-10,000,000"));
        assertTrue(rows.toString(), rows.contains("Phí giao dịch lệnh 3 LONG 3 VN30F2412|-8,100"));
        assertTrue(rows.toString(), rows.contains("Thuế lệnh 4 SHORT 3 VN30F2412|-3,930"));
        // The incurred-up total equals the one 50,000,000 deposit.
        assertEquals("50,000,000", text(screen, R.id.tv_incurred_up_content));
        // 10,000,000 withdrawn, and 4,010 of fee and tax on each of the 8 contracts matched (orders 2, 3 and 4).
        assertEquals("10,032,080", text(screen, R.id.tv_incurred_down_content));
        // The closing balance is taken from the backend rather than fixed, and is truncated to a
        // whole number before formatting.
        long closing = (long) AppDriver.backend().subAccountCash("0680000018");
        assertEquals(CommonUtils.formatMoney(String.valueOf(closing)), text(screen, R.id.tv_ending_balance_content));
        // The opening balance undoes the period: closing − 50,000,000 (what came in) + 10,032,080
        // (what went out).
        assertEquals(CommonUtils.formatMoney(String.valueOf(closing - 50000000 + 10032080)), text(screen, R.id.tv_opening_balance_content));

        // 20 to 10 days ago: nothing moved.
        pickDate(screen, R.id.cl_from_date, 20);
        pickDate(screen, R.id.cl_to_date, 10);
        // The chosen dates take effect only once search is tapped.
        screen.findViewById(R.id.iv_search).performClick();
        AppDriver.waitFor(() -> rows(screen).isEmpty(), 5000);
        assertEquals(List.of(), rows(screen));
        // An empty period shows its totals as "0", not blank.
        assertEquals("0", text(screen, R.id.tv_incurred_up_content));
        assertEquals("0", text(screen, R.id.tv_incurred_down_content));
    }

    @Test
    public void feeReportListsTheSeededCooperationContractsDayByDay() throws Exception {
        Activity screen = openStatement();
        pickDerivativesAccount(screen);
        screen.findViewById(R.id.cl_type_report).performClick();
        // Item 4 is the fifth entry of the report-type popup, the cooperation fee report.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView().performItemClick(null, 4, 4);
        // 12 rows = 5 date headers + 7 fee rows (1 on day 2, 2 each on days 3 and 4, 1 each on
        // days 5 and 6).
        AppDriver.waitFor(() -> rows(screen).size() == 12, 10000);
        // HT001 (100,000,000 at 0.04% a day, 6 to 3 days ago) and HT002 (50,000,000 at 0.05%, 4 to 2 days ago), newest first.
        assertEquals(List.of(
                "# " + day(2), "50,000,000|0|50,000|50,000|0",
                "# " + day(3), "100,000,000|0|120,000|120,000|0", "50,000,000|25,000|50,000|0|50,000",
                "# " + day(4), "100,000,000|40,000|120,000|0|120,000", "50,000,000|25,000|25,000|0|25,000",
                "# " + day(5), "100,000,000|40,000|80,000|0|80,000",
                "# " + day(6), "100,000,000|40,000|40,000|0|40,000"), rows(screen));
    }
}
