/*
 * Turns fingerprint login on and off for a virtual account. After the virtual login, the account
 * tab's menu opens LockAiActivity. A wrong password is refused, and the right one registers,
 * finishes the screen and sets the DataManager's flag. Reopening shows the registered message.
 * LockAiActivityAo, built directly with user and pass extras, then cancels with the same password,
 * and the menu screen asks to register again.
 */
package vps.smarteasy.ui.LockAi;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.Account.AccAdapter;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo;
import vps.smarteasy.ui.login.LoginVirtualTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LockAiTest {

    /**
     * The title expected once fingerprint login is registered. It is compared on both screens.
     */
    private static final String REGISTERED = "Bạn đã đăng kí đăng nhập bằng vân tay\nNhập mật khẩu để hủy";

    private static Activity openFromAccountTab(Activity main) {
        RecyclerView menu = main.findViewById(R.id.rv);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // The menu row is taken at the adapter's CAIDAT_VANTAY_AO position, once the adapter is
        // set and that row is bound.
        assertTrue(AppDriver.waitFor(() -> menu.getAdapter() != null && (row[0] = menu.findViewHolderForAdapterPosition(AccAdapter.CAIDAT_VANTAY_AO)) != null, 10000));
        row[0].itemView.performClick();
        return AppDriver.follow(main, 5000);
    }

    private static String title(Activity screen) {
        // The title and account views are looked up with ids from the vn.com.vps.smarteasy R
        // class, not from the test's own R.
        return ((TextView) screen.findViewById(vn.com.vps.smarteasy.R.id.txtTitle)).getText().toString();
    }

    /**
     * Fills the password field and taps the save button; the same step both registers and cancels,
     * depending on the screen's state.
     */
    private static void confirm(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.edtPass)).setText(password);
        AppDriver.tap(screen.findViewById(R.id.btnSavePassVantay));
    }

    @Test
    public void fingerprintLoginIsTurnedOnAndOffAndTheScreenShowsTheChoice() throws Exception {
        // The DataManager comes from the application component, so isSaveVanTay can be checked
        // after each confirm.
        DataManager prefs = ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        Activity main = LoginVirtualTest.loginAo("068V000004", "ao4444");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();

        Activity screen = openFromAccountTab(main);
        assertTrue(String.valueOf(screen), screen instanceof LockAiActivity);
        assertEquals("Tài khoản 068V000004", ((TextView) screen.findViewById(vn.com.vps.smarteasy.R.id.txtAcc)).getText().toString());
        assertEquals("Vui lòng nhập mật khẩu để cho phép đăng nhập vân tay trên thiết bị này", title(screen));
        confirm(screen, "wrong4");
        assertTrue(ShadowToast.showedToast("Nhập sai mật khẩu"));
        // A refused password leaves the stored flag unset.
        assertFalse(prefs.isSaveVanTay());
        confirm(screen, "ao4444");
        assertTrue(ShadowToast.showedToast("Đăng kí thành công"));
        // A successful registration finishes the screen, so each later check reopens it from the
        // menu.
        assertTrue(screen.isFinishing());
        assertTrue(prefs.isSaveVanTay());

        // Opened again, it shows the choice; the virtual login's screen, hosted as its sibling is, turns it off.
        assertEquals(REGISTERED, title(openFromAccountTab(main)));
        Intent intent = new Intent(main, LockAiActivityAo.class).putExtra("user", "068V000004").putExtra("pass", "ao4444");
        Activity ao = Robolectric.buildActivity(LockAiActivityAo.class, intent).setup().get();
        // The directly built screen shows the registered title, which it can only know from the
        // stored state set above.
        assertEquals(REGISTERED, title(ao));
        confirm(ao, "ao4444");
        assertTrue(ShadowToast.showedToast("Hủy thành công"));
        assertFalse(prefs.isSaveVanTay());
        // After cancelling, the menu's screen again asks for the password to enable fingerprint
        // login.
        assertEquals("Vui lòng nhập mật khẩu để cho phép đăng nhập vân tay trên thiết bị này", title(openFromAccountTab(main)));
    }
}
