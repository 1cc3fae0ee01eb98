/*
 * Binds and releases the views of a VNAdapter row holder: the constructor looks up five child
 * views of the row by id and stores them in the holder's fields, and unbind clears them.
 */
package vps.smarteasy.ui.Market.VN;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class VNAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private VNAdapter.RecyclerViewHolder target;

  @UiThread
  public VNAdapter$RecyclerViewHolder_ViewBinding(VNAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // rather than later in onBindViewHolder.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtNameVN, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPriceVN, "field 'txtPrice'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txtchangeVN, "field 'txtChange'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantityVN, "field 'txtQuantity'", TextView.class);
    target.itemVN = Utils.findRequiredViewAsType(source, R.id.itemVN, "field 'itemVN'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VNAdapter.RecyclerViewHolder target = this.target;
    // A second unbind is rejected, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPrice = null;
    target.txtChange = null;
    target.txtQuantity = null;
    target.itemVN = null;
  }
}
