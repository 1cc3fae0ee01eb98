/*
 * Binds DealFragment's views. The constructor looks up the pager, the tab layout and the realtime
 * toggle by id, throwing an exception that names the field if a view is missing or of the wrong
 * type, and wires btnTrader to onTrader. unbind reverses this once, nulling the fields and
 * removing the click listener; a second call throws IllegalStateException.
 */
package vps.smarteasy.ui.Deal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zcw.togglebutton.ToggleButton;

import vps.smarteasy.R;

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  private View view7f0900c4;

  @UiThread
  public DealFragment_ViewBinding(final DealFragment target, View source) {
    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpDanhMuc, "field 'vpPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabStockDetail, "field 'tabLayout'", TabLayout.class);
    target.toggleRealtime = Utils.findRequiredViewAsType(source, R.id.toggleRealtime, "field 'toggleRealtime'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btnTrader, "method 'onTrader'");
    // The button is kept so that unbind can detach its listener.
    view7f0900c4 = view;
    // The debouncing listener ignores clicks that arrive in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrader();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.tabLayout = null;
    target.toggleRealtime = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
