package vps.smarteasy.ui.top_ps_ao_all_detail;

import android.app.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopPsAoAllActivityTest {

    // The home's "see all" opens the experts' board, ranked by the seeded accounts' profit; its period tabs
    // show each account's profit over that period (068C000001: 500.48M now with its short VN30F2501's gain,
    // 497.5M a day ago, 488.0M a week ago).
    @Test
    public void leaderboardRanksTheSeededTradersByPeriod() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.imgPsaoLoadMore) != null, 10000));
        main.findViewById(R.id.imgPsaoLoadMore).performClick();
        Activity board = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(board), board instanceof TopPsAoAllActivity);

        assertTrue(AppDriver.waitFor(() -> rows(board) >= 4, 10000));
        RecyclerView list = board.findViewById(R.id.tab_layoutpsa);
        int first = position(list, "@068C000001");
        assertTrue(first >= 0 && first < position(list, "@068C000003") && position(list, "@068C000003") < position(list, "@068C000004")
                && position(list, "@068C000004") < position(list, "@068C000002"));
        assertNotNull(AppDriver.find(CommunityDriver.row(list, "@068C000001"), "0.60%"));

        ((TabLayout) board.findViewById(R.id.tabMarket)).getTabAt(1).select();
        assertTrue(AppDriver.waitFor(() -> board.findViewById(R.id.tab_layoutpsa) != list && rows(board) >= 4, 10000));
        assertNotNull(AppDriver.find(CommunityDriver.row(board.findViewById(R.id.tab_layoutpsa), "@068C000001"), "2.56%"));
    }

    private static int rows(Activity board) {
        RecyclerView list = board.findViewById(R.id.tab_layoutpsa);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // The adapter position of the row that shows the text, scrolling to it.
    private static int position(RecyclerView list, String text) {
        View row = CommunityDriver.row(list, text);
        return row == null ? -1 : list.getChildAdapterPosition(row);
    }
}
