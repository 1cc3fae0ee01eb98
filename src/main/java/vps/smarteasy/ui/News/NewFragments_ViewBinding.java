/*
 * Looks up the pager and the tab layout in the fragment's view by id and assigns them to its
 * fields. unbind clears both fields and throws if called a second time. ButterKnife.bind in
 * onCreateView runs this constructor before vpNew or tabNew is used.
 */
package vps.smarteasy.ui.News;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vps.smarteasy.R;

public class NewFragments_ViewBinding implements Unbinder {
  private NewFragments target;

  @UiThread
  public NewFragments_ViewBinding(NewFragments target, View source) {
    this.target = target;

    target.vpNew = Utils.findRequiredViewAsType(source, R.id.vpNew, "field 'vpNew'", ViewPager.class);
    target.tabNew = Utils.findRequiredViewAsType(source, R.id.tabNew, "field 'tabNew'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpNew = null;
    target.tabNew = null;
  }
}
