/*
 * Binds ResetPinActivity's toolbar, OTP field and resend button by view id, wires both buttons'
 * clicks to the activity's handlers, and undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view. The required-view lookups fail with a message that names the
 * field or method when an id is missing from the layout. The two button views are kept in fields
 * so unbind can remove their listeners after the activity's fields are nulled.
 */
package vps.smarteasy.ui.resetpin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class ResetPinActivity_ViewBinding implements Unbinder {
  private ResetPinActivity target;

  private View btnAgainOtpView;

  private View btnCapNhatView;

  @UiThread
  public ResetPinActivity_ViewBinding(ResetPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPinActivity_ViewBinding(final ResetPinActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barChangePin, "field 'toolbar'", Toolbar.class);
    target.editOTP = Utils.findRequiredViewAsType(source, R.id.editOTP, "field 'editOTP'", EditText.class);
    // btnAgainOTP is both a bound field and a click target. It is found once as a View, cast to
    // Button for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnAgainOTP, "field 'btnAgainOTP' and method 'onClickbtnAgainOTP'");
    target.btnAgainOTP = Utils.castView(view, R.id.btnAgainOTP, "field 'btnAgainOTP'", Button.class);
    btnAgainOtpView = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after the previous
    // one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnAgainOTP();
      }
    });
    // btnCapNhat is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnCapNhat, "method 'onClickCapNhat'");
    btnCapNhatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapNhat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPinActivity target = this.target;
    // A second unbind throws instead of clearing twice. The target is nulled before the clearing
    // below, so the state counts as cleared from that point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editOTP = null;
    target.btnAgainOTP = null;

    btnAgainOtpView.setOnClickListener(null);
    btnAgainOtpView = null;
    btnCapNhatView.setOnClickListener(null);
    btnCapNhatView = null;
  }
}
