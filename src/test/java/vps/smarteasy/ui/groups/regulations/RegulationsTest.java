/*
 * Checks that the rules tab of each of two groups shows exactly the rules text the backend holds
 * for that group. Each group is opened from the same groups screen and finished before the next
 * one opens, so each lookup finds the current group's view.
 */
package vps.smarteasy.ui.groups.regulations;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class RegulationsTest {

    @Test
    public void groupRules() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        // Each group's rules page shows that group's rules.
        String[][] groups = {{"Phái sinh cơ bản", "1"}, {"Nhà đầu tư VN30", "2"}};
        Activity main = GroupSteps.groups();
        for (String[] each : groups) {
            Activity group = GroupSteps.openGroup(main, each[0]);
            GroupSteps.groupTab(group, 2);
            String rules = backend.group(each[1]).get("rules").getAsString();
            // The whole text must match, not just part of it, and the wait covers the view being
            // created as well as filled, for up to 10 s.
            assertTrue(each[0], AppDriver.waitFor(() -> group.findViewById(R.id.txtContentRegulations) != null
                    && rules.equals(((TextView) group.findViewById(R.id.txtContentRegulations)).getText().toString()), 10000));
            // Finishing the group returns to the groups screen before the next name is opened.
            group.finish();
        }
    }
}
