/*
 * ButterKnife binding for ChangePasswordActivityAo. The constructor looks up each bound view by
 * id, writes it into the activity's fields, and wires the update button to onClickCapNhat. unbind
 * reverses this: it clears the fields and the click listener so nothing here still refers to the
 * views.
 */
package vps.smarteasy.ui.changepassao;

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

public class ChangePasswordActivityAo_ViewBinding implements Unbinder {
  private ChangePasswordActivityAo target;

  private View btnCapNhatView;

  @UiThread
  public ChangePasswordActivityAo_ViewBinding(ChangePasswordActivityAo target) {
    // An activity's views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivityAo_ViewBinding(final ChangePasswordActivityAo target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the layout lacks the id or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barChangePin, "field 'toolbar'", Toolbar.class);
    target.edtPinCu = Utils.findRequiredViewAsType(source, R.id.edtPinCu, "field 'edtPinCu'", EditText.class);
    target.edtPinMoi = Utils.findRequiredViewAsType(source, R.id.edtPinMoi, "field 'edtPinMoi'", EditText.class);
    target.edtPinMoiNhapLai = Utils.findRequiredViewAsType(source, R.id.edtPinMoiNhapLai, "field 'edtPinMoiNhapLai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCapNhat, "field 'btnCapNhat' and method 'onClickCapNhat'");
    target.btnCapNhat = Utils.castView(view, R.id.btnCapNhat, "field 'btnCapNhat'", Button.class);
    btnCapNhatView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one press triggers one onClickCapNhat.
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
    ChangePasswordActivityAo target = this.target;
    // A second unbind throws, so only one owner may call it; BaseActivity calls it once, in
    // onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtPinCu = null;
    target.edtPinMoi = null;
    target.edtPinMoiNhapLai = null;
    target.btnCapNhat = null;

    btnCapNhatView.setOnClickListener(null);
    btnCapNhatView = null;
  }
}
