// Stand-in for MPAndroidChart's IDataSet: what a chart's data asks of each of its data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    boolean addEntry(T e);

    boolean removeFirst();

    boolean removeLast();

    void clear();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    void setDrawValues(boolean enabled);

    void setValueTextSize(float size);
}
