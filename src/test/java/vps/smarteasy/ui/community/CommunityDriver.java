/*
 * Test helpers that drive the community screens as a user does. loginAo resets the app's EventBus
 * and LocalBroadcastManager singletons, logs in and follows to the main screen. open picks the
 * add-on tab and a community tab, then finds the requested fragment anywhere in the fragment tree.
 * row, waitForRow and laidOut locate rows in RecyclerViews, scrolling position by position. menu
 * and pick drive a row's popup menu, and back replays pause and resume on an activity.
 */
package vps.smarteasy.ui.community;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.robolectric.Shadows.shadowOf;

/** Reaches the community the way a user does: the virtual login, then the add-on tab and the community's tabs. */
public class CommunityDriver {

    /** Logs in to the virtual account (the login screen's btnLoginAo) and returns the main screen. */
    public static Activity loginAo(String user, String password) throws Exception {
        // The result is unused; the call only makes the backend ready before the login screen
        // starts.
        AppDriver.backend();
        // Screens of earlier tests stay subscribed to the app's EventBus and local broadcasts and would answer this
        // test's events with their own session: this test starts with a bus and a broadcast manager of its own.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // setup() takes the login screen through create, start and resume so its views and
        // listeners exist.
        Activity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUser)).setText(user);
        ((EditText) login.findViewById(R.id.edtPass)).setText(password);
        login.findViewById(R.id.btnLoginAo).performClick();
        return AppDriver.follow(login, 10000);
    }

    /** Picks the add-on tab, which shows the community, then the community's tab (0 my page, 1 feed, 2 groups, 3 notifications). */
    public static <T extends Fragment> T open(Activity main, int tab, Class<T> page) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        // On timeout the error carries all of the main screen's text, showing where the app ended
        // up.
        if (!AppDriver.waitFor(() -> main.findViewById(R.id.table_community) != null, 10000)) {
            throw new AssertionError("no community: " + AppDriver.text(main));
        }
        ((TabLayout) main.findViewById(R.id.table_community)).getTabAt(tab).select();
        Fragment[] found = new Fragment[1];
        AppDriver.waitFor(() -> (found[0] = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), page)) != null, 5000);
        // If the wait timed out, found[0] is null and Class.cast returns null rather than
        // throwing.
        return page.cast(found[0]);
    }

    /** Comes back to the activity from the one it started: it pauses and resumes, as on a device. */
    public static void back(Activity activity) {
        // Calls Activity's hidden performPause and performResume by reflection, so the activity's
        // own pause and resume callbacks run without leaving the activity.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** The row of the list that shows the text, scrolling down to it; null when no row shows it. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        // Runs at least once even with no adapter or no items, and stops at the first match.
        for (int i = 0; i < Math.max(1, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) && row[0] == null; i++) {
            int position = i;
            list.scrollToPosition(position);
            // Waits up to 1 s for the scrolled-to position to get a holder. The wait ends once a
            // holder exists, matched or not, so a miss costs little time.
            AppDriver.waitFor(() -> {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder != null && AppDriver.find(holder.itemView, text) != null) {
                    row[0] = holder.itemView;
                }
                return holder != null;
            }, 1000);
        }
        // Null when the list is empty, has no adapter, or no position shows the text.
        return row[0];
    }

    /** Lays the list out at a phone's size when its screen left it without rows (a list that wraps its content). */
    public static RecyclerView laidOut(RecyclerView list) {
        // Only when items exist and fewer children than items are laid out, or a layout is
        // pending. The list is then measured and placed at exactly 1080 × 1920 px, so that many
        // rows can bind.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && (list.getChildCount() < list.getAdapter().getItemCount() || list.isLayoutRequested())) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    /** Waits until the list shows a row with the text and returns it. */
    public static View waitForRow(RecyclerView list, String text, long millis) {
        View[] row = new View[1];
        // Repeats the whole scroll-and-search scan until it succeeds; returns null when millis
        // elapse first.
        AppDriver.waitFor(() -> (row[0] = row(list, text)) != null, millis);
        return row[0];
    }

    /** Opens the row's option menu (imgOption) and returns it. */
    public static PopupMenu menu(View row) {
        row.findViewById(R.id.imgOption).performClick();
        // Expects the imgOption click to have shown a PopupMenu; the latest one is returned.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /** Picks an item of a popup menu, as a tap on it does. */
    public static void pick(PopupMenu menu, int item) {
        // Calls the menu's listener directly with the item found by id, so nothing is tapped on
        // screen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * A depth-first search that returns the first fragment of the type whose view exists. A
     * matching fragment without a view is skipped, but its children are still searched.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            // Only added fragments are descended into, since getChildFragmentManager throws on a
            // fragment that is not attached.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
