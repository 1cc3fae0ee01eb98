/*
 * Checks the account tab's referral rows after a login. The count row must show the backend's
 * referral figures. The invite row's two clickable spans must share and copy a text that carries
 * the user's referral code. The static row helper serves every assertion, and it scrolls the menu
 * before reading a row because an off-screen row has no view holder.
 */
package vps.smarteasy.ui.Account;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.login.LoginVirtualTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /** The menu's row at the position, scrolled into view. */
    public static TextView row(RecyclerView menu, int position) {
        menu.scrollToPosition(position);
        // The one-element array lets the polling lambda store the holder it finds; a plain local
        // could not be assigned there, since lambdas capture only effectively final variables.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // findViewHolderForAdapterPosition returns null until the scrolled row has been laid out,
        // so the lookup is retried for up to 5000 ms.
        assertTrue(AppDriver.waitFor(() -> (holder[0] = menu.findViewHolderForAdapterPosition(position)) != null, 5000));
        return holder[0].itemView.findViewById(R.id.textContent);
    }

    @Test
    public void inviteRowSharesAndCopiesTheReferralLinkAndTheCountRowShowsTheBackendsCount() throws Exception {
        Activity main = LoginVirtualTest.loginAo("068V000004", "ao4444");
        // The home tab's account statistics carry the referral counts: two referred users, one joined this month.
        assertTrue(AppDriver.waitFor(() -> "@068V000004".equals(LoginVirtualTest.homeAccount(main)), 10000));
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        RecyclerView menu = main.findViewById(R.id.rv);
        // Calling row inside the poll scrolls and reads again on every try, so the text is
        // compared once the account statistics have arrived.
        assertTrue(AppDriver.waitFor(() -> row(menu, AccAdapter.LUOT_GIOI_THIEU_AO).getText().toString().equals("Lượt giới thiệu 2 (tháng hiện tại: 1)"), 5000));

        TextView invite = row(menu, AccAdapter.MOI_BAN_BE_AO);
        ClickableSpan[] links = ((Spannable) invite.getText()).getSpans(0, invite.getText().length(), ClickableSpan.class);
        // Exactly two spans are expected: span 0 shares and span 1 copies, as the order of the
        // clicks below assumes.
        assertEquals(2, links.length);
        links[0].onClick(invite);
        // The share span starts a chooser, and the text lives in the chooser's wrapped
        // EXTRA_INTENT, so it is read from that inner intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Nhập mã giới thiệu 0690000048."));

        links[1].onClick(invite);
        assertTrue(ShadowToast.showedToast("Copy link thành công "));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Nhập mã giới thiệu 0690000048."));
    }
}
