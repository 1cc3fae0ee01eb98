/*
 * Looks up the RecyclerView with id recyclerView in the given view and stores it in
 * HistoryTradeAo.mRecyclerView. unbind clears that field and the stored target, so a later unbind
 * fails.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vps.smarteasy.R;

/**
 * ButterKnife binding that sets the trade history list from the fragment's view.
 */
public class HistoryTradeAo_ViewBinding implements Unbinder {
  private HistoryTradeAo target;

  @UiThread
  public HistoryTradeAo_ViewBinding(HistoryTradeAo target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTradeAo target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
