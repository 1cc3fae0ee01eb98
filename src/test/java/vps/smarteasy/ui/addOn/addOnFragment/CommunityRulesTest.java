/*
 * Checks that a user who has not accepted the community rules is shown them on the add-on tab.
 * Agreeing without ticking must be refused, and agreeing with the tick must open the community and
 * store the acceptance. permit reads the user's socialPermit from the backend's community data,
 * which is expected to be 0 before acceptance and 1 after.
 */
package vps.smarteasy.ui.addOn.addOnFragment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.CommunityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    // 068C000003 has not accepted the community's rules: the add-on tab offers them; agreeing without the tick is refused.
    @Test
    public void acceptingTheRulesUnlocksTheCommunity() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000003", "333333");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        // A one-element array lets the polling lambda store the dialog it found.
        Dialog[] rules = new Dialog[1];
        assertTrue(AppDriver.waitFor(() -> (rules[0] = ShadowDialog.getLatestDialog()) != null && rules[0].isShowing(), 10000));

        rules[0].findViewById(R.id.btnAgreeRule).performClick();
        assertTrue(AppDriver.showedToast("Xin vui lòng đồng ý với điều khoản dịch vụ!"));
        // Still 0: the refused tap changed nothing on the backend.
        assertEquals(0, permit("068C000003"));

        ((CheckBox) rules[0].findViewById(R.id.checkboxRule)).setChecked(true);
        rules[0].findViewById(R.id.btnAgreeRule).performClick();
        // The failure message carries the latest toast and the current permit value, to show how
        // far acceptance got.
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + permit("068C000003"), AppDriver.waitFor(() -> ((FragmentActivity) main)
                .getSupportFragmentManager().findFragmentById(R.id.fragmentMain) instanceof CommunityFragment, 10000));
        // The presence of this text in the window confirms that the community page has rendered.
        assertNotNull(AppDriver.find(main.getWindow().getDecorView(), "Trang cá nhân"));
        assertEquals(1, permit("068C000003"));
    }

    /**
     * Scans the users array for the name and returns -1 when the user is absent, so a missing user
     * fails the comparisons above rather than throwing.
     */
    private static int permit(String user) throws Exception {
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("username").getAsString().equals(user)) {
                return element.getAsJsonObject().get("socialPermit").getAsInt();
            }
        }
        return -1;
    }
}
