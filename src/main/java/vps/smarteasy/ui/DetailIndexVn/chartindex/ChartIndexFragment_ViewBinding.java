/*
 * Binds the fragment's seven annotated view fields by id from the inflated view.
 * findRequiredViewAsType throws, naming the field, if a view is missing or has the wrong type.
 * unbind nulls those fields and the target.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import vps.smarteasy.R;

public class ChartIndexFragment_ViewBinding implements Unbinder {
  private ChartIndexFragment target;

  @UiThread
  public ChartIndexFragment_ViewBinding(ChartIndexFragment target, View source) {
    this.target = target;

    target.txtVol = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'txtVol'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'txtValue'", TextView.class);
    target.txtTang = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'txtTang'", TextView.class);
    target.txtGiam = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'txtGiam'", TextView.class);
    target.txtTB = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'txtTB'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartIndexFragment target = this.target;
    // Clearing target first makes a second unbind throw this exception instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVol = null;
    target.txtValue = null;
    target.txtTang = null;
    target.txtGiam = null;
    target.txtTB = null;
    target.lineChart = null;
    target.barchart = null;
  }
}
