/*
 * Drives the app end to end under Robolectric: it logs in with a real account from the main
 * screen, checks that the home tab and the Deal tab's assets page show that account, then logs out
 * from the account tab and logs in again through the virtual button of the login screen that
 * opens. tab selects a bottom-navigation tab, dealAccount reads the derivatives account from the
 * Deal toolbar, and logIn types credentials, taps a login button and returns the activity started
 * next. UtilsKotlinKt.getCheckLoginAo tells which kind of login is active between the steps.
 */
package vps.smarteasy.ui.MainBottomNavigation;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.login.LoginVirtualTest;
import vps.smarteasy.utils.UtilsKotlinKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.login.LoginVirtualTest.homeAccount;

@RunWith(RobolectricTestRunner.class)
public class SwitchModeTest {

    private static void tab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(position).select();
    }

    /** The Deal tab's assets page names the logged-in derivatives account in the toolbar. */
    private static String dealAccount(Activity main) {
        // Bottom tab 2 is the Deal tab; inner tab 3 is the assets page whose toolbar names the
        // account.
        tab(main, 2);
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(3).select();
        TextView account = LoginVirtualTest.dealToolbar(main).findViewById(R.id.txtStockCode);
        // The toolbar fills asynchronously, so this polls for up to 10 s for an account number;
        // the wait's result is ignored, and the caller's assertEquals reports whatever text is
        // shown if it never arrives.
        AppDriver.waitFor(() -> account.getText().toString().startsWith("06"), 10000);
        return account.getText().toString();
    }

    private static Activity logIn(LoginSmartEasyActivity login, String user, String password, int button) {
        LoginVirtualTest.type(login, user, password);
        AppDriver.tap(login.findViewById(button));
        // follow waits up to 10 s for the screen the login starts, and the caller works on that
        // screen from then on.
        return AppDriver.follow(login, 10000);
    }

    @Test
    public void realThenVirtualLoginEachShowsItsAccountOnHomeAndDeal() throws Exception {
        AppDriver.backend();
        Activity start = Robolectric.buildActivity(MainBottomNav.class).setup().get();

        Activity real = logIn(LoginVirtualTest.chooseLogin(start, DialogInterface.BUTTON_POSITIVE), "068C000001", "123456", R.id.btnLogin);
        // A real login leaves the virtual-login flag false; after the virtual login further down
        // it must be true.
        assertFalse(UtilsKotlinKt.getCheckLoginAo());
        // The Deal account differs from the login ID: 068C000001 trades as 0680000018.
        assertEquals("0680000018", dealAccount(real));
        tab(real, 0);
        assertTrue(AppDriver.waitFor(() -> "@068C000001".equals(homeAccount(real)), 10000));

        // Log out from the account tab; on the login screen it opens, the virtual button logs in to the virtual account.
        tab(real, 4);
        RecyclerView menu = LoginVirtualTest.accountMenu(real);
        assertTrue(AppDriver.waitFor(() -> menu.getAdapter() != null, 10000));
        // Scrolling to the last item makes the RecyclerView bind its bottom rows, where the logout
        // entry is searched for.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        View[] logout = new View[1];
        // The one-element array carries the found view out of the lambda, which can only capture
        // effectively final locals; the search repeats until the logout label is on screen.
        assertTrue(AppDriver.waitFor(() -> (logout[0] = AppDriver.clickable(AppDriver.find(real.getWindow().getDecorView(), "Đăng xuất"))) != null, 10000));
        logout[0].performClick();
        // The cast throws ClassCastException if logging out opens anything but the login screen;
        // btnLoginAo is the virtual login button, unlike btnLogin used for the real login.
        Activity virtual = logIn((LoginSmartEasyActivity) AppDriver.follow(real, 5000), "068V000004", "ao4444", R.id.btnLoginAo);
        assertTrue(UtilsKotlinKt.getCheckLoginAo());
        assertTrue(AppDriver.waitFor(() -> "@068V000004".equals(homeAccount(virtual)), 10000));
        assertEquals("0690000048", dealAccount(virtual));
    }
}
