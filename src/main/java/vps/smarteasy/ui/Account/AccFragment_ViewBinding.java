/*
 * Connects AccFragment's view fields to the views of an inflated layout and releases them. The
 * constructor finds each required view by id and casts it to the field's type, and unbind sets
 * every field back to null. Each binding object can be unbound only once.
 */
package vps.smarteasy.ui.Account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class AccFragment_ViewBinding implements Unbinder {
  private AccFragment target;

  @UiThread
  public AccFragment_ViewBinding(AccFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing from the layout or the view
    // has a different type, so layout changes surface immediately.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.textVersion, "field 'textVersion'", TextView.class);
    target.btnDangNhap = Utils.findRequiredViewAsType(source, R.id.btnDangNhap, "field 'btnDangNhap'", Button.class);
    target.cimg_avatar = Utils.findRequiredViewAsType(source, R.id.cimg_avatar, "field 'cimg_avatar'", ImageView.class);
    target.txtUserAcc = Utils.findRequiredViewAsType(source, R.id.txtUserAcc, "field 'txtUserAcc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.textView92, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textVersion = null;
    target.btnDangNhap = null;
    target.cimg_avatar = null;
    target.txtUserAcc = null;
    target.tvTitle = null;
  }
}
