/*
 * Holds helpers that other tests reuse for the virtual-account login, plus one test that walks
 * that login end to end. From a main screen without a session, the Deal tab's prompt leads to the
 * login screen. There a wrong password is refused, the right one opens MainBottomNav in virtual
 * mode, and the home and Deal tabs lay out for it. chooseLogin, loginAo and type drive the
 * screens. homeAccount, accountMenu and dealToolbar search the main screen's fragments for views.
 */
package vps.smarteasy.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.utils.UtilsKotlinKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginVirtualTest {

    /** The Deal tab of a main screen without a session asks which login to use; the choice opens the login screen. */
    public static LoginSmartEasyActivity chooseLogin(Activity main, int button) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Quý khách vui lòng đăng nhập để giao dịch", shadowOf(choose).getMessage().toString());
        // button is a DialogInterface button constant; the test passes BUTTON_NEGATIVE for the
        // virtual choice.
        choose.getButton(button).performClick();
        // The cast fails if the choice started anything other than the login screen.
        return (LoginSmartEasyActivity) AppDriver.follow(main, 5000);
    }

    /** Logs in to a virtual account through the login screen's virtual button and returns the main screen it opens. */
    public static Activity loginAo(String user, String password) throws Exception {
        AppDriver.backend();
        Activity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        type(login, user, password);
        AppDriver.tap(login.findViewById(R.id.btnLoginAo));
        // Returns whatever the login screen starts within 10 s; callers check its type.
        return AppDriver.follow(login, 10000);
    }

    public static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edtUser)).setText(user);
        ((EditText) login.findViewById(R.id.edtPass)).setText(password);
    }

    /** The name on the home tab's own-account panel. */
    public static String homeAccount(Activity main) {
        android.view.View panel = main.findViewById(R.id.viewAo);
        // The name view's id comes from the vn.com.vps.smarteasy R class, not the imported
        // vps.smarteasy R.
        android.widget.TextView name = panel == null ? null : panel.findViewById(vn.com.vps.smarteasy.R.id.txtName);
        // Returns an empty string while the panel or its name is missing, so a wait can compare it
        // without a null check.
        return name == null ? "" : name.getText().toString();
    }

    /** The account tab's menu (other tabs have lists of the same id). */
    public static androidx.recyclerview.widget.RecyclerView accountMenu(Activity main) {
        // Searching inside the account fragment's own view is what keeps other tabs' lists with
        // the same id out of the result.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof vps.smarteasy.ui.Account.AccFragment) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        // Null when the manager holds no AccFragment.
        return null;
    }

    public static View dealToolbar(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealFragment) {
                // Takes the toolbar from the first DealFragment the manager holds; the result is
                // null when there is none.
                return fragment.getView().findViewById(R.id.toolbar);
            }
        }
        return null;
    }

    @Test
    public void virtualChoiceLogsInToTheVirtualAccountAndTheTabsLayOutForIt() throws Exception {
        AppDriver.backend();
        // The main screen is built without logging in, so the Deal tab has no session and asks
        // which login to use.
        Activity start = Robolectric.buildActivity(MainBottomNav.class).setup().get();
        LoginSmartEasyActivity login = chooseLogin(start, DialogInterface.BUTTON_NEGATIVE);

        // A wrong password is refused with the backend's message.
        type(login, "068V000004", "wrong1");
        AppDriver.tap(login.findViewById(R.id.btnLoginAo));
        // ShadowToast.showedToast looks through every toast shown so far, so the message counts
        // even if a later toast replaces it.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Tài khoản hoặc mật khẩu không đúng"), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, "068V000004", "ao4444");
        AppDriver.tap(login.findViewById(R.id.btnLoginAo));
        Activity main = AppDriver.follow(login, 10000);
        assertTrue(String.valueOf(main), main instanceof MainBottomNav);
        // The app-wide flag that getCheckLoginAo reads must be true after this login.
        assertTrue(UtilsKotlinKt.getCheckLoginAo());

        // Home lays out its virtual panels with the account's name; the Deal tab takes the virtual toolbar.
        assertTrue(AppDriver.waitFor(() -> "@068V000004".equals(homeAccount(main)), 10000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewAo).getVisibility());
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        // Waits for the Deal toolbar's background to become a BitmapDrawable, then rules out a
        // plain color background.
        assertTrue(AppDriver.waitFor(() -> dealToolbar(main).getBackground() instanceof BitmapDrawable, 5000));
        assertFalse(dealToolbar(main).getBackground() instanceof ColorDrawable);
    }
}
