// Stand-in for MPAndroidChart's IBarDataSet: the type of a bar chart's data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * No methods of its own here, unlike MPAndroidChart's.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
