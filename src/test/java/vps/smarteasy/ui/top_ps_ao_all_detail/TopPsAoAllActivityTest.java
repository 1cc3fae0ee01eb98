package vps.smarteasy.ui.top_ps_ao_all_detail;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopPsAoAllActivityTest {

    // The home's "see all" opens the experts' board, ranked by the seeded accounts' profit; its period tabs
    // show each account's profit over that period (068C000001: 500.0M now, 497.5M a day ago, 488.0M a week ago).
    @Test
    public void leaderboardRanksTheSeededTradersByPeriod() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.imgPsaoLoadMore) != null, 10000));
        main.findViewById(R.id.imgPsaoLoadMore).performClick();
        Activity board = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(board), board instanceof TopPsAoAllActivity);

        assertTrue(AppDriver.text(board), AppDriver.waitFor(() -> shows(board, "@068C000002"), 10000));
        String shown = AppDriver.text(board);
        assertTrue(shown, shown.indexOf("@068C000001") < shown.indexOf("@068C000003")
                && shown.indexOf("@068C000003") < shown.indexOf("@068C000004")
                && shown.indexOf("@068C000004") < shown.indexOf("@068C000002"));
        assertTrue(shown, shown.contains("0.50%"));

        ((TabLayout) board.findViewById(R.id.tabMarket)).getTabAt(1).select();
        assertTrue(AppDriver.text(board), AppDriver.waitFor(() -> shows(board, "2.46%"), 10000));
    }

    // Whether the board's list, once it holds the four accounts, shows the text.
    private static boolean shows(Activity board, String text) {
        RecyclerView list = board.findViewById(R.id.tab_layoutpsa);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 4) {
            return false;
        }
        CommunityDriver.laidOut(list);
        return AppDriver.text(board).contains(text);
    }
}
