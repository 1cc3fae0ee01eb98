/*
 * Looks up the five views the item holder needs inside the given row view and stores them in the
 * holder's fields. unbind nulls each field and forgets the holder, so the views are no longer held
 * through it.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewsVpsAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewsVpsAdapter.RecyclerViewHolder target;

  @UiThread
  public NewsVpsAdapter$RecyclerViewHolder_ViewBinding(NewsVpsAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view found has
    // another type, so a layout without one of these ids fails as soon as it is bound.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", ConstraintLayout.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVpsAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw instead of running
    // twice.
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.lnMain = null;
    target.textAccTime = null;
  }
}
