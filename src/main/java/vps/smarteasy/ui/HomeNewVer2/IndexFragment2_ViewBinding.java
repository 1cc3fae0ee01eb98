/*
 * Assigns the fragment's eight view fields from views found by id in the given source view, and
 * unbind sets them back to null. Each lookup requires the view to exist with the declared type, so
 * a layout missing one fails here at binding instead of at first use.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import vps.smarteasy.R;

public class IndexFragment2_ViewBinding implements Unbinder {
  private IndexFragment2 target;

  @UiThread
  public IndexFragment2_ViewBinding(IndexFragment2 target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'tvName2'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'tvPrice2'", TextView.class);
    target.tvChange1 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'tvChange1'", TextView.class);
    target.tvChange2 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'tvChange2'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart2, "field 'lineChart'", LineChart.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart3, "field 'lineChart1'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment2 target = this.target;
    // A second unbind throws because the first one nulls target; clearing the fields leaves the
    // fragment holding no views after its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.lineChart = null;
    target.lineChart1 = null;
  }
}
