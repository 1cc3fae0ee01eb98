/*
 * A Robolectric test that switches off automatic ordering behind two experts for the copy account,
 * one expert at a time. The switchOff helper finds the expert's row by username, presses its
 * on/off button and confirms the alert. It then checks the toast, the backend registration's
 * onCopy flag and the button label.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets both expert rows be laid out so they can be found.
 */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class OnOffAutoTradeTest {

    // An's auto-ordering after chuyengia.hung and chuyengia.son is switched off, each after its confirmation.
    @Test
    public void autoOrderingAfterTwoExpertsIsSwitchedOff() throws Exception {
        Activity screen = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnOnOffAutoTrade);
        TextView latest = screen.findViewById(R.id.txtLastInfo);
        // The last-info line ends with the auto-ordering state once the screen has loaded.
        assertTrue(AppDriver.waitFor(() -> latest.getText().toString().endsWith("Đang sinh lệnh tự động"), 10000));
        switchOff(screen, "chuyengia.hung", "068C0000038");
        switchOff(screen, "chuyengia.son", "068C0000128");
    }

    /**
     * The button label names the action on offer: "OFF" while ordering is on, and "ON" after
     * switching off.
     */
    private static void switchOff(Activity screen, String expert, String account) throws Exception {
        Button button = CopyTradeDriver.row(screen.getWindow().getDecorView(), expert).findViewById(R.id.btnOnOff);
        assertEquals("OFF", button.getText().toString());
        button.performClick();
        ShadowToast.reset(); // the first expert's switch showed the same toast
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Tắt sinh lệnh tự động thành công"), 10000));
        // The registration is keyed by expert account and copy account; an onCopy value of 0 means
        // auto-ordering is off.
        assertEquals(0, CopyTradeDriver.registration(account, "068C0000018").get("onCopy").getAsInt());
        assertTrue(AppDriver.waitFor(() -> "ON".contentEquals(((Button) CopyTradeDriver.row(screen.getWindow().getDecorView(), expert)
                .findViewById(R.id.btnOnOff)).getText()), 10000));
    }
}
