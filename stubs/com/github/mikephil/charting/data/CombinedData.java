// Stand-in for MPAndroidChart's CombinedData: one LineData and one CandleData drawn together; its data
// sets are theirs.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData lineData;
    private CandleData candleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    public void setData(CandleData data) {
        this.candleData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        // A new list on each call, so changes to it are lost; MPAndroidChart returns the list it
        // keeps.
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (lineData != null) sets.addAll(lineData.getDataSets());
        if (candleData != null) sets.addAll(candleData.getDataSets());
        return sets;
    }
}
