/*
 * Logs in with a seeded account, taps the home screen's index-detail button and checks that an
 * IndexDetailHome2Activity starts and shows the seeded market boards as tabs and rows.
 */
package vps.smarteasy.ui.indexdetailhome2;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexDetailHome2Test {

    @Test
    public void homeIndexDetailButtonOpensTheMarketTabsWithTheSeededBoards() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        main.findViewById(R.id.imgIndexDetail).performClick();
        Activity detail = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(detail), detail instanceof IndexDetailHome2Activity);

        // Its tabs are the market boards: the indices, the derivatives contracts and the VN30 stocks.
        assertTrue(AppDriver.text(detail), AppDriver.waitFor(() -> {
            String shown = AppDriver.text(detail);
            return shown.contains("Chỉ Số\n") && shown.contains("Phái Sinh\n") && shown.contains("VN30\n")
                    && shown.contains("1265.3") && shown.contains("VN30F2412") && shown.contains("VN30F2501");
        }, 10000));
    }
}
