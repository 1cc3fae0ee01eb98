/*
 * Checks the order panel's contract chart, in both its line and candle forms, against the
 * backend's seeded minute bars. It then checks that live trades sent through the backend move the
 * last bar of the shown contract only. lineChart() is the shared setup: it logs in with a separate
 * account and waits until the line holds the four seeded bars. lastClose() and lastCandle() read
 * the newest entries while the chart may be redrawn from another thread.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BrokerBackend;
import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DataFeedPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Deal tab's contract chart (TradingViewRealtime): the last trading day's minute bars, as a line and as candles, and the live bars of its socket. */
@RunWith(RobolectricTestRunner.class)
public class ContractChartTest {

    /** Logs in, opens the Deal tab's order panel and shows its line chart with the 4 bars loaded. */
    private static View lineChart() throws Exception {
        // Uses a different account from the other panel tests; openPanel still waits for VN30F2412
        // to be shown.
        View panel = OrderPanelTest.openPanel(AppDriver.login("068C000010", "123456"));
        LineChart line = panel.findViewById(R.id.lineChart);
        // Today has no bars: the chart asks for the previous trading date and shows the seeded VN30F2412 (VN30F1M) bars.
        panel.findViewById(R.id.imbLineChart).performClick();
        // Expects four entries, one per seeded bar. The wait's result is asserted, so a load that
        // never finishes fails here.
        assertTrue(AppDriver.waitFor(() -> line.getData() != null && line.getData().getDataSetByIndex(0).getEntryCount() == 4, 10000));
        return panel;
    }

    @Test
    public void chartShowsTheLastTradingDaysBarsAsLineAndCandles() throws Exception {
        View panel = lineChart();
        LineChart line = panel.findViewById(R.id.lineChart);
        CombinedChart candles = panel.findViewById(R.id.candleStickChart);
        IDataSet<?> closes = line.getData().getDataSetByIndex(0);
        // The closes of the four bars, in time order.
        float[] expected = {1304.2f, 1304.9f, 1304.5f, 1305.0f};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], closes.getEntryForIndex(i).getY(), 0.001);
        }
        // Each line entry carries the whole list of feed points, so item 3 is the last bar: 14:26
        // to 14:29, one minute apart.
        List<?> points = (List<?>) closes.getEntryForIndex(0).getData();
        assertEquals("14:26", ((DataFeedPoint) points.get(0)).getTimeString());
        assertEquals("14:29", ((DataFeedPoint) points.get(3)).getTimeString());
        assertEquals(View.VISIBLE, line.getVisibility());

        // Candles: the same bars with their open, high and low.
        panel.findViewById(R.id.imbCandleChart).performClick();
        // The candle data is built separately after the switch, so the test waits on its own entry
        // count.
        assertTrue(AppDriver.waitFor(() -> candles.getData() != null && candles.getData().getCandleData().getDataSetByIndex(0).getEntryCount() == 4, 10000));
        assertEquals(View.VISIBLE, candles.getVisibility());
        assertEquals(View.INVISIBLE, line.getVisibility());
        CandleEntry first = (CandleEntry) candles.getData().getCandleData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(1303.8f, first.getOpen(), 0.001);
        assertEquals(1304.6f, first.getHigh(), 0.001);
        assertEquals(1303.5f, first.getLow(), 0.001);
        assertEquals(1304.2f, first.getClose(), 0.001);
        // The combined chart also holds line data, and its entry 1 must read 1305.0.
        assertEquals(1305.0f, candles.getData().getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001);
    }

    @Test
    public void tradesOfTheShownContractMoveTheChartsLastBar() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        View panel = lineChart();
        LineChart line = panel.findViewById(R.id.lineChart);
        CombinedChart candles = panel.findViewById(R.id.candleStickChart);

        // The chart joins VN30F1M's room once its bars are loaded; trades of VN30F2412 at 1306.0 then 1303.0 make the
        // current minute's bar, which the line ends on and the last candle spans.
        assertTrue(AppDriver.waitFor(() -> {
            // The trades are sent again on every poll, so trades sent before the chart joins the
            // room don't leave the wait hanging. Once the chart has joined, each pair builds the
            // current bar: high 1306.0, low and close 1303.0.
            backend.setLastPrice("VN30F2412", 1306.0, 1);
            backend.setLastPrice("VN30F2412", 1303.0, 2);
            CandleEntry last = lastCandle(candles);
            return lastClose(line) == 1303.0f && last != null && last.getHigh() == 1306.0f && last.getLow() == 1303.0f && last.getClose() == 1303.0f;
        }, 15000));

        // Another contract's trade does not reach the chart.
        backend.setLastPrice("VN30F2501", 1300.0, 1);
        // assertFalse on the wait means the line must not reach 1300.0 at any point within the
        // limit of 1000.
        assertFalse(AppDriver.waitFor(() -> lastClose(line) == 1300.0f, 1000));
    }

    // The line's last close, and the last candle: NaN and null while a live bar redraws the chart on the socket's thread.
    private static float lastClose(LineChart line) {
        // Missing data throws a NullPointerException, and an empty set asks for index -1; both are
        // RuntimeExceptions and are caught below.
        try {
            IDataSet<?> closes = line.getData().getDataSetByIndex(0);
            return closes.getEntryForIndex(closes.getEntryCount() - 1).getY();
        } catch (RuntimeException redrawing) {
            return Float.NaN;
        }
    }

    /**
     * The same guard for the candle set, returning null while it is missing or empty, so callers
     * check for null.
     */
    private static CandleEntry lastCandle(CombinedChart candles) {
        try {
            IDataSet<?> bars = candles.getData().getCandleData().getDataSetByIndex(0);
            return (CandleEntry) bars.getEntryForIndex(bars.getEntryCount() - 1);
        } catch (RuntimeException redrawing) {
            return null;
        }
    }
}
