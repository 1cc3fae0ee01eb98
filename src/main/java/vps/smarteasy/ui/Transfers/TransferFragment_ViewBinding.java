/*
 * Finds the transfer form's views by id under a given root view, stores them in the fragment's
 * fields, and routes clicks on the confirm button to confirmTransfer. Unbind reverses this: it
 * nulls each field and removes the click listener, and it can run only once because a second call
 * throws. There is no constructor taking only the target, so the caller must pass the root view.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  private View btnConfirmView;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    target.txtMyAcc = Utils.findRequiredViewAsType(source, R.id.myAcc, "field 'txtMyAcc'", TextView.class);
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.lnAddAccSub = Utils.findRequiredViewAsType(source, R.id.lnAddAccSub, "field 'lnAddAccSub'", LinearLayout.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", EditText.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    View view;
    // The confirm view is looked up once, cast into the field and also kept in btnConfirmView.
    // This lets unbind detach its listener after the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmTransfer'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself
    // on the main thread, so a quick double tap calls confirmTransfer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmTransfer(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyAcc = null;
    target.txtMyCash = null;
    target.lnAddAccSub = null;
    target.edtNoiDungChuyen = null;
    target.edtSoTienChuyen = null;
    target.btnConfirm = null;

    // Clearing the listener drops the anonymous class's reference to the target fragment.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
