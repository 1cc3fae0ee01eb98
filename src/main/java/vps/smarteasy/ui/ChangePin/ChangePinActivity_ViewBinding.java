/*
 * ButterKnife binding for the PIN screen. It looks up the toolbar, the three PIN fields, the OTP
 * section and input, and both buttons under a root view, and stores them in the activity. It also
 * attaches debounced listeners that call the update and resend handlers. unbind clears the fields
 * and listeners, and must not be called twice.
 */
package vps.smarteasy.ui.ChangePin;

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

public class ChangePinActivity_ViewBinding implements Unbinder {
  private ChangePinActivity target;

  private View btnCapNhatView;

  private View btnAgainOtpView;

  @UiThread
  public ChangePinActivity_ViewBinding(ChangePinActivity target) {
    // The decor view is the root, so this constructor only finds views once setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barChangePin, "field 'toolbar'", Toolbar.class);
    target.edtPinCu = Utils.findRequiredViewAsType(source, R.id.edtPinCu, "field 'edtPinCu'", EditText.class);
    target.edtPinMoi = Utils.findRequiredViewAsType(source, R.id.edtPinMoi, "field 'edtPinMoi'", EditText.class);
    target.edtPinMoiNhapLai = Utils.findRequiredViewAsType(source, R.id.edtPinMoiNhapLai, "field 'edtPinMoiNhapLai'", EditText.class);
    target.lnOtp = Utils.findRequiredViewAsType(source, R.id.lnOtp, "field 'lnOtp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapNhat, "field 'btnCapNhat' and method 'onClickCapNhat'");
    target.btnCapNhat = Utils.castView(view, R.id.btnCapNhat, "field 'btnCapNhat'", Button.class);
    // Held separately so unbind can detach the listener from this view.
    btnCapNhatView = view;
    // Debouncing drops clicks that arrive before the previous debounced click's re-enable has run
    // on the view.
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
    ChangePinActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtPinCu = null;
    target.edtPinMoi = null;
    target.edtPinMoiNhapLai = null;
    target.lnOtp = null;
    target.btnCapNhat = null;
    target.editOTP = null;
    target.btnAgainOTP = null;

    // Detaching the listeners stops the buttons from keeping a reference to the activity after
    // unbind.
    btnCapNhatView.setOnClickListener(null);
    btnCapNhatView = null;
    btnAgainOtpView.setOnClickListener(null);
    btnAgainOtpView = null;
  }
}
