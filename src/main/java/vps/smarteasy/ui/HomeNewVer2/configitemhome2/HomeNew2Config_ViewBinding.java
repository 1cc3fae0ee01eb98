/*
 * ButterKnife binder for HomeNew2Config. The constructor wires the btnSave click to onClickSave
 * through a DebouncingOnClickListener, and unbind removes that listener and drops its references.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class HomeNew2Config_ViewBinding implements Unbinder {
  private HomeNew2Config target;

  private View btnSaveView;

  @UiThread
  public HomeNew2Config_ViewBinding(HomeNew2Config target) {
    // Uses the activity's decor view as the root for finding the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNew2Config_ViewBinding(final HomeNew2Config target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btnSave is not found; the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNew2Config target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
