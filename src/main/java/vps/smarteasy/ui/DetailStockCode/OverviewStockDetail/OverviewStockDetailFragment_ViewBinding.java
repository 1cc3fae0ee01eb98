/*
 * Looks up the fragment's progress bar, four linear layouts and line chart in an inflated view and
 * assigns them to its fields, then clears them all on unbind.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import vps.smarteasy.R;

public class OverviewStockDetailFragment_ViewBinding implements Unbinder {
  private OverviewStockDetailFragment target;

  @UiThread
  public OverviewStockDetailFragment_ViewBinding(OverviewStockDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another class,
    // so the layout must contain all six ids with these types.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.lnMainThreePrice = Utils.findRequiredViewAsType(source, R.id.lnMainThreePrice, "field 'lnMainThreePrice'", LinearLayout.class);
    target.lnTranSanThamChieu = Utils.findRequiredViewAsType(source, R.id.lnTranSanThamChieu, "field 'lnTranSanThamChieu'", LinearLayout.class);
    target.lnCaoThapTrungBinh = Utils.findRequiredViewAsType(source, R.id.lnCaoThapTrungBinh, "field 'lnCaoThapTrungBinh'", LinearLayout.class);
    target.lnNNMuaBan = Utils.findRequiredViewAsType(source, R.id.lnNNMuaBan, "field 'lnNNMuaBan'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewStockDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.progressBar = null;
    target.lnMainThreePrice = null;
    target.lnTranSanThamChieu = null;
    target.lnCaoThapTrungBinh = null;
    target.lnNNMuaBan = null;
    target.lineChart = null;
  }
}
