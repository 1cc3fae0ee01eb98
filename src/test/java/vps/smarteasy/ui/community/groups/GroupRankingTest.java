/*
 * Opens a group's ranking tab and checks that it lists exactly the two members who trade, with the
 * higher or equal percent first and position "1" on the top row. assertRanked polls until the rows
 * container holds two children, then reads each row's name, percent and position. The test checks
 * the first period tab, then the second tab, then a recreated page. Before the second check it
 * waits for the old container to go away, because assertRanked only waits for a non-null two-row
 * container and could otherwise read the page still on screen.
 */
package vps.smarteasy.ui.community.groups;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The qualifier gives the emulated screen a height of 3000dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GroupRankingTest {

    @Test
    public void groupRanking() throws Exception {
        Activity group = GroupSteps.openGroup("Phái sinh cơ bản");
        GroupSteps.groupTab(group, 1);
        // The members who trade (068C000101 has no trading account), best profit of the day first; then of the week.
        assertRanked(group);
        ((TabLayout) group.findViewById(R.id.tabMarket)).getTabAt(1).select();
        // The result is not checked; the wait is only bounded to 2 seconds before the second
        // ranking is read.
        AppDriver.waitFor(() -> group.findViewById(R.id.tab_layoutpsa) == null, 2000);
        assertRanked(group);

        // As after a rotation: the system makes the ranking page anew through its empty constructor.
        assertRanked(AppDriver.recreateFollowed());
    }

    private static void assertRanked(Activity group) {
        // Both conditions are polled together for up to 10 seconds, since the container may exist
        // before its rows arrive.
        assertTrue(AppDriver.waitFor(() -> group.findViewById(R.id.tab_layoutpsa) != null
                && ((ViewGroup) group.findViewById(R.id.tab_layoutpsa)).getChildCount() == 2, 10000));
        ViewGroup rows = group.findViewById(R.id.tab_layoutpsa);
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.txtNameUser)).getText().toString();
        String second = ((TextView) rows.getChildAt(1).findViewById(R.id.txtNameUser)).getText().toString();
        // A TreeSet sorts the two names, so the order of the rows does not matter; for example
        // rows "@068C000002" then "@068C000001" still print "[@068C000001, @068C000002]".
        assertEquals("[@068C000001, @068C000002]", new java.util.TreeSet<>(java.util.Arrays.asList(first, second)).toString());
        // The ordering is checked by the shown percents, and equal percents pass.
        assertTrue(percent(rows, 0) >= percent(rows, 1));
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.txtPositon)).getText().toString());
    }

    private static double percent(ViewGroup rows, int row) {
        String text = ((TextView) rows.getChildAt(row).findViewById(R.id.txt_percent_interest_hole)).getText().toString();
        // Only "%" is stripped: "0.60%" gives 0.60, and any other non-numeric text makes
        // parseDouble throw.
        return Double.parseDouble(text.replace("%", ""));
    }
}
