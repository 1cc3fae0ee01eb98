/*
 * Hosts NewAnalysisFragment over the logged-in main screen and checks that it lists the seeded
 * analysis reports and not a broker news item.
 */
package vps.smarteasy.ui.News.Analysis;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewAnalysisFragmentTest {

    // Nothing in the app hosts the analysis page (category 800): the test hosts it on the main screen,
    // as NewFragments hosts its sibling pages.
    @Test
    public void analysisPageListsTheSeededReports() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        // The page is added with commitNow, which runs synchronously, so its view exists before
        // the wait reads page.getView().
        NewAnalysisFragment page = new NewAnalysisFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();

        // On timeout the message carries all text on the main screen.
        assertTrue(AppDriver.text(main), AppDriver.waitFor(() -> AppDriver.find(page.getView(), "Báo cáo phân tích tuần") != null
                && AppDriver.find(page.getView(), "Báo cáo ngành ngân hàng") != null, 10000));
        // This title is broker news shown by the Tin VPS page, so its absence shows the page keeps
        // to its own category.
        assertNull(AppDriver.find(page.getView(), "Lịch nghỉ Tết Dương lịch"));
    }
}
