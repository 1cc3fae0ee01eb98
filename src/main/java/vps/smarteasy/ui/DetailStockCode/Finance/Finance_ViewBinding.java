/*
 * ButterKnife binding for Finance: the constructor looks up each of the six annotated views in the
 * inflated layout and stores it in the fragment's field, and unbind clears those fields again and
 * may run only once.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class Finance_ViewBinding implements Unbinder {
  private Finance target;

  @UiThread
  public Finance_ViewBinding(Finance target, View source) {
    this.target = target;

    // Each lookup throws if the view with that id is missing or has a different type.
    target.recyclerViewB = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerViewB'", LinearLayout.class);
    target.recyclerViewC = Utils.findRequiredViewAsType(source, R.id.recyclerViewC, "field 'recyclerViewC'", LinearLayout.class);
    target.recyclerViewD = Utils.findRequiredViewAsType(source, R.id.recyclerViewD, "field 'recyclerViewD'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewCoDon, "field 'textView'", TextView.class);
    target.btnNam = Utils.findRequiredViewAsType(source, R.id.button4, "field 'btnNam'", Button.class);
    target.btnQuy = Utils.findRequiredViewAsType(source, R.id.button5, "field 'btnQuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Finance target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewB = null;
    target.recyclerViewC = null;
    target.recyclerViewD = null;
    target.textView = null;
    target.btnNam = null;
    target.btnQuy = null;
  }
}
