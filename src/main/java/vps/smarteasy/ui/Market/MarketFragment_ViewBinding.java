package vps.smarteasy.ui.Market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vps.smarteasy.R;

/**
 * Binds the pager and tab views into MarketFragment and clears them when unbound.
 */
public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // A missing view or a wrong view type throws at bind time instead of leaving a null field.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpMarket, "field 'vpPager'", ViewPager.class);
    target.tabMarket = Utils.findRequiredViewAsType(source, R.id.tabMarket, "field 'tabMarket'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.tabMarket = null;
  }
}
