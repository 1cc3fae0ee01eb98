/*
 * Looks up the fragment's six text views and two charts in the inflated view and assigns them to
 * its fields; unbind sets them all back to null. ButterKnife.bind in onCreateView constructs this,
 * and setUnBinder holds it for release.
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

public class IndexFragmentViewpager4_ViewBinding implements Unbinder {
  private IndexFragmentViewpager4 target;

  @UiThread
  public IndexFragmentViewpager4_ViewBinding(IndexFragmentViewpager4 target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has the wrong type; the message names the field, such
    // as 'tvName1'.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'tvName2'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'tvPrice2'", TextView.class);
    target.tvChange1 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'tvChange1'", TextView.class);
    target.tvChange2 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'tvChange2'", TextView.class);
    // The chart ids come from the other R class, matching the fragment's annotations.
    target.lineChart = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart2, "field 'lineChart'", LineChart.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart3, "field 'lineChart1'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentViewpager4 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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
