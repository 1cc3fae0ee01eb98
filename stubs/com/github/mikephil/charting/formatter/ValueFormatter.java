// Stand-in for MPAndroidChart's ValueFormatter: an axis formatter written against the value alone.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {

    /**
     * Abstract here; MPAndroidChart's returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
