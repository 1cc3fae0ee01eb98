/*
 * ButterKnife binding for the fragment. The constructor looks up six TextViews and two LineCharts
 * by id in the inflated view and assigns them to the fragment's fields, and unbind sets those same
 * fields back to null. findRequiredViewAsType fails if an id is absent or has the wrong view type,
 * and names the field in its message.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import vps.smarteasy.R;

public class IndexFragmentViewpager3_ViewBinding implements Unbinder {
  private IndexFragmentViewpager3 target;

  @UiThread
  public IndexFragmentViewpager3_ViewBinding(IndexFragmentViewpager3 target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'tvName2'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'tvPrice2'", TextView.class);
    target.tvChange1 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'tvChange1'", TextView.class);
    target.tvChange2 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'tvChange2'", TextView.class);
    // The chart ids come from the vn.com.vps.smarteasy R class, matching the fragment's @BindView
    // annotations.
    target.lineChart = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart2, "field 'lineChart'", LineChart.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart3, "field 'lineChart1'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentViewpager3 target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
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
