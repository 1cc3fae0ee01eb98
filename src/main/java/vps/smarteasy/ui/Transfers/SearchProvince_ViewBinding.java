/*
 * Looks up the search screen's list, search box and toolbar title views by id and stores them in
 * the target's fields, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root for the lookup. Unbind can run only once: it nulls the target,
 * so a second call throws.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class SearchProvince_ViewBinding implements Unbinder {
  private SearchProvince target;

  @UiThread
  public SearchProvince_ViewBinding(SearchProvince target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProvince_ViewBinding(SearchProvince target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.txtToolBar = Utils.findRequiredViewAsType(source, R.id.txtToolbar, "field 'txtToolBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProvince target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearch = null;
    target.txtToolBar = null;
  }
}
