/*
 * ButterKnife binding that finds the view with id tab_layoutpsa in the given source and stores it
 * in the fragment's recyclerView field. unbind clears that field and may be called only once.
 */
package vps.smarteasy.ui.community.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class TopAllPsAoWithTimeFragmentGroup_ViewBinding implements Unbinder {
  private TopAllPsAoWithTimeFragmentGroup target;

  @UiThread
  public TopAllPsAoWithTimeFragmentGroup_ViewBinding(TopAllPsAoWithTimeFragmentGroup target, View source) {
    this.target = target;

    // Fails if that id is missing or its view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tab_layoutpsa, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAllPsAoWithTimeFragmentGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
