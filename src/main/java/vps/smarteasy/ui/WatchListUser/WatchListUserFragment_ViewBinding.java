/*
 * Finds the fragment's pager, tab layout and main constraint layout in an inflated view, and
 * clears those fields again on unbind.
 */
package vps.smarteasy.ui.WatchListUser;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vps.smarteasy.R;

public class WatchListUserFragment_ViewBinding implements Unbinder {
  private WatchListUserFragment target;

  @UiThread
  public WatchListUserFragment_ViewBinding(WatchListUserFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view has a
    // different type.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpViewPager, "field 'vpPager'", ViewPager.class);
    target.tabMarket = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabMarket'", TabLayout.class);
    target.constraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.ContrainMain, "field 'constraintLayoutMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchListUserFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.tabMarket = null;
    target.constraintLayoutMain = null;
  }
}
