/*
 * Binds the text views and the depth layout of DetailPsActivity to their ids, and routes clicks on
 * the back image to onClickBack; unbind reverses all of this. The constructor must run after the
 * layout is set, because it looks views up in the given root. unbind may run only once.
 */
package vps.smarteasy.ui.detailps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class DetailPsActivity_ViewBinding implements Unbinder {
  private DetailPsActivity target;

  private View imgBackDetailPsView;

  @UiThread
  public DetailPsActivity_ViewBinding(DetailPsActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPsActivity_ViewBinding(final DetailPsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or belongs to a view
    // of another type, so a layout change fails at bind time instead of leaving a null field.
    target.txtSym = Utils.findRequiredViewAsType(source, R.id.txtSymDetailPs, "field 'txtSym'", TextView.class);
    target.txtLastPrice = Utils.findRequiredViewAsType(source, R.id.txtLastPriceDetailPs, "field 'txtLastPrice'", TextView.class);
    target.txtLastVolume = Utils.findRequiredViewAsType(source, R.id.txtLastVolumeDetailPs, "field 'txtLastVolume'", TextView.class);
    target.txtCeil = Utils.findRequiredViewAsType(source, R.id.txtCeilDetailPs, "field 'txtCeil'", TextView.class);
    target.txtRef = Utils.findRequiredViewAsType(source, R.id.txtRefDetailPs, "field 'txtRef'", TextView.class);
    target.txtFloor = Utils.findRequiredViewAsType(source, R.id.txtFloorDetailPs, "field 'txtFloor'", TextView.class);
    target.txtLot = Utils.findRequiredViewAsType(source, R.id.txtLotDetailPs, "field 'txtLot'", TextView.class);
    target.txtTotalBid = Utils.findRequiredViewAsType(source, R.id.txtTotalBidDetailPs, "field 'txtTotalBid'", TextView.class);
    target.txtTotalAsk = Utils.findRequiredViewAsType(source, R.id.txtTotalAskDetailPs, "field 'txtTotalAsk'", TextView.class);
    target.lnDepth = Utils.findRequiredViewAsType(source, R.id.lnDepthDetailPs, "field 'lnDepth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackDetailPs, "method 'onClickBack'");
    // The back view is kept so that unbind can remove its listener.
    imgBackDetailPsView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity holds no views after unbinding.
    target.txtSym = null;
    target.txtLastPrice = null;
    target.txtLastVolume = null;
    target.txtCeil = null;
    target.txtRef = null;
    target.txtFloor = null;
    target.txtLot = null;
    target.txtTotalBid = null;
    target.txtTotalAsk = null;
    target.lnDepth = null;

    imgBackDetailPsView.setOnClickListener(null);
    imgBackDetailPsView = null;
  }
}
