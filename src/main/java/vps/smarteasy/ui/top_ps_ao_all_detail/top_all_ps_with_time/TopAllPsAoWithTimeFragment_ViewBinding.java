package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

/**
 * ButterKnife binding that sets the ranking list from the fragment's view.
 */
public class TopAllPsAoWithTimeFragment_ViewBinding implements Unbinder {
  private TopAllPsAoWithTimeFragment target;

  @UiThread
  public TopAllPsAoWithTimeFragment_ViewBinding(TopAllPsAoWithTimeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tab_layoutpsa, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAllPsAoWithTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
