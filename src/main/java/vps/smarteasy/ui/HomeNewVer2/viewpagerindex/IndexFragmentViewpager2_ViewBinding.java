/*
 * Binds the fragment's six text views and two charts from the inflated layout by resource id, and
 * clears those fields again when unbinding.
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

public class IndexFragmentViewpager2_ViewBinding implements Unbinder {
  private IndexFragmentViewpager2 target;

  @UiThread
  public IndexFragmentViewpager2_ViewBinding(IndexFragmentViewpager2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so binding fails early instead of leaving a null field.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'tvName2'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'tvPrice2'", TextView.class);
    target.tvChange1 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'tvChange1'", TextView.class);
    target.tvChange2 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'tvChange2'", TextView.class);
    // The chart ids are resolved through the other R class, the same one the fragment's
    // annotations use for the charts.
    target.lineChart = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart2, "field 'lineChart'", LineChart.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.lineChart3, "field 'lineChart1'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentViewpager2 target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references. Later socket callbacks then hit
    // null views, which the fragment's try blocks catch.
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
