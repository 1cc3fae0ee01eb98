/*
 * Logs in, opens the account tab, taps the logout row and checks two things: the login screen is
 * started and the stored session id is emptied.
 */
package vps.smarteasy.ui.Account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutRowClearsTheSessionAndOpensLogin() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        DataManager dataManager = ((MvpApp) main.getApplication()).getComponent().getDataManager();
        // A non-empty session id before logout is what lets the empty one at the end prove that
        // the row cleared it.
        assertFalse(dataManager.getSID().isEmpty());

        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        // The menu ends with the logout row: scroll the account tab's list to it, as a user would.
        RecyclerView[] menu = new RecyclerView[1];
        // The list and its adapter exist only after the tab has built its content, so both are
        // polled for before the scroll.
        assertTrue(AppDriver.waitFor(() -> (menu[0] = main.findViewById(R.id.rv)) != null && menu[0].getAdapter() != null, 10000));
        menu[0].scrollToPosition(menu[0].getAdapter().getItemCount() - 1);
        View[] row = new View[1];
        // The label is searched by its text anywhere under the window's decor view, and the click
        // goes to the view AppDriver.clickable returns for it.
        assertTrue(AppDriver.waitFor(() -> (row[0] = AppDriver.clickable(AppDriver.find(main.getWindow().getDecorView(), "Đăng xuất"))) != null, 10000));
        row[0].performClick();

        // getNextStartedActivity reports the intent the logout started, so the check needs no wait
        // for the new screen to come up.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginSmartEasyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", dataManager.getSID());
    }
}
