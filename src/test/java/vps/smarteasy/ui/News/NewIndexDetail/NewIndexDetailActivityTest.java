/*
 * For each seeded broker news item, finds its row on the news tab's third inner tab, taps it and
 * checks that the opened NewIndexDetailActivity shows the page header, the item's title and its
 * full text.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewIndexDetailActivityTest {

    // Each row of the "Tin VPS" page opens the detail screen with that item's title and full text.
    @Test
    public void newsRowOpensItsDetail() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(3).select();
        ((TabLayout) main.findViewById(R.id.tabNew)).getTabAt(2).select();
        // Title and body of each seeded item, searched and compared exactly as written.
        String[][] items = {
                {"VPS ra mắt tính năng giao dịch mới", "Từ hôm nay khách hàng có thể đặt lệnh dừng lỗ và chốt lời trên SmartEasy."},
                {"Lịch nghỉ Tết Dương lịch", "Các giao dịch sẽ trở lại bình thường từ ngày 02/01."}};
        for (String[] item : items) {
            View[] row = new View[1];
            // Polls the whole window of main, since the row may not be laid out yet; the array
            // carries the found view out of the lambda.
            assertTrue(AppDriver.waitFor(() -> (row[0] = AppDriver.find(main.getWindow().getDecorView(), item[0])) != null, 10000));
            // The tap goes to the view AppDriver.clickable returns for the found text, not to the
            // text view itself.
            AppDriver.clickable(row[0]).performClick();

            // follow waits up to 5 s for the activity the tap starts; the next assertion prints it
            // when it has another type.
            Activity detail = AppDriver.follow(main, 5000);
            assertTrue(String.valueOf(detail), detail instanceof NewIndexDetailActivity);
            String shown = AppDriver.text(detail);
            // The trailing "\n" requires the header and the title to end a line in the collected
            // text, not merely to appear inside longer text.
            assertTrue(shown, shown.contains("Tin VPS\n") && shown.contains(item[0] + "\n") && shown.contains(item[1]));
        }
    }
}
