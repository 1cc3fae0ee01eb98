// Stand-in for MPAndroidChart's CandleData: the candle data sets a chart is handed.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData() {
        super();
    }
}
