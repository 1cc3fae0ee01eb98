/*
 * Binds the four views of one notification row into a NewEventAdapter.RecyclerViewHolder and
 * clears them on unbind: content text, time text, clickable row container and image. Each lookup
 * throws an exception naming the field if the id is absent from the row layout or has another view
 * type. The held target marks the binding as live, and unbind nulls it before clearing the fields,
 * so a second call throws IllegalStateException.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewEventAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewEventAdapter.RecyclerViewHolder target;

  @UiThread
  public NewEventAdapter$RecyclerViewHolder_ViewBinding(NewEventAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Fields are assigned here in the same order they are cleared in unbind, so adding a view
    // means adding it in both places.
    target.textAccContent = Utils.findRequiredViewAsType(source, R.id.textAccContent, "field 'textAccContent'", TextView.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccContent = null;
    target.textAccTime = null;
    target.lnMain = null;
    target.imageView = null;
  }
}
