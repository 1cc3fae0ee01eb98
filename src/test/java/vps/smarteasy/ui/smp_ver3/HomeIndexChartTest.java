/*
 * Walks the home screen's index pager page by page. On each page, both line charts must hold the
 * seeded day points of their index plus one final entry at the index's current value. The first
 * two pages read the "indices" seed entries by their "chart" name, and the last two read the
 * "worldIndices" entries by "index". chart() reaches a page's views through the pager's
 * RecyclerView, and points() turns a missing chart or missing data into 0, so the waits can keep
 * polling.
 */
package vps.smarteasy.ui.smp_ver3;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeIndexChartTest {

    // Each page's two charts hold the day's points of its pair of indices, ending at the index's value.
    private static final String[][] PAGES = {{"VN30", "VNI"}, {"HNX", "UPCOM"}, {"DJFUTURE", "SHANGHAI"}, {"HANGSENG", "NIKKEI225"}};

    @Test
    public void eachIndexPageChartsTheSeededPointsOfItsPair() throws Exception {
        JsonObject seed = HomeDashboardTest.seed();
        Activity main = AppDriver.login("068C000001", "123456");
        ViewPager2 pager = main.findViewById(R.id.viewpagerIndex);
        for (int page = 0; page < PAGES.length; page++) {
            final int p = page;
            // Switching without animation binds the page at once, but its charts load afterwards;
            // that is why the test waits on the right-hand chart before reading both.
            pager.setCurrentItem(page, false);
            assertTrue("page " + page, AppDriver.waitFor(() -> points(chart(pager, p, R.id.lineChart3)) > 0, 10000));
            for (int side = 0; side < 2; side++) {
                JsonObject index = page < 2 ? HomeDashboardTest.find(seed.getAsJsonArray("indices"), "chart", PAGES[page][side])
                        : HomeDashboardTest.find(seed.getAsJsonArray("worldIndices"), "index", PAGES[page][side]);
                JsonArray points = index.getAsJsonArray("points");
                LineChart chart = chart(pager, page, side == 0 ? R.id.lineChart2 : R.id.lineChart3);
                // The chart has one entry more than the seed. For 5 seeded points it holds 6: the
                // points at indexes 0 to 4 and the index value at 5, which the next two lines
                // check.
                assertEquals(PAGES[page][side], points.size() + 1, points(chart));
                assertEquals(points.get(0).getAsFloat(), chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
                assertEquals(index.get("value").getAsFloat(), chart.getData().getDataSetByIndex(0).getEntryForIndex(points.size()).getY(), 0.01f);
            }
        }
    }

    private static LineChart chart(ViewPager2 pager, int page, int id) {
        // The pager's first child is its internal RecyclerView. A page that is not bound has no
        // holder, so this returns null, and points() counts that as 0.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        View view = holder == null ? null : holder.itemView.findViewById(id);
        return (LineChart) view;
    }

    private static int points(LineChart chart) {
        return chart == null || chart.getData() == null || chart.getData().getDataSetCount() == 0 ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }
}
