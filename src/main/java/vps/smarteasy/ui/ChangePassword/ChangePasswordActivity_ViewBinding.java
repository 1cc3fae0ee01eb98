/*
 * ButterKnife binding for the password screen. It finds each bound view by id under a root view,
 * stores it in the activity's fields, and attaches debounced click listeners that call
 * onClickCapNhat and onClickbtnAgainOTP. unbind reverses all of this. Because the lookups need the
 * inflated layout, the binding must be created after setContentView.
 */
package vps.smarteasy.ui.ChangePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnCapNhatView;

  private View btnAgainOtpView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, and the description
    // string names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barChangePin, "field 'toolbar'", Toolbar.class);
    target.edtPinCu = Utils.findRequiredViewAsType(source, R.id.edtPinCu, "field 'edtPinCu'", EditText.class);
    target.edtPinMoi = Utils.findRequiredViewAsType(source, R.id.edtPinMoi, "field 'edtPinMoi'", EditText.class);
    target.edtPinMoiNhapLai = Utils.findRequiredViewAsType(source, R.id.edtPinMoiNhapLai, "field 'edtPinMoiNhapLai'", EditText.class);
    target.lnOtp = Utils.findRequiredViewAsType(source, R.id.lnOtp, "field 'lnOtp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapNhat, "field 'btnCapNhat' and method 'onClickCapNhat'");
    target.btnCapNhat = Utils.castView(view, R.id.btnCapNhat, "field 'btnCapNhat'", Button.class);
    // The button is also kept here so unbind can remove its listener after the activity's field
    // has been nulled.
    btnCapNhatView = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still waiting
    // for its re-enable, which is posted to the view, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapNhat();
      }
    });
    target.editOTP = Utils.findRequiredViewAsType(source, R.id.editOTP, "field 'editOTP'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAgainOTP, "field 'btnAgainOTP' and method 'onClickbtnAgainOTP'");
    target.btnAgainOTP = Utils.castView(view, R.id.btnAgainOTP, "field 'btnAgainOTP'", Button.class);
    btnAgainOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnAgainOTP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.edtPinCu = null;
    target.edtPinMoi = null;
    target.edtPinMoiNhapLai = null;
    target.lnOtp = null;
    target.btnCapNhat = null;
    target.editOTP = null;
    target.btnAgainOTP = null;

    // Removing the listeners stops the button views from keeping the anonymous listeners, and
    // through them the activity, alive.
    btnCapNhatView.setOnClickListener(null);
    btnCapNhatView = null;
    btnAgainOtpView.setOnClickListener(null);
    btnAgainOtpView = null;
  }
}
