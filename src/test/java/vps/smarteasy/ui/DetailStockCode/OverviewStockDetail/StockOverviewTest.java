/*
 * Opens a stock page whose intent carries only a symbol. It checks that the overview's own request
 * fills the floor, reference and ceiling values, matched as consecutive newline-ended texts, plus
 * the last price.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StockOverviewTest {

    @Test
    public void overviewLoadsFloorRefCeilAndPriceOfTheSymbol() throws Exception {
        Activity main = AppDriver.login("068C000001", "123456");
        // Only the symbol is handed over, so every price shown comes from the overview's own request.
        Intent intent = new Intent(main, DetailStockCode.class)
                .putExtra("obj", new Gson().fromJson("{\"sym\":\"FPT\"}", DetailStockCodeRespone.class));
        Activity detail = Robolectric.buildActivity(DetailStockCode.class, intent).setup().get();

        AppDriver.waitFor(() -> AppDriver.text(detail).contains("120.9\n130.0\n139.1\n"), 10000);

        // The wait's result is not checked, so the same text is asserted here, with all of the
        // screen's text as the failure message.
        assertTrue(AppDriver.text(detail), AppDriver.text(detail).contains("120.9\n130.0\n139.1\n"));
        assertEquals("131.2", ((TextView) detail.findViewById(R.id.txtLastPrice)).getText().toString());
    }
}
