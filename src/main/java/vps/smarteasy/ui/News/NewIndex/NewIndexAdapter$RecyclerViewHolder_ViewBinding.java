/*
 * Binds and releases the four views of one news list row. The constructor looks up each id in the
 * row view and stores the view in the holder's fields, and unbind clears them again.
 */
package vps.smarteasy.ui.News.NewIndex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewIndexAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.RecyclerViewHolder target;

  @UiThread
  public NewIndexAdapter$RecyclerViewHolder_ViewBinding(NewIndexAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the field name goes into the message.
    target.textAccContent = Utils.findRequiredViewAsType(source, R.id.textAccContent, "field 'textAccContent'", TextView.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIndexAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccContent = null;
    target.textAccTime = null;
    target.lnMain = null;
    target.imageView = null;
  }
}
