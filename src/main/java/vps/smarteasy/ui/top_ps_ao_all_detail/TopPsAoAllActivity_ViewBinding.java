package vps.smarteasy.ui.top_ps_ao_all_detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class TopPsAoAllActivity_ViewBinding implements Unbinder {
  private TopPsAoAllActivity target;

  private View imgBackTopPsAoAllView;

  @UiThread
  public TopPsAoAllActivity_ViewBinding(TopPsAoAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopPsAoAllActivity_ViewBinding(final TopPsAoAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBackTopPsAoAll, "method 'onClickBack'");
    imgBackTopPsAoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPsAoAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgBackTopPsAoAllView.setOnClickListener(null);
    imgBackTopPsAoAllView = null;
  }
}
