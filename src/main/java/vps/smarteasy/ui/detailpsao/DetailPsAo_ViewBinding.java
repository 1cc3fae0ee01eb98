/*
 * Uses ButterKnife to bind views of a DetailPsAo to its fields by resource id, and clears those
 * fields on unbind. The activity-only constructor uses the window's decor view as the root for the
 * lookups.
 */
package vps.smarteasy.ui.detailpsao;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class DetailPsAo_ViewBinding implements Unbinder {
  private DetailPsAo target;

  @UiThread
  public DetailPsAo_ViewBinding(DetailPsAo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPsAo_ViewBinding(DetailPsAo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with the id exists or it has another type; the
    // quoted field description appears in that error.
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.imageView25, "field 'viewSearch'", ImageButton.class);
    target.txtToolBarName = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.view18, "field 'txtToolBarName'", TextView.class);
    target.txtBanBeCount = Utils.findRequiredViewAsType(source, R.id.textView78, "field 'txtBanBeCount'", TextView.class);
    target.txtTheoDoiCount = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'txtTheoDoiCount'", TextView.class);
    target.cimg_avatar = Utils.findRequiredViewAsType(source, R.id.cimg_avatar, "field 'cimg_avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPsAo target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.viewSearch = null;
    target.txtToolBarName = null;
    target.txtBanBeCount = null;
    target.txtTheoDoiCount = null;
    target.cimg_avatar = null;
  }
}
