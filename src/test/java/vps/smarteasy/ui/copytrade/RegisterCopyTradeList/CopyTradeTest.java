/*
 * A Robolectric test of the experts' list on the copy-trade screen. It covers the default day
 * ranking, a search by name, switching the period filter to a week through its popup list, and the
 * suggestions tab. Each step waits for the collected screen text to change before it checks the
 * rows.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.copytrade.CopyTradeDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every expert row be laid out so rows can be found by username.
 */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class CopyTradeTest {

    // The seeded experts ranked by the day's profit, a search by name, the week's ranking and the
    // broker's suggestions; an expert An follows shows no register button.
    @Test
    public void expertsAreListedSearchedFilteredAndSuggested() throws Exception {
        Activity screen = CopyTradeDriver.open(CopyTradeDriver.menu("068C000001", "123456"), R.id.btnCopyTrade);
        View son = CopyTradeDriver.row(screen.getWindow().getDecorView(), "chuyengia.son");
        // textView94 holds the expert's profit for the chosen period, shown without a percent sign
        // on this screen.
        assertEquals("3.1", ((TextView) son.findViewById(R.id.textView94)).getText().toString());
        assertTrue(AppDriver.text(screen).contains("chuyengia.minh"));
        View hung = CopyTradeDriver.row(screen.getWindow().getDecorView(), "chuyengia.hung");
        // isShown is false when the button or any of its parents is hidden, so this holds for an
        // expert already followed.
        assertFalse(hung.findViewById(R.id.btnRegisterCopyLike).isShown());

        ((EditText) screen.findViewById(R.id.edtSearchMember)).setText("LAN");
        // The search runs on the icon click, not as the text is typed; "LAN" must drop other
        // experts and keep chuyengia.lan.
        screen.findViewById(R.id.imgSearchMember).performClick();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.text(screen).contains("chuyengia.son"), 10000));
        assertTrue(AppDriver.text(screen).contains("chuyengia.lan"));

        ((EditText) screen.findViewById(R.id.edtSearchMember)).setText("");
        screen.findViewById(R.id.txtFilterTime).performClick();
        ((ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(screen.getWindow().getDecorView(), "5.0") != null, 10000));
        assertEquals("Theo tuần", ((TextView) screen.findViewById(R.id.txtFilterTime)).getText().toString());

        // textView402 switches to the broker's suggestions, which include an expert absent from
        // the ranking and leave out one that was present.
        screen.findViewById(R.id.textView402).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(screen).contains("chuyengia.phuong")
                && !AppDriver.text(screen).contains("chuyengia.minh"), 10000));
    }
}
