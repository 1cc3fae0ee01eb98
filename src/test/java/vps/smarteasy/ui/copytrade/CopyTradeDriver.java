/*
 * Static helpers that the copy-trade tests chain. menu logs in and reaches the copy-trade menu
 * from tab 5, and open enters one of its screens. otp, row and registration read back what the app
 * screen or the backend holds. Each navigation step returns the activity that AppDriver.follow
 * reports as started from the previous one, so the calls must go in that order.
 */
package vps.smarteasy.ui.copytrade;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.data.prefs.AppPreferencesHelper;
import vps.smarteasy.utils.CommonConstAddOn;

/** The copy-trade tests' way in: login, the add-on tab's copy-trade row, the menu's buttons; and what they read back. */
public class CopyTradeDriver {

    /** Logs in and opens the copy-trade menu from the add-on tab. */
    public static Activity menu(String user, String password) throws Exception {
        Activity main = AppDriver.login(user, password);
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.COPY_LIke).performClick();
        return AppDriver.follow(main, 5000);
    }

    /** Taps a button of the menu and returns the screen it opens. */
    public static Activity open(Activity menu, int button) {
        menu.findViewById(button).performClick();
        return AppDriver.follow(menu, 5000);
    }

    /** Waits for the OTP that the backend issued to the app's session, and returns it. */
    public static String otp() throws Exception {
        // The session id comes from the app's own preferences file, so it is the session the app
        // logged in with, and the backend is asked for that session's OTP.
        String sid = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "vpbs_pref").getSID();
        // Polls for up to 10 s until the backend has issued an OTP for the session.
        AppDriver.waitFor(() -> backendOtp(sid) != null, 10000);
        return backendOtp(sid);
    }

    /**
     * Wraps checked exceptions, so the call can run inside the waitFor lambda.
     */
    private static String backendOtp(String sid) {
        try {
            return AppDriver.backend().sessionOtp(sid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row of a list (the child of its RecyclerView) that shows the text, once it is laid out. */
    public static View row(View root, String text) {
        // The array carries the found view out of the lambda.
        View[] found = new View[1];
        AppDriver.waitFor(() -> (found[0] = AppDriver.find(root, text)) != null, 10000);
        View view = found[0];
        // Climbs from the matched view until its parent is a RecyclerView; a TextView inside a
        // row's layout yields that row. A match outside any RecyclerView, or no match at all,
        // yields null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The backend's registration of an investor's copy account with an expert, or null. */
    public static JsonObject registration(String trader, String customer) throws Exception {
        // Returns the first registration matching both trader and customer, or null when none
        // does.
        for (JsonElement element : AppDriver.backend().copyTrade().getAsJsonArray("registrations")) {
            JsonObject reg = element.getAsJsonObject();
            if (reg.get("trader").getAsString().equals(trader) && reg.get("customer").getAsString().equals(customer)) {
                return reg;
            }
        }
        return null;
    }
}
