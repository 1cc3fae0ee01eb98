/*
 * Binds the chart view for the fragment. The constructor looks up R.id.lineChart2 in the inflated
 * view and assigns it to lineChart, failing if it is missing or is not a LineChart. unbind clears
 * that field and the target, and a second unbind throws.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import vn.com.vps.smarteasy.R;

public class ChartFragmentPsAo_ViewBinding implements Unbinder {
  private ChartFragmentPsAo target;

  @UiThread
  public ChartFragmentPsAo_ViewBinding(ChartFragmentPsAo target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart2, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragmentPsAo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
