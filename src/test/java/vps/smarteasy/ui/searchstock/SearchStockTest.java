/*
 * Searches stock codes from the home screen's search button. The test waits for Common's singleton
 * to hold the code list before opening the screen. A part of a code lists the matching stocks in
 * order with their prices, and a code with no match empties the list. Tapping the symbol of the
 * single match opens the stock's detail screen.
 */
package vps.smarteasy.ui.searchstock;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment;
import vps.smarteasy.utils.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchStockTest {

    @Test
    public void partOfACodeListsTheMatchingStocksAndAPickOpensIt() throws Exception {
        // The home helper fills this one-slot array with the hosting activity, which follow needs
        // in order to find the next screen.
        Activity[] main = new Activity[1];
        HomeNew2Fragment home = vps.smarteasy.ui.HomeNewVer2.HomeNew2FragmentTest.home(main);
        assertTrue(AppDriver.waitFor(() -> Common.getInstance().getListStockCode() != null, 10000));
        home.getView().findViewById(R.id.imageView21).performClick();
        Activity search = AppDriver.follow(main[0], 5000);
        assertTrue(String.valueOf(search), search instanceof SearchStockActity);
        RecyclerView list = search.findViewById(R.id.rcvSearch);

        // "p" is in FPT and HPG.
        ((EditText) search.findViewById(R.id.edtSearch)).setText("p");
        search.findViewById(R.id.btnSearch).performClick();
        // Both conditions are needed: the adapter can report two items before row 1 has a view
        // holder to read.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null, 10000));
        assertEquals("FPT", sym(list, 0));
        assertEquals("131.2", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtPrice)).getText().toString());
        assertEquals("HPG", sym(list, 1));

        // A code that matches nothing lists nothing.
        ((EditText) search.findViewById(R.id.edtSearch)).setText("ZZZ");
        search.findViewById(R.id.btnSearch).performClick();
        // An empty result must clear the two earlier rows, not keep them.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000));

        ((EditText) search.findViewById(R.id.edtSearch)).setText("fp");
        search.findViewById(R.id.btnSearch).performClick();
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 10000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSym).performClick();
        Activity stock = AppDriver.follow(search, 5000);
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
        // The screen's collected text is the failure message, so a miss shows what was displayed
        // instead of FPT.
        assertTrue(AppDriver.text(stock), AppDriver.waitFor(() -> AppDriver.text(stock).contains("FPT"), 10000));
    }

    /**
     * Reads the symbol at an adapter position; callers wait for the holder first, since it is null
     * for rows not laid out.
     */
    private static String sym(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtSym)).getText().toString();
    }
}
