/*
 * Binding helper for SecurityFragment: the constructor assigns three view fields from one root,
 * and unbind clears them and its own target so that a second unbind fails.
 */
package vps.smarteasy.ui.Deal.security;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

/**
 * Wires the fragment's fields to views in the given root, and undoes this in unbind. Each lookup
 * throws if its id is missing from the layout.
 */
public class SecurityFragment_ViewBinding implements Unbinder {
  private SecurityFragment target;

  @UiThread
  public SecurityFragment_ViewBinding(SecurityFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TableLayout.class);
    // This id comes from a different R class than the other two, so the layout must carry that
    // package's id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFragment target = this.target;
    if (target == null) {
      // target is cleared before the fields, so a repeat call reaches this throw instead of
      // clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
  }
}
