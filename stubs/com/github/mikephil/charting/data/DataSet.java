// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with the settings shared by all
// kinds of data set; its counts and minimum are computed from the entries.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    /**
     * Both start at 0 here, while MPAndroidChart starts value text black at size 17.
     */
    private int valueTextColor;
    private float valueTextSize;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
    }

    public void setValues(List<T> values) {
        this.entries = values == null ? new ArrayList<T>() : values;
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    /** The smallest y of the entries, 0 when there are none. */
    @Override
    public float getYMin() {
        if (entries.isEmpty()) return 0f;
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getY());
        return min;
    }

    @Override
    public boolean addEntry(T e) {
        return e != null && entries.add(e);
    }

    @Override
    public boolean removeFirst() {
        if (entries.isEmpty()) return false;
        entries.remove(0);
        return true;
    }

    @Override
    public boolean removeLast() {
        if (entries.isEmpty()) return false;
        entries.remove(entries.size() - 1);
        return true;
    }

    @Override
    public void clear() {
        entries.clear();
    }

    /** The first colour, or 0 when none is set. */
    public int getColor() {
        // With no colour set this gives 0; MPAndroidChart's data set starts with one light-blue
        // colour, so it never starts empty.
        return colors.isEmpty() ? 0 : colors.get(0);
    }

    /** The colour of entry {@code index}; the colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0 : colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}
