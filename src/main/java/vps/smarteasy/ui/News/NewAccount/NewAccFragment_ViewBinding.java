/*
 * Binds three views of a NewAccFragment from its inflated layout into the fragment's fields on
 * construction and clears them again on unbind. Each lookup throws if the id is missing or the
 * view has another type, and the message names the field. The held target doubles as the bound
 * flag: unbind nulls it first, so a second unbind throws IllegalStateException.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewAccFragment_ViewBinding implements Unbinder {
  private NewAccFragment target;

  @UiThread
  public NewAccFragment_ViewBinding(NewAccFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcNewAcc, "field 'recyclerView'", RecyclerView.class);
    // The swipe layout id is taken from a different R class than the other two, referenced by its
    // full name.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.lnPb, "field 'progressBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's three view fields are null, so fragment code that runs later must
    // check them before use.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
