/*
 * Binds LoginSmartEasyActivity's layout to its fields and click handlers. The constructor looks up
 * each view by id under the given root, assigns the two EditTexts and the FrameLayout into the
 * activity, and attaches click listeners that forward to the activity's four onClick methods. The
 * four clickable views are kept in fields only so that unbind can detach their listeners. unbind
 * may run once; after it the activity's bound fields are null.
 */
package vps.smarteasy.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class LoginSmartEasyActivity_ViewBinding implements Unbinder {
  private LoginSmartEasyActivity target;

  private View btnLoginView;

  private View btnLoginAoView;

  private View txtForgotPassView;

  private View txtChangePassAoView;

  @UiThread
  public LoginSmartEasyActivity_ViewBinding(LoginSmartEasyActivity target) {
    // Searches the window's decor view, so the whole window is covered. The layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSmartEasyActivity_ViewBinding(final LoginSmartEasyActivity target, View source) {
    this.target = target;

    View view;
    target.edtUser = Utils.findRequiredViewAsType(source, R.id.edtUser, "field 'edtUser'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.frameIntro = Utils.findRequiredViewAsType(source, R.id.frameIntro, "field 'frameIntro'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    btnLoginView = view;
    // DebouncingOnClickListener passes a click to doClick only if no debounced click was handled
    // earlier in the same frame, so a fast double tap does not run onClickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginAo, "method 'onClickLoginAo'");
    btnLoginAoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginAo();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgotPass, "method 'onClickForgotPass'");
    txtForgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangePassAo, "method 'onClickChangePassAo'");
    txtChangePassAoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassAo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSmartEasyActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here with the exception
    // instead of touching view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUser = null;
    target.edtPass = null;
    target.frameIntro = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLoginAoView.setOnClickListener(null);
    btnLoginAoView = null;
    txtForgotPassView.setOnClickListener(null);
    txtForgotPassView = null;
    txtChangePassAoView.setOnClickListener(null);
    txtChangePassAoView = null;
  }
}
