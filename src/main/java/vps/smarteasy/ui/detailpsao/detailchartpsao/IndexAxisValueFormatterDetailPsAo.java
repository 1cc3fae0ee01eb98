/*
 * Holds a string array and its length for use as a chart axis formatter. A null array is stored as
 * an empty one.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collection;

/**
 * Index-based axis formatter that keeps a list of values but renders every axis label blank.
 */
public class IndexAxisValueFormatterDetailPsAo extends ValueFormatter {
  private String[] mValues = new String[] {};
  /**
   * Kept equal to mValues.length by setValues, the only place either field changes after
   * initialisation.
   */
  private int mValueCount = 0;

  public IndexAxisValueFormatterDetailPsAo() {}

  public IndexAxisValueFormatterDetailPsAo(Collection<String> values) {
    if (values != null) setValues(values.toArray(new String[values.size()]));
  }

  public IndexAxisValueFormatterDetailPsAo(String[] values) {
    if (values != null) setValues(values);
  }

  @Override
  public String getFormattedValue(float value) {

    // Whatever the index, the method returns an empty string: for example 2.4 rounds to 2 and
    // still yields "".
    int index = Math.round(value);

    if (index < 0 || index >= mValueCount || index != (int) value) return "";

    return "";
  }

  public String[] getValues() {
    return mValues;
  }

  public void setValues(String[] values) {
    if (values == null) values = new String[] {};

    this.mValues = values;
    this.mValueCount = values.length;
  }
}
