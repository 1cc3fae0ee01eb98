package vps.smarteasy.ui.smp_ver3.list_order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.Deal.command.OrderBookChangeTest.order;
import static vps.smarteasy.ui.Deal.command.OrderBookChangeTest.placeOrders;

/**
 * OrderListPendingFragment, which nothing in the app creates: hosted on the main screen the way the Deal tab's order
 * pages, its siblings, are hosted on the main screen's fragment manager.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListPendingTest {

    private static String status(String orderNo) {
        return order(orderNo).get("status").getAsString();
    }

    private static void pin(Dialog dialog, String pin) {
        ((EditText) dialog.findViewById(R.id.editPin)).setText(pin);
        dialog.findViewById(R.id.btnSaveOrder).performClick();
    }

    @Test
    public void pendingOrdersAreListedTheSelectedOnesCancelledOneChangedAndTheRestCancelledAll() throws Exception {
        Activity main = AppDriver.login("068C000010", "123456");
        List<String> placed = placeOrders(main, "1", "2", "3");
        OrderListPendingFragment page = new OrderListPendingFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recycleOrderListPending);
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 3, 10000));
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.txtSoHD)).getText().toString());

        // Multi-select the two newest; a wrong PIN cancels none, the PIN cancels exactly those.
        page.getView().findViewById(R.id.btnCancelMutiOrder).performClick();
        assertTrue(AppDriver.waitFor(() -> list.getChildAt(1).findViewById(R.id.checkBox2).isShown(), 5000));
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox2)).setChecked(true);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.checkBox2)).setChecked(true);
        page.getView().findViewById(R.id.btnConfirmCancelOrder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pin(dialog, "000000");
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000));
        assertEquals("Chờ khớp", status(placed.get(2)));
        pin(dialog, "123456");
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 1, 10000));
        assertEquals("Đã hủy", status(placed.get(2)));
        assertEquals("Đã hủy", status(placed.get(1)));
        assertEquals("Chờ khớp", status(placed.get(0)));

        // The one left gets a new volume with the PIN.
        // Each cancel's answer reloads the list: a tap while it rebinds finds no row, so the row is tapped until it opens.
        assertTrue(AppDriver.waitFor(() -> list.getChildAt(0).findViewById(R.id.lnSua).isShown()
                || !list.getChildAt(0).findViewById(R.id.lnMain).performClick(), 5000));
        list.getChildAt(0).findViewById(R.id.lnSua).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_picker2).findViewById(R.id.display)).setText("4");
        pin(dialog, "123456");
        assertTrue(AppDriver.waitFor(() -> order(placed.get(0)).get("quantity").getAsInt() == 4, 10000));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu sửa lệnh thành công"), 10000));
        assertEquals("Chờ khớp", status(placed.get(0)));

        // "Cancel all" cancels, contract by contract, what the account has pending, and no other account's order.
        page.getView().findViewById(R.id.btnCancelAll).performClick();
        pin(ShadowDialog.getLatestDialog(), "123456");
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 0, 10000));
        assertEquals("Đã hủy", status(placed.get(0)));
        assertEquals("Chờ khớp", status("1"));
    }
}
