package vps.smarteasy.ui.smp_ver3.info_ps;

import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart2;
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
        View panel = OrderPanelTest.openPanel(AppDriver.login("068C000010", "123456"));
        LineChart2 line = panel.findViewById(R.id.lineChart);
        // Today has no bars: the chart asks for the previous trading date and shows the seeded VN30F2412 (VN30F1M) bars.
        panel.findViewById(R.id.imbLineChart).performClick();
        assertTrue(AppDriver.waitFor(() -> line.getData() != null && line.getData().getDataSetByIndex(0).getEntryCount() == 4, 10000));
        return panel;
    }

    @Test
    public void chartShowsTheLastTradingDaysBarsAsLineAndCandles() throws Exception {
        View panel = lineChart();
        LineChart2 line = panel.findViewById(R.id.lineChart);
        CombinedChart candles = panel.findViewById(R.id.candleStickChart);
        IDataSet<?> closes = line.getData().getDataSetByIndex(0);
        float[] expected = {1304.2f, 1304.9f, 1304.5f, 1305.0f};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], closes.getEntryForIndex(i).getY(), 0.001);
        }
        List<?> points = (List<?>) closes.getEntryForIndex(0).getData();
        assertEquals("14:26", ((DataFeedPoint) points.get(0)).getTimeString());
        assertEquals("14:29", ((DataFeedPoint) points.get(3)).getTimeString());
        assertEquals(View.VISIBLE, line.getVisibility());

        // Candles: the same bars with their open, high and low.
        panel.findViewById(R.id.imbCandleChart).performClick();
        assertTrue(AppDriver.waitFor(() -> candles.getData() != null && candles.getData().getCandleData().getDataSetByIndex(0).getEntryCount() == 4, 10000));
        assertEquals(View.VISIBLE, candles.getVisibility());
        assertEquals(View.INVISIBLE, line.getVisibility());
        CandleEntry first = (CandleEntry) candles.getData().getCandleData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(1303.8f, first.getOpen(), 0.001);
        assertEquals(1304.6f, first.getHigh(), 0.001);
        assertEquals(1303.5f, first.getLow(), 0.001);
        assertEquals(1304.2f, first.getClose(), 0.001);
        assertEquals(1305.0f, candles.getData().getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001);
    }

    @Test
    public void tradesOfTheShownContractMoveTheChartsLastBar() throws Exception {
        BrokerBackend backend = AppDriver.backend();
        View panel = lineChart();
        LineChart2 line = panel.findViewById(R.id.lineChart);
        CombinedChart candles = panel.findViewById(R.id.candleStickChart);

        // The chart joins VN30F1M's room once the bars are loaded; two trades of VN30F2412 in one minute make one bar.
        assertTrue(AppDriver.waitFor(() -> {
            backend.setLastPrice("VN30F2412", 1306.0, 1);
            return lastClose(line) == 1306.0f;
        }, 15000));
        backend.setLastPrice("VN30F2412", 1303.0, 2);
        assertTrue(AppDriver.waitFor(() -> lastClose(line) == 1303.0f, 10000));
        IDataSet<?> bars = candles.getData().getCandleData().getDataSetByIndex(0);
        CandleEntry last = (CandleEntry) bars.getEntryForIndex(bars.getEntryCount() - 1);
        assertEquals(1306.0f, last.getHigh(), 0.001);
        assertEquals(1303.0f, last.getLow(), 0.001);
        assertEquals(1303.0f, last.getClose(), 0.001);

        // Another contract's trade does not reach the chart.
        Object before = line.getData().getDataSetByIndex(0).getEntryForIndex(line.getData().getDataSetByIndex(0).getEntryCount() - 1);
        backend.setLastPrice("VN30F2501", 1300.0, 1);
        assertFalse(AppDriver.waitFor(() -> {
            IDataSet<?> closes = line.getData().getDataSetByIndex(0);
            return closes.getEntryForIndex(closes.getEntryCount() - 1) != before;
        }, 1000));
    }

    private static float lastClose(LineChart2 line) {
        IDataSet<?> closes = line.getData().getDataSetByIndex(0);
        return closes.getEntryForIndex(closes.getEntryCount() - 1).getY();
    }
}
