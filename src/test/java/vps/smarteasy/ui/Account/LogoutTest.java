package vps.smarteasy.ui.Account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        assertFalse(dataManager.getSID().isEmpty());

        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        // The menu ends with the logout row: scroll the account tab's list to it, as a user would.
        RecyclerView[] menu = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> (menu[0] = main.findViewById(R.id.rv)) != null && menu[0].getAdapter() != null, 10000));
        menu[0].scrollToPosition(menu[0].getAdapter().getItemCount() - 1);
        View[] row = new View[1];
        assertTrue(AppDriver.waitFor(() -> (row[0] = clickable(find(main.getWindow().getDecorView(), "Đăng xuất"))) != null, 10000));
        row[0].performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginSmartEasyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", dataManager.getSID());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The row's view that handles the click: the text itself or the nearest parent with a listener.
    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
