/*
 * Assigns the holder's four view fields from children of its item view, looked up by resource id,
 * and clears them again later. The constructor does the lookups and keeps the holder as target.
 * unbind nulls the same four fields and can run only once per binding.
 */
package vps.smarteasy.ui.News.Analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewAnalysisAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private NewAnalysisAdapter.RecyclerViewHolder target;

  @UiThread
  public NewAnalysisAdapter$RecyclerViewHolder_ViewBinding(NewAnalysisAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has a different
    // type, so the layout and the field types must match.
    target.textAccContent = Utils.findRequiredViewAsType(source, R.id.textAccContent, "field 'textAccContent'", TextView.class);
    target.textAccTime = Utils.findRequiredViewAsType(source, R.id.textAccTime, "field 'textAccTime'", TextView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAnalysisAdapter.RecyclerViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccContent = null;
    target.textAccTime = null;
    target.lnMain = null;
    target.imageView = null;
  }
}
