/*
 * Checks three things for both the virtual and the real login: the home screen's virtual-account
 * card, the referral count in the account menu, and the top-traders table. Some expected figures
 * are fixed strings matching the backend's seed. Others are recomputed from the backend's
 * community and order data using the current date, so they hold on whatever day the tests run.
 * text() and row() look their views up afresh under a given parent, since the same ids recur
 * across cards and table rows.
 */
package vps.smarteasy.ui.smp_ver3;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Account.AccAdapter;
import vps.smarteasy.ui.Account.InviteTest;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.ui.login.LoginVirtualTest;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeVirtualAccountTest {

    /**
     * Searching under the parent keeps the lookup inside one card when an id recurs; a missing
     * parent or child throws.
     */
    private static String text(Activity activity, int parent, int id) {
        return ((TextView) activity.findViewById(parent).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsMyVirtualProfitByPeriodAndOpensMyProfile() throws Exception {
        Activity main = LoginVirtualTest.loginAo("068C000001", "123456");
        // Assets 500,480,000 (cash and the open positions' profit at the last price) against the seeded NAV of a week, a month and three months ago.
        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> main.findViewById(R.id.myAccMain2) != null
                && text(main, R.id.myAccMain2, R.id.txt3M).equals("10.73%"), 10000));
        // The wait checks that the card exists before reading it, because it may not be inflated
        // yet. Once the three-month figure matches, the week and month figures are read directly.
        assertEquals("2.56%", text(main, R.id.myAccMain2, R.id.txt1W));
        assertEquals("6.49%", text(main, R.id.myAccMain2, R.id.txt1M));
        assertEquals("@068C000001", text(main, R.id.myAccMain2, vn.com.vps.smarteasy.R.id.txtName));
        assertEquals("500,480,000", text(main, R.id.myAccMain2, R.id.txtTaiSanMyAcc));

        main.findViewById(R.id.myAccMain2).findViewById(R.id.cimg_avatar).performClick();
        // Takes the activity opened by the avatar click, which must be the profile page.
        Activity profile = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(profile), profile instanceof DetailPsAo);
        assertTrue(AppDriver.text(profile), AppDriver.waitFor(() -> AppDriver.text(profile).contains("068C000001"), 10000));
    }

    @Test
    public void aRealLoginShowsItsVirtualAccountThroughThePublicSession() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        // The real login keeps the public session (demo_account), which asks for 068C0000018: the virtual login's figures.
        Activity main = AppDriver.login("068C000001", "123456");
        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> main.findViewById(R.id.myAccMain2) != null
                && text(main, R.id.myAccMain2, R.id.txt3M).equals("10.73%"), 10000));
        assertEquals("2.56%", text(main, R.id.myAccMain2, R.id.txt1W));
        assertEquals("500,480,000", text(main, R.id.myAccMain2, R.id.txtTaiSanMyAcc));

        // The account tab's referral count from the same answer: the users 068C000001 referred, and those of this month.
        int referred = 0;
        int thisMonth = 0;
        // Counts every community user referred by the account. Among them, it also counts those
        // whose join day (today minus joinedDaysAgo) falls in the current year and month. For
        // example, on the 10th, a user who joined 12 days ago counts as referred but not as this
        // month's.
        for (JsonElement each : backend.community().getAsJsonArray("users")) {
            JsonObject user = each.getAsJsonObject();
            if (user.get("referredBy").getAsString().equals("068C000001")) {
                referred++;
                thisMonth += YearMonth.from(LocalDate.now().minusDays(user.get("joinedDaysAgo").getAsInt())).equals(YearMonth.now()) ? 1 : 0;
            }
        }
        String count = "Lượt giới thiệu " + referred + " (tháng hiện tại: " + thisMonth + ")";
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        // Tab 4, selected above, is the account tab. Its menu row is polled because it fills after
        // the tab opens.
        RecyclerView menu = LoginVirtualTest.accountMenu(main);
        // contentEquals compares the row's CharSequence with the built string without converting
        // it.
        assertTrue(AppDriver.waitFor(() -> count.contentEquals(InviteTest.row(menu, AccAdapter.LUOT_GIOI_THIEU_AO).getText()), 5000));
    }

    @Test
    public void homeRanksTheTopTradersByPerformanceAndByContracts() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        Activity main = LoginVirtualTest.loginAo("068C000001", "123456");
        TableLayout table = main.findViewById(R.id.tab_layoutpsa);
        // By the day's performance, the first five of every seeded account: 068V000004 gained 1.01%, 068C000001 0.60%.
        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> main.findViewById(R.id.tab_layoutpsa) != null
                && ((TableLayout) main.findViewById(R.id.tab_layoutpsa)).getChildCount() == 5, 10000));
        // Five rows in the freshly looked-up table end the wait. Row 0 is the leader and row 1 the
        // runner-up.
        assertEquals("@068V000004", row(main, 0, R.id.txtNameUser));
        assertEquals("1.01%", row(main, 0, R.id.txt_percent_interest_hole));
        assertEquals("@068C000001", row(main, 1, R.id.txtNameUser));
        assertEquals("0.60%", row(main, 1, R.id.txt_percent_interest_hole));

        // By contracts matched this month: 8 against 2 when all the seeded orders of the last twelve days fall in it.
        String mine = String.valueOf(contractsThisMonth(backend, "068C000001"));
        // The expected count is computed before the click, from the backend's orders and today's
        // date. Clicking this view switches the ranking to matched contracts.
        main.findViewById(vn.com.vps.smarteasy.R.id.textView402).performClick();
        assertTrue(AppDriver.waitFor(() -> ((TableLayout) main.findViewById(R.id.tab_layoutpsa)).getChildCount() == 5
                && row(main, 0, R.id.txt_number_command).equals(mine), 10000));
        assertEquals("@068C000001", row(main, 0, R.id.txtNameUser));
        assertEquals(String.valueOf(contractsThisMonth(backend, "068C000002")), row(main, 1, R.id.txt_number_command));

        // Opens the full board. The expected text has the leader's name, assets and contract count
        // on consecutive lines of the activity's text.
        main.findViewById(R.id.imgPsaoLoadMore).performClick();
        Activity all = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(all), all instanceof TopPsAoAllActivity);
        // The full contest board opens on its leader and the leader's contracts.
        assertTrue(AppDriver.text(all), AppDriver.waitFor(() -> AppDriver.text(all).contains("@068C000001\n500,480,000\n" + mine + "\n"), 10000));
    }

    /**
     * Sums the quantities of the user's orders that have the matched status and whose day (today
     * minus daysAgo) is in the same month as today. Orders with any other status add nothing, and
     * a user without orders gives 0.
     */
    private static int contractsThisMonth(BrokerBackend backend, String user) {
        int contracts = 0;
        for (JsonElement each : backend.orders()) {
            JsonObject order = each.getAsJsonObject();
            if (order.get("user").getAsString().equals(user) && order.get("status").getAsString().equals("Đã khớp")
                    && LocalDate.now().minusDays(order.get("daysAgo").getAsInt()).getMonth() == LocalDate.now().getMonth()) {
                contracts += order.get("quantity").getAsInt();
            }
        }
        return contracts;
    }

    /**
     * Reads a field of a table row by position. The index must be below the table's child count;
     * otherwise the row is null and the lookup throws.
     */
    private static String row(Activity main, int index, int id) {
        View row = ((TableLayout) main.findViewById(R.id.tab_layoutpsa)).getChildAt(index);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
