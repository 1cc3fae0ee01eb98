/*
 * Binds NewIndexDetailActivity's views and its back-button click, then clears them in unbind. The
 * constructor finds each view by id under the given root and throws if one is missing or has the
 * wrong type. unbind nulls the fields and removes the listener, and it may run only once.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class NewIndexDetailActivity_ViewBinding implements Unbinder {
  private NewIndexDetailActivity target;

  private View imgBackNewDetailView;

  @UiThread
  public NewIndexDetailActivity_ViewBinding(NewIndexDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIndexDetailActivity_ViewBinding(final NewIndexDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.txtToolbarNewDetail, "field 'txtToolbar'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitleNewDetail, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDateNewDetail, "field 'txtDate'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNewDetail, "field 'imgNew'", ImageView.class);
    target.txtBody = Utils.findRequiredViewAsType(source, R.id.txtBodyNewDetail, "field 'txtBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackNewDetail, "method 'onClickBack'");
    imgBackNewDetailView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the first
    // one, so a double tap finishes the activity only once.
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
    NewIndexDetailActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolbar = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.imgNew = null;
    target.txtBody = null;

    // Removing the listener lets go of the anonymous class, which refers to the activity.
    imgBackNewDetailView.setOnClickListener(null);
    imgBackNewDetailView = null;
  }
}
