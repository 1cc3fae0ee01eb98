/*
 * Looks up the three views of an account list row by ID, stores them in the row holder's fields,
 * and clears them again on unbind. findRequiredViewAsType fails with the quoted field name when a
 * view is missing or has another type, so the item layout must contain all three IDs.
 */
package vps.smarteasy.ui.Account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class AccAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AccAdapter.RecyclerViewHolder target;

  @UiThread
  public AccAdapter$RecyclerViewHolder_ViewBinding(AccAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.itemAcc, "field 'constraintLayout'", ConstraintLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'txtContent'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.txtContent = null;
    target.btnConfirm = null;
  }
}
