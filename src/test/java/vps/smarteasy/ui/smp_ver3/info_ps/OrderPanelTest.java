/*
 * Drives the Deal tab's order panel against the test backend and compares what it shows with what
 * the backend reports. openPanel selects the bottom tab and polls the fragment tree, through
 * fragment(), until the panel shows VN30F2412 and a basis. The first test reads the backend's
 * depth directly and compares it with the panel's levels, then switches contract through the popup
 * list. The second test compares the asset rows with the account status, places two orders and
 * expects the buying power to drop by their margin. ConditionalOrderTest calls openPanel, and
 * other tests use text.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Deal tab's order panel (InfoPsFragmentOrderFragment above OrderFragment). */
@RunWith(RobolectricTestRunner.class)
public class OrderPanelTest {

    /** The first fragment of the type, searched through the activity's fragments and their children. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // The search is depth-first in the manager's list order, so a match higher up is returned
        // before one nested deeper.
        for (Fragment fragment : manager.getFragments()) {
            // A fragment of the right type is skipped while it has no view, because callers read
            // its view at once.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            // The search only goes into the child manager of a fragment that is added to its host.
            T child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        // Null when no fragment in the whole tree matches and has a view.
        return null;
    }

    /** Logs in, opens the Deal tab and waits for the panel to show the home tab's contract. */
    public static View openPanel(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        // The one-slot array lets the polling lambda hand the view it found back out of the
        // lambda.
        View[] panel = new View[1];
        // The result of the wait is not checked. After 10 seconds the method returns whatever the
        // last poll saw, which may be null.
        AppDriver.waitFor(() -> {
            InfoPsFragmentOrderFragment info = fragment(((FragmentActivity) main).getSupportFragmentManager(), InfoPsFragmentOrderFragment.class);
            panel[0] = info == null ? null : info.getView();
            // Both the symbol and a non-empty basis are required, so the panel's contract data has
            // arrived and not only its layout.
            return panel[0] != null && "VN30F2412".contentEquals(text(panel[0], R.id.tvCurrentSym)) && text(panel[0], R.id.changeVN30).length() > 0;
        }, 10000);
        return panel[0];
    }

    /**
     * Throws if the id is missing from the view or does not belong to a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Rows of lnAssets used by the tests: 1 shows unrelizeVM, 2 the buying power, 3 the position.
     */
    private static String assetRow(View panel, int row, int id) {
        return text(((ViewGroup) panel.findViewById(R.id.lnAssets)).getChildAt(row), id);
    }

    @Test
    public void contractShowsPriceBasisDepthAndSessionAndALevelFillsThePrice() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        View panel = openPanel(main);
        View page = main.getWindow().getDecorView();

        assertEquals("1310.5", text(panel, R.id.tvPrice));
        assertEquals("-1.30", text(panel, R.id.changeVN30));   // 1310.5 against VN30 at 1311.8
        assertEquals("Liên tục", text(panel, R.id.statusMarketPs));

        // The depth: the backend's levels (seeded ones and the pending orders), best first; the panel shows the bids in
        // lnBuyTenPrice and the asks in lnSellTenPrice.
        panel.findViewById(R.id.imgTenPrice).performClick();
        // The asks container is kept and read again later, after the contract changes.
        ViewGroup asks = panel.findViewById(R.id.lnSellTenPrice);
        // The expected levels come from the backend's own endpoint, not from fixed values, so
        // seeded and pending orders are both counted.
        String[] ask = depth("VN30F2412,S");
        String[] bid = depth("VN30F2412,B");
        // The panel is expected to lay out six ask rows.
        AppDriver.waitFor(() -> asks.getChildCount() == 6, 5000);
        // Each backend entry reads "price:volume"; entry 0 is the best level and must be the first
        // row.
        assertEquals(ask[0].split(":")[0], text(asks.getChildAt(0), R.id.txt10Price));
        assertEquals(ask[0].split(":")[1], text(asks.getChildAt(0), R.id.txt10Vol));
        assertEquals(bid[0].split(":")[0], text(((ViewGroup) panel.findViewById(R.id.lnBuyTenPrice)).getChildAt(0), R.id.txt10Price));

        // Tapping the third ask level fills the order price.
        asks.getChildAt(2).performClick();
        // The condition is never true, so this is a plain 300 ms pause that lets the tap reach the
        // price picker.
        AppDriver.waitFor(() -> false, 300);
        // The price picker is outside the panel's view, so it is looked up from the window's decor
        // view.
        assertEquals(ask[2].split(":")[0], text(page.findViewById(R.id.number_picker_price), R.id.display));

        // Picking the other contract reloads its price, basis and depth.
        panel.findViewById(R.id.lnListSym).performClick();
        // The symbol list opens as a ListPopupWindow; the latest one shown is taken from the
        // application shadow.
        ListView list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Position 1 is the second contract in the list, VN30F2501.
        list.performItemClick(null, 1, 1);
        // The new price shows that the reload finished; the symbol and basis are read only after
        // it.
        AppDriver.waitFor(() -> "1300.2".equals(text(panel, R.id.tvPrice)), 5000);
        assertEquals("VN30F2501", text(panel, R.id.tvCurrentSym));
        assertEquals("-11.60", text(panel, R.id.changeVN30));
        // The depth control is clicked again before the new contract's asks are compared.
        panel.findViewById(R.id.imgTenPrice).performClick();
        String[] other = depth("VN30F2501,S");
        // Waiting on the first ask's price covers the time while the rows still show the old
        // contract.
        AppDriver.waitFor(() -> other[0].split(":")[0].equals(text(asks.getChildAt(0), R.id.txt10Price)), 5000);
        assertEquals(other[0].split(":")[1], text(asks.getChildAt(0), R.id.txt10Vol));
    }

    /** The backend's depth of a contract's side, as the app asks for it. */
    private static String[] depth(String codeAndSide) throws java.io.IOException {
        // For example "VN30F2412,S" requests "<backend>/getps10pricesnapshot/VN30F2412,S".
        java.net.URL url = new java.net.URL(AppDriver.backend().url() + "/getps10pricesnapshot/" + codeAndSide);
        try (java.io.InputStream in = url.openStream()) {
            // The body is read whole as UTF-8 and parsed as a JSON object; its "ndata" field is a
            // single string.
            String ndata = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().get("ndata").getAsString();
            // Entries are separated by "OH", each one a "price:volume" pair.
            return ndata.split("OH");
        }
    }

    @Test
    public void buyingPowerPositionAndMaxLoanFollowTheAccountAndFallAfterOrders() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        View panel = openPanel(main);
        View page = main.getWindow().getDecorView();
        String[] expected = new String[1];
        // The expected text is fetched again on each poll, so the check holds against the
        // backend's current value.
        AppDriver.waitFor(() -> {
            expected[0] = CommonUtils.formatMoney(backendStatus("avaiColla"));
            // The title must be "Sức mua (" + digits + ")"; a plain value match alone could fire
            // before the title is filled.
            return expected[0].equals(assetRow(panel, 2, R.id.tvValue)) && assetRow(panel, 2, R.id.tvTitle).matches("Sức mua \\(\\d+\\)");
        }, 10000);
        assertEquals(expected[0], assetRow(panel, 2, R.id.tvValue));
        long power = Long.parseLong(backendStatus("avaiColla"));
        // The price 1310.5 times 100000 times 0.17 rounds to 22278500.
        long unit = Math.round(1310.5 * 100000 * 0.17);
        // The count in the title is the buying power divided by that unit, using integer division;
        // for example 100000000 / 22278500 gives 4.
        assertEquals("Sức mua (" + power / unit + ")", assetRow(panel, 2, R.id.tvTitle));
        assertEquals(CommonUtils.formatMoney(backendStatus("unrelizeVM")), assetRow(panel, 1, R.id.tvValue));
        // The position comes by its own call, which may answer after the account status.
        AppDriver.waitFor(() -> "2".equals(assetRow(panel, 3, R.id.tvValue)), 5000);
        assertEquals("2", assetRow(panel, 3, R.id.tvValue));   // the LONG 2 VN30F2412 position

        // Without a cooperation contract the max loan's flag is 0: no financing to ask for.
        panel.findViewById(R.id.imbGiaTangLoiNhuan).performClick();
        assertTrue(ShadowToast.showedToast("Tai khoản chưa kí hợp đồng hợp tác"));

        // Two orders hold margin; the next refresh shows the buying power less by it.
        for (String volume : new String[]{"1", "2"}) {
            ((EditText) page.findViewById(R.id.number_picker_vol).findViewById(R.id.display)).setText(volume);
            // The same confirm flow as PlaceOrderTest.orderLong, repeated here because the toasts
            // are reset around each order.
            page.findViewById(R.id.btnLong).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.editPin)).setText("123456");
            // Resetting before the save makes the wait below match only this order's toast.
            ShadowToast.reset();
            confirm.findViewById(R.id.btnSaveOrder).performClick();
            AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu đặt lệnh thành công"), 10000);
            // Resetting again keeps this toast from satisfying the next order's wait.
            ShadowToast.reset();
        }
        // The two orders hold 1 + 2 = 3 contracts, so the drop is 3 units.
        long after = power - 3 * unit;
        // A delta of 3 allows for rounding in the backend's margin sums.
        assertEquals(after, Long.parseLong(backendStatus("avaiColla")), 3);
        // The panel refreshes on its own schedule, so the row is polled until it matches the
        // backend.
        AppDriver.waitFor(() -> CommonUtils.formatMoney(backendStatus("avaiColla")).equals(assetRow(panel, 2, R.id.tvValue)), 10000);
        assertEquals(CommonUtils.formatMoney(backendStatus("avaiColla")), assetRow(panel, 2, R.id.tvValue));
        // The title's count is recomputed from the lower power with the same unit.
        assertEquals("Sức mua (" + Long.parseLong(backendStatus("avaiColla")) / unit + ")", assetRow(panel, 2, R.id.tvTitle));
    }

    /**
     * Reads one field of the status of account 068C000001 as a string.
     */
    private static String backendStatus(String field) {
        try {
            return AppDriver.backend().accountStatus("068C000001").get(field).getAsString();
        } catch (java.io.IOException e) {
            // Wrapped as an unchecked exception so that the waitFor lambdas can call this method.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
