/*
 * Binds HomeNew2Fragment's views from an inflated layout and clears them again. The constructor
 * looks up the list and swipe-refresh views plus two clickable views whose debounced clicks call
 * onClickConfig and onClickSearchStock. The click views are kept in fields so unbind can detach
 * their listeners. unbind nulls the target first, so a second call throws.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class HomeNew2Fragment_ViewBinding implements Unbinder {
  private HomeNew2Fragment target;

  private View view7f090221;

  private View view7f090222;

  @UiThread
  public HomeNew2Fragment_ViewBinding(HomeNew2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView20, "method 'onClickConfig'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfig(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView21, "method 'onClickSearchStock'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchStock(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNew2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners hold the fragment, so clearing them stops the views from keeping it
    // reachable.
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
