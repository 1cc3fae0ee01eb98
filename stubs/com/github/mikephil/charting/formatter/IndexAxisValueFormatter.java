// Stand-in for MPAndroidChart's IndexAxisValueFormatter: labels x = i with the i-th string.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    /** The label at the nearest index; "" outside the labels or for a missing label. */
    @Override
    public String getFormattedValue(float value) {
        // Rounds a fractional x to a label; MPAndroidChart gives "" unless x is whole.
        int index = Math.round(value);
        if (index < 0 || index >= values.length || values[index] == null) return "";
        return values[index];
    }
}
