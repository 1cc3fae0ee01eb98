/*
 * Binds the activity's ViewPager and TabLayout fields to views found by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if a view is missing or of another type, so setContentView must run before
 * ButterKnife.bind in onCreate.
 */
package vps.smarteasy.ui.DetailStockCode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vps.smarteasy.R;

public class DetailStockCode_ViewBinding implements Unbinder {
  private DetailStockCode target;

  @UiThread
  public DetailStockCode_ViewBinding(DetailStockCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailStockCode_ViewBinding(DetailStockCode target, View source) {
    this.target = target;

    target.vpStockDetail = Utils.findRequiredViewAsType(source, R.id.vpDetailSTock, "field 'vpStockDetail'", ViewPager.class);
    target.tablayoutStockDetail = Utils.findRequiredViewAsType(source, R.id.tabStockDetail, "field 'tablayoutStockDetail'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailStockCode target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpStockDetail = null;
    target.tablayoutStockDetail = null;
  }
}
