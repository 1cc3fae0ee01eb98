/*
 * Binds the five views of a NewAccAdapter2 notification row and clears them on unbind: the image,
 * title, subtitle, time label and the ConstraintLayout that takes clicks.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewAccAdapter2$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewAccAdapter2.RecyclerViewHolder target;

  @UiThread
  public NewAccAdapter2$RecyclerViewHolder_ViewBinding(NewAccAdapter2.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at holder construction if its id is missing from the row view or the view
    // is not the given class, so item_new_acc and these types must agree.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", ConstraintLayout.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccAdapter2.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw rather than repeat.
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.lnMain = null;
    target.textAccTime = null;
  }
}
