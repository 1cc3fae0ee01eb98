/*
 * Checks the notification settings screen for a logged-in account. It polls for four type
 * checkboxes and checks that they show the user's saved choices. It then saves new ticks, expects
 * the screen to finish and the backend to store the ticked names, and expects a fresh screen to
 * show them. ticks turns the checkbox list into one comparable string.
 */
package vps.smarteasy.ui.smp_ver3.noti;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingNotificationTest {

    /** Each type's name and tick, as "name=true". */
    private static String ticks(SettingNotification screen) {
        // Waits until the list holds four checkboxes, as they arrive after the screen is set up.
        LinearLayout list = screen.findViewById(R.id.lnSettingNoti);
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 4, 10000));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            // Each box adds "name=true;" or "name=false;"; for example "Lệnh khớp=true;".
            out.append(box.getText()).append('=').append(box.isChecked()).append(';');
        }
        return out.toString();
    }

    @Test
    public void typesAreListedWithTheUsersChoiceAndSavedTogglesShowOnReopening() throws Exception {
        AppDriver.login("068C000001", "123456");
        // The real account's menu (AccAdapter without isAoThat) opens it; the account tab always shows the virtual one.
        SettingNotification screen = Robolectric.buildActivity(SettingNotification.class).setup().get();
        // The account's stored choices before any change.
        assertEquals("Lệnh khớp=true;Biến động giá=false;Tin thị trường=true;Cộng đồng=false;", ticks(screen));

        LinearLayout list = screen.findViewById(R.id.lnSettingNoti);
        ((CheckBox) list.getChildAt(1)).setChecked(true);
        ((CheckBox) list.getChildAt(2)).setChecked(false);
        ((CheckBox) list.getChildAt(3)).setChecked(true);
        // Saving finishes the screen; the finish is the signal that the save's answer came back.
        screen.findViewById(R.id.btnSaveSetting).performClick();
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        // The backend stores only the ticked names, in list order.
        assertEquals("[\"Lệnh khớp\",\"Biến động giá\",\"Cộng đồng\"]", AppDriver.backend().notificationSettingsState("068C000001").toString());

        // A new activity loads its ticks from the backend again.
        SettingNotification again = Robolectric.buildActivity(SettingNotification.class).setup().get();
        assertEquals("Lệnh khớp=true;Biến động giá=true;Tin thị trường=false;Cộng đồng=true;", ticks(again));
    }
}
