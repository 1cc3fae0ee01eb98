/*
 * Logs in, opens the account tab and checks where each row of its menu leads. The first three rows
 * open their screens, the invite link starts a share chooser and the rules row shows a dialog. The
 * guide row opens DieuKhoan with type 6 and loads no URL after either kind of login. row() scrolls
 * the list and waits, because RecyclerView binds a holder only once its position is laid out.
 */
package vps.smarteasy.ui.Account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DieuKhoan.DieuKhoan;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.login.LoginVirtualTest;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountRowsTest {

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        RecyclerView[] menu = new RecyclerView[1];
        // The list can exist before its adapter is set, so the wait covers both.
        assertTrue(AppDriver.waitFor(() -> (menu[0] = main.findViewById(R.id.rv)) != null && menu[0].getAdapter() != null, 10000));

        // Indexed by adapter position, so the screens stand for rows 0, 1 and 2.
        Class<?>[] screens = {LockAiActivity.class, XacThucThongTinActivity.class, ChangePasswordActivityAo.class};
        for (int row = 0; row < screens.length; row++) {
            row(menu[0], row).itemView.performClick();
            // follow takes the started intent off the main screen's list, so each row's screen is
            // checked on its own.
            Activity opened = AppDriver.follow(main, 5000);
            assertNotNull("row " + row, opened);
            assertEquals(screens[row], opened.getClass());
        }
        // The invite row's first link shares the invitation.
        TextView invite = row(menu[0], AccAdapter.MOI_BAN_BE_AO).itemView.findViewById(R.id.textContent);
        ((Spannable) invite.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(invite);
        // Only the action is checked: it shows a chooser was started, not what it shares.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        // The rules row shows the community rules.
        row(menu[0], AccAdapter.DIEU_KHOAN_SU_DUNG_AO).itemView.findViewById(R.id.textContent).performClick();
        // The rules open in a dialog rather than an activity, so ShadowDialog is checked instead
        // of follow.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // "Hướng dẫn sử dụng" opens DieuKhoan with type 6 after the real login as after the virtual one: the account tab
    // shows the virtual account's menu whichever login (isUserAo() is always true). No page is named for the type.
    @Test
    public void guideRowOpensTheGuideScreen() throws Exception {
        // Both logins run in one test against the same backend, because the backend stops only
        // after the test ends.
        guide(AppDriver.login("068C000001", "123456"));
        guide(LoginVirtualTest.loginAo("068V000004", "ao4444"));
    }

    private static void guide(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        RecyclerView[] menu = new RecyclerView[1];
        // The menu is found through LoginVirtualTest.accountMenu for both kinds of login.
        assertTrue(AppDriver.waitFor(() -> (menu[0] = LoginVirtualTest.accountMenu(main)) != null && menu[0].getAdapter() != null, 10000));
        RecyclerView.ViewHolder guide = row(menu[0], AccAdapter.HDSD_AO);
        // The title is checked first, so the row at HDSD_AO is known to be the guide before it is
        // clicked.
        assertEquals("Hướng dẫn sử dụng", ((TextView) guide.itemView.findViewById(R.id.textContent)).getText().toString());
        guide.itemView.performClick();
        Activity opened = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(opened), opened instanceof DieuKhoan);
        // getIntExtra falls back to 0, so 6 shows the extra was really sent.
        assertEquals(6, opened.getIntent().getIntExtra("type", 0));
        // getLastLoadedUrl stays null when loadUrl was never called on the WebView.
        assertNull(shadowOf((WebView) opened.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static RecyclerView.ViewHolder row(RecyclerView menu, int position) {
        // scrollToPosition only requests the scroll; the holder appears after a layout pass, which
        // waitFor lets the looper run.
        menu.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // findViewHolderForAdapterPosition returns null until that position is laid out.
        assertTrue(AppDriver.waitFor(() -> (holder[0] = menu.findViewHolderForAdapterPosition(position)) != null, 5000));
        return holder[0];
    }
}
