/*
 * Drives the order book against the test backend under Robolectric. openOrderBook logs in and
 * selects the order tab. orderRow taps rows until the wanted order's number shows, and status
 * reads that order's state from the backend, so each check compares the screen with the stored
 * order. One test refuses a cancel with a wrong PIN and then cancels with the right one. The other
 * checks that a chosen filter survives reshowing the tab and that the list keeps a single divider.
 */
package vps.smarteasy.ui.Deal.command;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.data.network.model.IndayOrderRespone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    /** The order book's row of the given order number, opened (tapped) so its number and actions show. */
    public static View orderRow(Activity main, String orderNo) {
        // A one-element array lets the lambda record the row it finds.
        View[] row = new View[1];
        // The whole search is retried until it succeeds or ten seconds pass. The list is found
        // again on each try, and the last order-book fragment with a view wins.
        AppDriver.waitFor(() -> {
            RecyclerView list = null;
            for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (page instanceof CommandFragmentRecycle && page.getView() != null) {
                    list = page.getView().findViewById(R.id.recyclerView);
                }
            }
            // Rows are tapped one by one until a match is found. After each tap every row is
            // scanned, and a row counts only when its number view is shown and matches.
            for (int i = 0; list != null && row[0] == null && i < list.getChildCount(); i++) {
                list.getChildAt(i).findViewById(R.id.lnMain).performClick();
                // Its condition is always false, so it only runs the main looper for about 200 ms
                // so the tap can expand the row.
                AppDriver.waitFor(() -> false, 200);
                for (int j = 0; j < list.getChildCount(); j++) {
                    TextView number = list.getChildAt(j).findViewById(R.id.txtSoHieuLenh);
                    if (number != null && number.isShown() && orderNo.equals(number.getText().toString())) {
                        row[0] = list.getChildAt(j);
                    }
                }
            }
            return row[0] != null;
        }, 10000);
        return row[0];
    }

    static Activity openOrderBook() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(2).select();
        AppDriver.waitFor(() -> main.findViewById(R.id.tabStockDetail) != null, 5000);
        ((TabLayout) main.findViewById(R.id.tabStockDetail)).getTabAt(1).select();
        return main;
    }

    /** The order numbers of the rows the order book was last handed, newest first. */
    private static List<String> listed(CommandFragmentRecycle book) {
        List<String> numbers = new ArrayList<>();
        // A book that has no answer yet lists no orders.
        for (IndayOrderRespone.Datum datum : book.indayOrderRespone == null ? new ArrayList<IndayOrderRespone.Datum>() : book.indayOrderRespone.getData()) {
            numbers.add(datum.getOrderNo());
        }
        return numbers;
    }

    private static String status(String orderNo) {
        JsonArray orders;
        try {
            orders = AppDriver.backend().orders();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement order : orders) {
            if (orderNo.equals(order.getAsJsonObject().get("orderNo").getAsString())) {
                return order.getAsJsonObject().get("status").getAsString();
            }
        }
        // Returns null when the backend holds no order with that number.
        return null;
    }

    private static void cancelWithPin(View row, String pin) {
        row.findViewById(R.id.lnHuy).performClick();
        // Assumes the cancel tap just opened the PIN dialog, so the latest dialog is that one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.editPin)).setText(pin);
        confirm.findViewById(R.id.btnSaveOrder).performClick();
    }

    @Test
    public void pendingOrderIsRefusedWithAWrongPinThenCancelledWithThePin() throws Exception {
        Activity main = openOrderBook();
        View row = orderRow(main, "1");
        assertNotNull("pending order 1 is not listed", row);
        assertEquals("VN30F2412", ((TextView) row.findViewById(R.id.txtCodeContact)).getText().toString());
        assertTrue(row.findViewById(R.id.lnHuy).isShown());

        cancelWithPin(row, "000000");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Sai mã PIN."), 10000);
        assertTrue(ShadowToast.showedToast("Sai mã PIN."));
        // The wrong PIN leaves the stored order pending.
        assertEquals("Chờ khớp", status("1"));

        // The backend stores the cancel before its answer reaches the screen: wait for the screen's message.
        cancelWithPin(row, "123456");
        AppDriver.waitFor(() -> ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"), 10000);

        assertTrue(ShadowToast.showedToast("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh"));
        assertEquals("Đã hủy", status("1"));
    }

    @Test
    public void theChosenFilterStaysWhenTheOrderBookIsShownAgainWithOneDivider() throws Exception {
        Activity main = openOrderBook();
        CommandFragmentRecycle[] found = new CommandFragmentRecycle[1];
        AppDriver.waitFor(() -> {
            for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (page instanceof CommandFragmentRecycle && page.getView() != null) {
                    found[0] = (CommandFragmentRecycle) page;
                }
            }
            // Waits for the first load, which lists order 2 before order 1.
            return found[0] != null && listed(found[0]).equals(List.of("2", "1"));
        }, 10000);
        CommandFragmentRecycle book = found[0];
        assertNotNull("the order book is not shown", book);
        // Lets the loads that opening the order book asked for answer.
        AppDriver.waitFor(() -> false, 500);
        RecyclerView list = book.getView().findViewById(R.id.recyclerView);
        // A single divider; the same count is checked after the tab is shown again.
        assertEquals(1, list.getItemDecorationCount());

        // "Chờ khớp" keeps the pending order 1 and drops the matched order 2.
        IndayOrderRespone all = book.indayOrderRespone;
        book.getView().findViewById(R.id.lnChoKhop).performClick();
        // Checking that the response object changed proves a new answer arrived, not just the
        // unfiltered one still held.
        assertTrue(AppDriver.waitFor(() -> book.indayOrderRespone != all && listed(book).equals(List.of("1")), 10000));

        // Showing the order book's tab again asks it to reload.
        IndayOrderRespone pending = book.indayOrderRespone;
        TabLayout tabs = main.findViewById(R.id.tabStockDetail);
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        // Selecting another tab and back makes the book load again, so a new response object
        // appears; the filter still keeps only order 1.
        assertTrue(AppDriver.waitFor(() -> book.indayOrderRespone != pending, 10000));
        assertEquals(List.of("1"), listed(book));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
    }
}
