/*
 * Walks every row of the add-on menu and every transfer option, checking which screen each one
 * opens. ROWS and TRANSFER_OPTIONS give the expected class by index. screen follows the activity a
 * tap started and reports that activity's class or, when it has frameAddOn, the class of the
 * fragment shown there. This lets activities and add-on fragments be compared in the same way.
 */
package vps.smarteasy.ui.addOn.addOnFragment;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment;
import vps.smarteasy.ui.Transfers.DepositVSDFragment;
import vps.smarteasy.ui.Transfers.DrawMarginFragment;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity;
import vps.smarteasy.ui.orderlist.OrderListActivity;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AddOnMenuTest {

    // What each row opens: an activity, or the fragment that the add-on host shows. Row 0 opens the transfer options.
    private static final Class<?>[] ROWS = {null, DepositVSDFragment.class, DrawMarginFragment.class,
            StatementNewActivity.class, LichsuTrangThaiLenh.class, OrderListActivity.class, DeNghiHopTacActivity.class,
            CollaborateReturnActivity.class, RegisterServicePackageActivity.class, CopyTradeMenu.class};
    /**
     * Indexed by position in the options dialog that row 0 opens.
     */
    private static final Class<?>[] TRANSFER_OPTIONS = {TransferTieuKhoan.class, TransferToVPBankActivity.class,
            ChuyenTienLienNganHang.class, ChuyenKhoanNhanhFragment.class, ChuyenKhoanNoiBoFragment.class};

    @Test
    public void eachRowAndTransferOptionOpensItsScreen() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(5).select();
        ViewGroup menu = main.findViewById(R.id.fragmentAddOn);
        // The menu must have exactly one child per ROWS entry, so an added or removed row fails
        // here.
        assertEquals(ROWS.length, menu.getChildCount());

        // Starts at 1: row 0 has no screen of its own, since it opens the options dialog handled
        // below.
        for (int row = 1; row < ROWS.length; row++) {
            menu.getChildAt(row).performClick();
            assertEquals("row " + row, ROWS[row], screen(main));
        }
        for (int option = 0; option < TRANSFER_OPTIONS.length; option++) {
            // Row 0 is tapped again for each option, so the latest alert dialog is a fresh options
            // list.
            menu.getChildAt(0).performClick();
            // The position and the id are both the option index.
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, option, option);
            assertEquals("transfer option " + option, TRANSFER_OPTIONS[option], screen(main));
        }
    }

    // The activity the tap started, or the fragment its add-on host shows.
    private static Class<?> screen(Activity main) {
        Activity opened = AppDriver.follow(main, 5000);
        assertNotNull(opened);
        // No frameAddOn means a plain activity; otherwise the fragment in it identifies the
        // screen.
        if (opened.findViewById(R.id.frameAddOn) == null) {
            return opened.getClass();
        }
        return ((FragmentActivity) opened).getSupportFragmentManager().findFragmentById(R.id.frameAddOn).getClass();
    }
}
