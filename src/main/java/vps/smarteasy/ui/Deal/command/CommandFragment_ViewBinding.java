/*
 * Binds a CommandFragment's table, swipe-refresh layout and scroll view from the inflated layout,
 * and connects four clickable views to the fragment's click methods. The constructor stores each
 * clickable view so unbind can later detach its listener. unbind also nulls the fragment's view
 * fields and refuses a second call.
 */
package vps.smarteasy.ui.Deal.command;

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

public class CommandFragment_ViewBinding implements Unbinder {
  private CommandFragment target;

  private View view2131362926;

  private View view2131362929;

  private View view2131362931;

  private View view2131362932;

  @UiThread
  public CommandFragment_ViewBinding(final CommandFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class, so a
    // layout change must keep these ids and types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TableLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.lnDaHuy, "method 'onClickDaHuy'");
    view2131362926 = view;
    // Debounced listener, so a rapid second tap is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDaHuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChoKhop, "method 'onClickChoKhop'");
    view2131362929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoKhop();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnKhop, "method 'onClickKhop'");
    view2131362931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKhop();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTatCa, "method 'onClickTatca'");
    view2131362932 = view;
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
    CommandFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;

    // Listeners are removed before the fields are nulled, because each field is the only reference
    // used to reach its view.
    view2131362926.setOnClickListener(null);
    view2131362926 = null;
    view2131362929.setOnClickListener(null);
    view2131362929 = null;
    view2131362931.setOnClickListener(null);
    view2131362931 = null;
    view2131362932.setOnClickListener(null);
    view2131362932 = null;
  }
}
