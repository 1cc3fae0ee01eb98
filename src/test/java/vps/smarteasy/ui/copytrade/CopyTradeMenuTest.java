/*
 * Robolectric tests that log in through AppDriver, open the copy-trade menu from the main screen
 * and check what the menu shows and what it stores in the shared preferences. The first test
 * reaches the menu by two routes and reads the expert line each time. The second test steps
 * through the intro dialog fragment and then checks that the saved flag keeps it from showing
 * again. Each check on the screen waits through AppDriver.waitFor with a timeout, because the text
 * only appears after the backend answers.
 */
package vps.smarteasy.ui.copytrade;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.data.prefs.AppPreferencesHelper;
import vps.smarteasy.utils.CommonConstAddOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CopyTradeMenuTest {

    // The home's "Trải nghiệm" (hidden for virtual logins, as isUserAo is always true) and the add-on row
    // open the menu, which asks CHECK_EXPERT: the expert 068C000002 sees its expert account and status.
    @Test
    public void homeAndAddOnOpenTheMenuWhichTellsAnExpertItsStatus() throws Exception {
        // Logs in with the expert account so the menu's expert check has an expert record to
        // report.
        Activity main = AppDriver.login("068C000002", "abcdef");
        main.findViewById(R.id.btnTraiNghiem).performClick();
        // follow returns the activity started from main, and waits up to the given timeout for it.
        Activity menu = AppDriver.follow(main, 5000);
        TextView expert = menu.findViewById(R.id.txtExpert);
        assertTrue(AppDriver.waitFor(() -> "068C000002 068C0000028 1".contentEquals(expert.getText()), 10000));
        // The menu saves the expert account under ACCOUNT_PSA_TRADER in the "vpbs_pref"
        // preferences file, so a second reading shows the same value the screen showed.
        assertEquals("068C0000028", new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "vpbs_pref").getACCOUNT_PSA_TRADER());

        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.COPY_LIke).performClick();
        // Tab 5 is the add-on tab, and the child at index COPY_LIke is the copy-trade row; it must
        // start the same menu activity.
        Activity again = AppDriver.follow(main, 5000);
        assertTrue(again instanceof CopyTradeMenu);
        TextView status = again.findViewById(R.id.txtExpert);
        // Only the status suffix is checked on this second entry.
        assertTrue(AppDriver.waitFor(() -> status.getText().toString().endsWith(" 1"), 10000));
    }

    // The menu shows the three intro slides once; the last one's button closes them for good.
    @Test
    public void introSlidesShowOnceUntilStarted() throws Exception {
        // This account has not seen the intro before, so the menu must add the dialog.
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ViewGroup addOn = main.findViewById(R.id.fragmentAddOn);
        addOn.getChildAt(CommonConstAddOn.COPY_LIke).performClick();
        FragmentActivity menu = (FragmentActivity) AppDriver.follow(main, 5000);
        DialogFragment intro = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("IntroDauTuCungChuyenGia");
        assertTrue(AppDriver.waitFor(() -> intro.getView() != null, 5000));
        assertEquals(3, ((ViewPager) intro.getView().findViewById(R.id.screen_viewpager)).getAdapter().getCount());
        // The start button stays invisible until the last slide is reached.
        assertEquals(View.INVISIBLE, intro.getView().findViewById(R.id.btn_get_started).getVisibility());
        ((TabLayout) intro.getView().findViewById(R.id.tab_indicator)).getTabAt(2).select();
        // Selecting tab 2, the third and last slide, makes the button usable before it is clicked.
        intro.getView().findViewById(R.id.btn_get_started).performClick();
        assertTrue(AppDriver.waitFor(() -> !intro.isAdded(), 5000));
        // The flag saved on start is what suppresses the intro on later visits.
        assertTrue(new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "vpbs_pref").isShowIntroDauTuCungChuyenGia());

        addOn.getChildAt(CommonConstAddOn.COPY_LIke).performClick();
        FragmentActivity again = (FragmentActivity) AppDriver.follow(main, 5000);
        // The condition is never true, so this call only lets time pass so the menu could add the
        // intro if it were going to; its result is ignored.
        AppDriver.waitFor(() -> false, 300);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("IntroDauTuCungChuyenGia"));
    }
}
