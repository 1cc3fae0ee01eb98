/*
 * ButterKnife binding for DerivativeFragment. The constructor fills swipeRefreshLayout, scrollView
 * and tabLayout from the source view, and unbind sets them back to null. unbind works once: a
 * second call finds target already null and throws IllegalStateException.
 */
package vps.smarteasy.ui.Market.Derivative;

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
 * Looks up the bound views in the given root. Each required view must exist there with the
 * expected type, otherwise binding fails.
 */
public class DerivativeFragment_ViewBinding implements Unbinder {
  private DerivativeFragment target;

  @UiThread
  public DerivativeFragment_ViewBinding(DerivativeFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The view found at tab_layout must be a TableLayout, because findRequiredViewAsType checks
    // the type when it casts.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DerivativeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even this call cannot pass the guard a second time.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.tabLayout = null;
  }
}
