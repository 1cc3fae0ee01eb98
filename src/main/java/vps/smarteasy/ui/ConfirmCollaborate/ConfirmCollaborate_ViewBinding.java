/*
 * Binds a ConfirmCollaborate screen's views and click handler with ButterKnife helpers and undoes
 * that binding in unbind. The constructor looks up two TextViews into the target's fields and
 * attaches a debouncing listener on btnTrader that calls onClickConfirm. unbind clears those
 * fields and removes the listener.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class ConfirmCollaborate_ViewBinding implements Unbinder {
  private ConfirmCollaborate target;

  private View btnTraderView;

  @UiThread
  public ConfirmCollaborate_ViewBinding(ConfirmCollaborate target) {
    // The one-argument form searches the target window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCollaborate_ViewBinding(final ConfirmCollaborate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted string names the field in that message.
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTrader, "method 'onClickConfirm'");
    btnTraderView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // fast double tap does not run onClickConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCollaborate target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFromDate = null;
    target.txtToDate = null;

    btnTraderView.setOnClickListener(null);
    btnTraderView = null;
  }
}
