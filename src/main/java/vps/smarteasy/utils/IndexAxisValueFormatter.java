package vps.smarteasy.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Collection;

/**
 * Axis value formatter that takes a string array to represent all labels on the
 * xAxis.
 */
public class IndexAxisValueFormatter implements IAxisValueFormatter
{
    /**
     * Starts empty so getFormattedValue returns "" for every value until setValues is called.
     */
    private String[] mValues = new String[] {};

    private int mValueCount = 0;

    public IndexAxisValueFormatter()
    {
    }

    public IndexAxisValueFormatter(Collection<String> values)
    {
        if (values != null)
            setValues(values.toArray(new String[values.size()]));
    }

    public IndexAxisValueFormatter(String[] values)
    {
        if (values != null)
            setValues(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {

        // The label is shown only for exact whole-number positions: 2.0 gives index 2, while 2.4
        // rounds to 2 but casts to 2, and 1.6 rounds to 2 but casts to 1, so 1.6 gets "".
        int index = Math.round(value);

        if (index < 0 || index >= mValueCount || index != (int)value)
            return "";

        return mValues[index];
    }

    /**
     * Get all values.
     */
    public String[] getValues()
    {
        return mValues;
    }

    /**
     * Used to set all values that are to be represented on the x-axis.
     */
    public void setValues(String[] values)
    {
        // A null array is stored as an empty one, so mValueCount is 0 and every lookup returns "".
        if (values == null)
            values = new String[]{};

        // The caller's array is kept as is, so later changes to it show up in the labels.
        this.mValues = values;
        this.mValueCount = values.length;
    }
}
