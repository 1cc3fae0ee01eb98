/*
 * Tests the add-on tab's service packages screen and gives other tests helpers for it. open logs
 * in, opens the screen and waits until the count label holds a slash. listed reads the adapter's
 * data rather than views, so it also sees packages whose rows are off screen. row turns a serial
 * into its laid-out view, scrolling to it when needed. The test counts the user's packages in the
 * backend, then checks each status filter, switching a filter back off, and search, including a
 * search that finds nothing.
 */
package vps.smarteasy.ui.register_service_package;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.data.network.model.SPResponse;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonConstAddOn;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterServicePackageTest {

    /** Logs in, opens the add-on tab's service packages and waits for the package list. */
    public static Activity open(String user, String password) throws Exception {
        Activity main = AppDriver.login(user, password);
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ((ViewGroup) main.findViewById(R.id.fragmentAddOn)).getChildAt(CommonConstAddOn.REGISTER_ADD_ON).performClick();
        Activity screen = AppDriver.follow(main, 5000);
        // Waits up to 10 s for the count label to show a value with a slash, such as 3/3.
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.txtNumber) != null
                && ((TextView) screen.findViewById(R.id.txtNumber)).getText().toString().contains("/"), 10000));
        return screen;
    }

    /** Whether the list holds the package with the serial. */
    public static boolean listed(Activity screen, String serial) {
        RecyclerView list = screen.findViewById(R.id.rcInfomationService);
        // Returns false before the adapter is set or while an adapter of another type is in place.
        if (list == null || !(list.getAdapter() instanceof StatusPSAdapter)) {
            return false;
        }
        for (SPResponse.Datum item : ((StatusPSAdapter) list.getAdapter()).getListSP()) {
            if (serial.equals(item.getCSERIALNUMBER())) {
                return true;
            }
        }
        return false;
    }

    /** The list's row of the package with the serial, scrolled to; null until it is laid out. */
    public static View row(Activity screen, String serial) {
        RecyclerView list = screen.findViewById(R.id.rcInfomationService);
        // Checking the data first means an unknown serial returns null without scrolling.
        if (!listed(screen, serial)) {
            return null;
        }
        java.util.List<SPResponse.Datum> items = ((StatusPSAdapter) list.getAdapter()).getListSP();
        for (int i = 0; i < items.size(); i++) {
            if (serial.equals(items.get(i).getCSERIALNUMBER())) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    // When the row is not laid out, this scrolls to it but still returns null, so
                    // a caller that polls row gets the view on a later try.
                    list.scrollToPosition(i);
                }
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(Activity screen, String number, String... serials) {
        // contentEquals compares the label's CharSequence with the expected count, so a different
        // count fails at once.
        if (!number.contentEquals(((TextView) screen.findViewById(R.id.txtNumber)).getText())) {
            return false;
        }
        for (String serial : serials) {
            // Each serial carries a sign: "+SP1002" must be listed and "-SP1001" must not.
            // substring(1) drops the sign, and listed must return true exactly for the plus.
            if (listed(screen, serial.substring(1)) != serial.startsWith("+")) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void myPackagesByStatusAndBySearch() throws Exception {
        int mine = 0;
        for (JsonElement card : AppDriver.backend().servicePackages()) {
            // Counts the backend's packages whose user is 068C000001; with three such packages the
            // expected label is 3/3.
            mine += card.getAsJsonObject().get("user").getAsString().equals("068C000001") ? 1 : 0;
        }
        Activity screen = open("068C000001", "123456");
        String all = mine + "/" + mine;
        assertTrue(AppDriver.waitFor(() -> shows(screen, all, "+SP1001", "+SP1002", "+SP1003"), 10000));

        // Each status tap must narrow the list to one package: txtTimely to SP1001, txtTimeEnd to
        // SP1002 with 1/1, txttransfer to SP1003.
        screen.findViewById(R.id.txtTimely).performClick();
        assertTrue(AppDriver.waitFor(() -> listed(screen, "SP1001") && !listed(screen, "SP1002") && !listed(screen, "SP1003"), 10000));
        screen.findViewById(R.id.txtTimeEnd).performClick();
        assertTrue(AppDriver.waitFor(() -> shows(screen, "1/1", "+SP1002", "-SP1001"), 10000));
        screen.findViewById(R.id.txttransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> listed(screen, "SP1003") && !listed(screen, "SP1001") && !listed(screen, "SP1002"), 10000));
        // A second tap on txttransfer switches that filter off and brings back all packages and
        // the full count.
        screen.findViewById(R.id.txttransfer).performClick();
        assertTrue(AppDriver.waitFor(() -> shows(screen, all, "+SP1001", "+SP1002", "+SP1003"), 10000));

        ((EditText) screen.findViewById(R.id.edtSerch)).setText("SP1002");
        screen.findViewById(R.id.imgSearch).performClick();
        // Searching for a serial lists only that package and shows 1/1.
        assertTrue(AppDriver.waitFor(() -> shows(screen, "1/1", "+SP1002", "-SP1001"), 10000));

        // A search that matches nothing says so.
        ((EditText) screen.findViewById(R.id.edtSerch)).setText("XYZ");
        screen.findViewById(R.id.imgSearch).performClick();
        // The empty-state view is looked up once; its visibility and text are then polled together
        // with the 0/0 count.
        TextView empty = screen.findViewById(R.id.txtContentResponse);
        assertTrue(AppDriver.waitFor(() -> "0/0".contentEquals(((TextView) screen.findViewById(R.id.txtNumber)).getText())
                && empty.getVisibility() == View.VISIBLE && "Quý khách chưa đăng ký gói dịch vụ nào!".contentEquals(empty.getText()), 10000));
    }
}
