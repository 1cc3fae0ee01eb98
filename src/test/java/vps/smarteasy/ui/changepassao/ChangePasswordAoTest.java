/*
 * Tests the virtual account's change-password screen, reached from bottom tab 4's menu row
 * AccAdapter.DOI_MAT_KHAU_AO. submit fills the current, new and repeated fields and taps update.
 * The test first checks a local rejection and a backend rejection, then a success that closes the
 * screen and changes the backend's stored password. The session shares the backend with later
 * logins, so the old password then fails and the new one works.
 */
package vps.smarteasy.ui.changepassao;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Account.AccAdapter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.login.LoginVirtualTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordAoTest {

    private static final String USER = "068V000005";

    /**
     * The fields are old, next and again in that order; every call overwrites all three before the
     * tap.
     */
    private static void submit(Activity screen, String old, String next, String again) {
        ((EditText) screen.findViewById(R.id.edtPinCu)).setText(old);
        ((EditText) screen.findViewById(R.id.edtPinMoi)).setText(next);
        ((EditText) screen.findViewById(R.id.edtPinMoiNhapLai)).setText(again);
        AppDriver.tap(screen.findViewById(R.id.btnCapNhat));
    }

    @Test
    public void accountTabChangesTheVirtualPasswordAndTheNextLoginNeedsIt() throws Exception {
        Activity main = LoginVirtualTest.loginAo(USER, "ao5555");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        // One-element arrays let the waiting lambdas hand back what they found, since a lambda can
        // only read effectively final locals.
        RecyclerView[] menu = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> (menu[0] = main.findViewById(R.id.rv)) != null && menu[0].getAdapter() != null, 10000));
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // A row's holder exists only once the menu has laid that position out, so it is polled for
        // up to 5 s.
        assertTrue(AppDriver.waitFor(() -> (row[0] = menu[0].findViewHolderForAdapterPosition(AccAdapter.DOI_MAT_KHAU_AO)) != null, 5000));
        row[0].itemView.performClick();
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(screen), screen instanceof ChangePasswordActivityAo);

        // The screen wants every field; the backend wants the current password.
        submit(screen, "", "newpass1", "newpass1");
        // Checked at once with no wait: the empty-field check runs on the screen before any
        // request.
        assertTrue(ShadowToast.showedToast("Mật khẩu bắt buộc nhập"));
        submit(screen, "wrong5", "newpass1", "newpass1");
        // The wrong current password is rejected by the backend, so the toast is awaited. The
        // screen stays open afterwards.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Mật khẩu hiện tại không đúng"), 10000));
        assertFalse(screen.isFinishing());

        submit(screen, "ao5555", "newpass1", "newpass1");
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Đổi mật khẩu thành công"));
        // The backend's account state now holds the new password.
        assertEquals("newpass1", AppDriver.backend().accountState(USER).get("password").getAsString());

        // The old password no longer opens the account; the new one does.
        Activity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        LoginVirtualTest.type(login, USER, "ao5555");
        AppDriver.tap(login.findViewById(R.id.btnLoginAo));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Tài khoản hoặc mật khẩu không đúng"), 10000));
        assertTrue(LoginVirtualTest.loginAo(USER, "newpass1") instanceof MainBottomNav);
    }
}
