/*
 * Binds the header holder's tvTime field to the TextView with id textView94 inside the given view,
 * and clears that field again on unbind.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewsVpsAdapter$RecyclerViewHolderHeader_ViewBinding implements Unbinder {
  private NewsVpsAdapter.RecyclerViewHolderHeader target;

  @UiThread
  public NewsVpsAdapter$RecyclerViewHolderHeader_ViewBinding(
      NewsVpsAdapter.RecyclerViewHolderHeader target, View source) {
    this.target = target;

    // Throws if the view has no such id or the view found is not a TextView; the quoted field name
    // appears in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVpsAdapter.RecyclerViewHolderHeader target = this.target;
    // Nulling target first means unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
