/*
 * Binds the time label of a NewAccAdapter2 header row into tvTime and clears it on unbind. A
 * missing id or wrong view type throws when the holder is built, and a second unbind throws
 * IllegalStateException.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewAccAdapter2$RecyclerViewHolderHeader_ViewBinding implements Unbinder {
  private NewAccAdapter2.RecyclerViewHolderHeader target;

  @UiThread
  public NewAccAdapter2$RecyclerViewHolderHeader_ViewBinding(
      NewAccAdapter2.RecyclerViewHolderHeader target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccAdapter2.RecyclerViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
