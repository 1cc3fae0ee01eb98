/*
 * Looks up the four text views of an index row by id and stores them in the holder's fields, then
 * clears those fields on unbind. The constructor must run before unbind. Unbind works once: a
 * second call finds target null and throws IllegalStateException.
 */
package vps.smarteasy.ui.Market.Index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class IndexAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private IndexAdapter.RecyclerViewHolder target;

  @UiThread
  public IndexAdapter$RecyclerViewHolder_ViewBinding(IndexAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message, so a layout without one of these views fails when the holder is bound.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtNameIndex, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPriceIndex, "field 'txtPrice'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTimeIndex, "field 'txtDateTime'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txtChangeIndex, "field 'txtChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPrice = null;
    target.txtDateTime = null;
    target.txtChange = null;
  }
}
