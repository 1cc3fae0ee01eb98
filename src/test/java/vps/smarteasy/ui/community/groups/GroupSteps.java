/*
 * Shared navigation for the group tests. community logs in to the virtual account and selects the
 * add-on tab. groups and reload then select community tab 2 and wait for its list, openGroup
 * clicks a named row and follows to the group screen, and groupTab waits on the group's view model
 * before switching tabs. row and text read only what is currently laid out and visible.
 */
package vps.smarteasy.ui.community.groups;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;


import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel;
import vps.smarteasy.ui.login.LoginVirtualTest;

/** The steps the group tests share: virtual login, the add-on tab's community, its tabs and the rows of a list. */
public class GroupSteps {

    /** Logs in to the virtual account and opens the community on the add-on tab. */
    public static Activity community() throws Exception {
        Activity main = LoginVirtualTest.loginAo("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        // The wait is not asserted: a missing community surfaces in the caller's next lookup.
        AppDriver.waitFor(() -> main.findViewById(R.id.table_community) != null, 5000);
        return main;
    }

    /** Logs in and opens the community's groups page, waiting for its list. */
    public static Activity groups() throws Exception {
        Activity main = community();
        ((TabLayout) main.findViewById(R.id.table_community)).getTabAt(2).select();
        // Waits until the groups list has laid out at least one child, not merely until it exists.
        AppDriver.waitFor(() -> main.findViewById(R.id.rcTeam) != null && ((RecyclerView) main.findViewById(R.id.rcTeam)).getChildCount() > 0, 10000);
        return main;
    }

    /** Leaves the add-on tab and comes back, which opens the community anew; then its groups page loads its list again. */
    public static View reload(Activity main) {
        TabLayout tabs = main.findViewById(R.id.tabMainBottomNav);
        // Leaving for tab 0 and returning to tab 5 rebuilds the community. Waiting until rcTeam is
        // gone ensures the old list is not mistaken for the new one.
        tabs.getTabAt(0).select();
        tabs.getTabAt(5).select();
        AppDriver.waitFor(() -> main.findViewById(R.id.rcTeam) == null && main.findViewById(R.id.table_community) != null, 5000);
        ((TabLayout) main.findViewById(R.id.table_community)).getTabAt(2).select();
        AppDriver.waitFor(() -> main.findViewById(R.id.rcTeam) != null && ((RecyclerView) main.findViewById(R.id.rcTeam)).getChildCount() > 0, 10000);
        return main.findViewById(R.id.rcTeam);
    }

    /** The row of a list whose text includes the given one, or null. */
    public static View row(View list, String text) {
        // Only children already laid out are searched and nothing is scrolled, which is why the
        // group tests use a tall h3000dp screen.
        RecyclerView rc = (RecyclerView) list;
        for (int i = 0; i < rc.getChildCount(); i++) {
            if (AppDriver.find(rc.getChildAt(i), text) != null) {
                return rc.getChildAt(i);
            }
        }
        return null;
    }

    /** Logs in, opens the groups page and the group named, and follows to its screen. */
    public static Activity openGroup(String name) throws Exception {
        return openGroup(groups(), name);
    }

    /** Opens the group named from the groups page already shown, and follows to its screen. */
    public static Activity openGroup(Activity main, String name) {
        AppDriver.waitFor(() -> row(main.findViewById(R.id.rcTeam), name) != null, 5000);
        // The row is looked up again after the wait and clicked.
        row(main.findViewById(R.id.rcTeam), name).performClick();
        return AppDriver.follow(main, 5000);
    }

    /**
     * Picks a tab of the group screen once the screen has loaded its members and the user's friends: the members page,
     * made beside the rules tab too, reads them as it opens.
     */
    public static void groupTab(Activity group, int tab) {
        // The activity-scoped GroupViewModel is the same instance the group screen's fragments
        // use, so its LiveData shows what they have loaded.
        GroupViewModel model = ViewModelProviders.of((FragmentActivity) group).get(GroupViewModel.class);
        AppDriver.waitFor(() -> model.getlistMemberGroup().getValue() != null && model.getListFriend() != null, 5000);
        ((TabLayout) group.findViewById(R.id.tableGroups)).getTabAt(tab).select();
    }

    /** The text of every visible TextView below the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line; the rest are appended depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
