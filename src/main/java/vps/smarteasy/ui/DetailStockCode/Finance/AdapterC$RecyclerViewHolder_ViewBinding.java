/*
 * Looks up the TextView with id textCT in a holder's item view and stores it in the holder's
 * textView field, then sets that field back to null on unbind.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class AdapterC$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterC.RecyclerViewHolder target;

  @UiThread
  public AdapterC$RecyclerViewHolder_ViewBinding(AdapterC.RecyclerViewHolder target, View source) {
    this.target = target;

    // Throws if the view has no textCT or it is not a TextView, and the error names field
    // 'textView'.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textCT, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterC.RecyclerViewHolder target = this.target;
    // Unbind works only once, because target is cleared below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
