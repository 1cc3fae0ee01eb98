/*
 * Connects the views of a CommandFragmentRecycle layout to the fragment's fields and click
 * handlers, and later undoes that link. The constructor looks up the swipe-refresh layout, the
 * recycler view, the progress container and the cancel-all button, then wires five clickable views
 * to the fragment's handler methods. Each clickable view is kept in a field so that unbind can
 * remove its listener. unbind clears the fragment's view fields and these listeners, and may run
 * only once per binding.
 */
package vps.smarteasy.ui.Deal.command;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.vps.smarteasy.R;

public class CommandFragmentRecycle_ViewBinding implements Unbinder {
  private CommandFragmentRecycle target;

  /**
   * Holds the cancel-all view so unbind can remove its click listener; each of the other view
   * fields below does the same for one clickable row.
   */
  private View view2131361934;

  private View view2131362926;

  private View view2131362929;

  private View view2131362931;

  private View view2131362932;

  @UiThread
  public CommandFragmentRecycle_ViewBinding(final CommandFragmentRecycle target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails right away if the id is absent from the layout or the view has
    // another type, so the layout must contain every view looked up here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, vps.smarteasy.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, vps.smarteasy.R.id.lnPb, "field 'progressBar'", LinearLayout.class);
    // The cancel-all view is looked up once and used twice: it is cast to a Button for the field
    // and also given the click handler.
    view = Utils.findRequiredView(source, R.id.btnCancelAll, "field 'btnCancelAll' and method 'onCancelAll'");
    target.btnCancelAll = Utils.castView(view, R.id.btnCancelAll, "field 'btnCancelAll'", Button.class);
    view2131361934 = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier tap is still being
    // handled, so onCancelAll does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelAll();
      }
    });
    view = Utils.findRequiredView(source, vps.smarteasy.R.id.lnDaHuy, "method 'onClickDaHuy'");
    view2131362926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDaHuy();
      }
    });
    view = Utils.findRequiredView(source, vps.smarteasy.R.id.lnChoKhop, "method 'onClickChoKhop'");
    view2131362929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoKhop();
      }
    });
    view = Utils.findRequiredView(source, vps.smarteasy.R.id.lnKhop, "method 'onClickKhop'");
    view2131362931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKhop();
      }
    });
    view = Utils.findRequiredView(source, vps.smarteasy.R.id.lnTatCa, "method 'onClickTatca'");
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
    CommandFragmentRecycle target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.btnCancelAll = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold the fragment.
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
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
