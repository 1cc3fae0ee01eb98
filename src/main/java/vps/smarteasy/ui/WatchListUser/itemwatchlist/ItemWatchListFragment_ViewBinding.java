/*
 * Binds the scroll view, table layout and swipe-refresh layout from ItemWatchListFragment's root
 * into its fields, in that order. unbind nulls the same fields, and it can run only once per
 * binder.
 */
package vps.smarteasy.ui.WatchListUser.itemwatchlist;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

/**
 * Looks up the bound views in the given root. Each required view must exist there with the
 * expected type, otherwise binding fails.
 */
public class ItemWatchListFragment_ViewBinding implements Unbinder {
  private ItemWatchListFragment target;

  @UiThread
  public ItemWatchListFragment_ViewBinding(ItemWatchListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so the layout must keep all three ids
    // with these exact view classes.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TableLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemWatchListFragment target = this.target;
    // A null target marks an earlier unbind, and calling unbind again is rejected with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binder itself keeps no reference to the fragment after
    // unbinding.
    this.target = null;

    target.scrollView = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
  }
}
