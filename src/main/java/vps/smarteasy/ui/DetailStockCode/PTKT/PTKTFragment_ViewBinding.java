/*
 * Binds the fragment's swipeRefreshLayout and tableLayout fields to views found by id in the
 * inflated layout, and sets both fields back to null on unbind.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.vps.smarteasy.R;

public class PTKTFragment_ViewBinding implements Unbinder {
  private PTKTFragment target;

  @UiThread
  public PTKTFragment_ViewBinding(PTKTFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in its message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, vps.smarteasy.R.id.tab_layout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTKTFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tableLayout = null;
  }
}
