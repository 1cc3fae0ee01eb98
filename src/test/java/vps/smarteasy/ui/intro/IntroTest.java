/*
 * Walks the first-start slides on the login screen. The slides must survive a recreate, hold four
 * pages, show the start button only on the last page, hide when that button is tapped, and stay
 * hidden on every later start. Each build reads what the builds before it stored, so their order
 * matters.
 */
package vps.smarteasy.ui.intro;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void firstStartShowsTheSlidesUntilBatDauAndTheNextStartDoesNot() throws Exception {
        AppDriver.backend();
        // Turning the device while the slides show rebuilds them.
        LoginSmartEasyActivity turned = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().recreate().get();
        assertEquals(View.VISIBLE, turned.findViewById(R.id.frameIntro).getVisibility());
        LoginSmartEasyActivity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        View intro = login.findViewById(R.id.frameIntro);
        assertEquals(View.VISIBLE, intro.getVisibility());
        ViewPager pager = login.findViewById(R.id.screen_viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        // Before the last slide there is no start button.
        View start = login.findViewById(R.id.btn_get_started);
        assertNotEquals(View.VISIBLE, start.getVisibility());
        // Moves through pages 1 to 3 one at a time. The waitFor condition is always false, so each
        // call is only a 200 ms pause after the page change.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            AppDriver.waitFor(() -> false, 200);
        }
        // The button appears only once page index 3, the last of the four, is current.
        assertTrue(AppDriver.waitFor(() -> start.getVisibility() == View.VISIBLE, 2000));
        assertEquals("Bắt đầu", ((android.widget.Button) start).getText().toString());

        start.performClick();
        // The tap must hide the intro frame and leave the login button shown.
        assertTrue(AppDriver.waitFor(() -> intro.getVisibility() == View.GONE, 2000));
        assertTrue(login.findViewById(R.id.btnLogin).isShown());

        // The next start goes straight to the login form.
        LoginSmartEasyActivity again = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.frameIntro).getVisibility());
        assertEquals(null, again.findViewById(R.id.screen_viewpager));
    }
}
