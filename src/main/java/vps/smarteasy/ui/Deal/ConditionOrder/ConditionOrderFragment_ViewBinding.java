/*
 * Binds views from the condition-order fragment's layout to fields on the fragment and routes
 * clicks on four rows to its handler methods. The constructor looks up each required view in the
 * source hierarchy. It assigns three of them to the target and keeps the four clickable views in
 * its own fields, so unbind can detach their listeners later. unbind releases everything and works
 * once: a second call throws because target is already null.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class ConditionOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the binding has been released.
   */
  private ConditionOrderFragment target;

  /**
   * These four row views are held here only so unbind can remove their click listeners.
   */
  private View lnDaHuyView;
  private View lnChoKhopView;
  private View lnKhopView;
  private View lnTatCaView;

  @UiThread
  public ConditionOrderFragment_ViewBinding(final ConditionOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // so the fragment never runs with a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TableLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.lnDaHuy, "method 'onClickDaHuy'");
    lnDaHuyView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDaHuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChoKhop, "method 'onClickChoKhop'");
    lnChoKhopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoKhop();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnKhop, "method 'onClickKhop'");
    lnKhopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKhop();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTatCa, "method 'onClickTatca'");
    lnTatCaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTatca();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionOrderFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes any later call hit the check above.
    this.target = null;

    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    lnDaHuyView.setOnClickListener(null);
    lnDaHuyView = null;
    lnChoKhopView.setOnClickListener(null);
    lnChoKhopView = null;
    lnKhopView.setOnClickListener(null);
    lnKhopView = null;
    lnTatCaView.setOnClickListener(null);
    lnTatCaView = null;
  }
}
