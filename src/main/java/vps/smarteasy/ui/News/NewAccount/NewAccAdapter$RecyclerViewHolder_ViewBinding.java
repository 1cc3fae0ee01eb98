/*
 * Binds the four views of one NewAccAdapter row holder and releases them: the content and time
 * texts, the clickable container and the image. The constructor resolves each id inside the row
 * view and stores it on the holder; unbind clears those fields and may run only once per binding.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewAccAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewAccAdapter.RecyclerViewHolder target;

  @UiThread
  public NewAccAdapter$RecyclerViewHolder_ViewBinding(NewAccAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws while the holder is built if the id is absent from the row or the view is
    // not of the given class, so the row layout and these types must agree.
    target.textAccContent = Utils.findRequiredViewAsType(source, R.id.textAccContent, "field 'textAccContent'", TextView.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccContent = null;
    target.textAccTime = null;
    target.lnMain = null;
    target.imageView = null;
  }
}
