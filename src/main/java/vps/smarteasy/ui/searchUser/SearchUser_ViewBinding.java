/*
 * Binds SearchUser's search field and result list by view id and routes the search and back images
 * to onClickSearch and onClickBack. The one-argument constructor searches the window's decor view.
 * A missing id fails at bind time with a message that names the field or method. unbind nulls the
 * activity's fields and removes both click listeners.
 */
package vps.smarteasy.ui.searchUser;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class SearchUser_ViewBinding implements Unbinder {
  private SearchUser target;

  private View imgSearchUserView;

  private View imgBackSearchUserView;

  @UiThread
  public SearchUser_ViewBinding(SearchUser target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUser_ViewBinding(final SearchUser target, View source) {
    this.target = target;

    View view;
    target.edtSearchUser = Utils.findRequiredViewAsType(source, R.id.edtSearchUser, "field 'edtSearchUser'", EditText.class);
    target.rcSearchUser = Utils.findRequiredViewAsType(source, R.id.rcSearchUser, "field 'rcSearchUser'", RecyclerView.class);
    // The search image is bound only for its click, so just the view is kept, to clear its
    // listener later.
    view = Utils.findRequiredView(source, R.id.imgSearchUser, "method 'onClickSearch'");
    imgSearchUserView = view;
    // The debouncing listener drops a click that follows the previous one too closely, so one fast
    // double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackSearchUser, "method 'onClickBack'");
    imgBackSearchUserView = view;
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
    SearchUser target = this.target;
    // A second unbind throws. The target is set to null before the clearing below, so the state
    // counts as cleared from that point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchUser = null;
    target.rcSearchUser = null;

    imgSearchUserView.setOnClickListener(null);
    imgSearchUserView = null;
    imgBackSearchUserView.setOnClickListener(null);
    imgBackSearchUserView = null;
  }
}
