/*
 * Checks that the launcher, with the local backend running, passes its version check and starts
 * the main screen within 10 seconds. follow builds whatever the splash screen started, and the
 * assertion message prints that activity, or null, on failure.
 */
package vps.smarteasy;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherPassesTheVersionCheckAndOpensTheMainScreen() throws Exception {
        // Started before the splash screen is built, because the splash screen's check queries it.
        AppDriver.backend();
        Activity splash = Robolectric.buildActivity(SplashSmartEasyActivity.class).setup().get();

        Activity next = AppDriver.follow(splash, 10000);

        assertTrue(String.valueOf(next), next instanceof MainBottomNav);
    }
}
