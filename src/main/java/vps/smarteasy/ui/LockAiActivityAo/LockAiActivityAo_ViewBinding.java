/*
 * Binds LockAiActivityAo's title, account and password views and its button through ButterKnife
 * lookup helpers, which fail when a required id is absent or has the wrong type. The button gets a
 * debounced listener that forwards to savepassVanTay. unbind may run only once: it clears the
 * target, the activity's view fields and the button listener.
 */
package vps.smarteasy.ui.LockAiActivityAo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.vps.smarteasy.R;

public class LockAiActivityAo_ViewBinding implements Unbinder {
  private LockAiActivityAo target;

  private View btnSavePassVantay;

  @UiThread
  public LockAiActivityAo_ViewBinding(LockAiActivityAo target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAiActivityAo_ViewBinding(final LockAiActivityAo target, View source) {
    this.target = target;

    View view;
    target.txtAcc = Utils.findRequiredViewAsType(source, R.id.txtAcc, "field 'txtAcc'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, vps.smarteasy.R.id.edtPass, "field 'edtPass'", EditText.class);
    view = Utils.findRequiredView(source, vps.smarteasy.R.id.btnSavePassVantay, "method 'savepassVanTay'");
    btnSavePassVantay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savepassVanTay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockAiActivityAo target = this.target;
    // Guards against a double unbind; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAcc = null;
    target.txtTitle = null;
    target.edtPass = null;

    // Detaching the listener breaks the link from the button back to the activity.
    btnSavePassVantay.setOnClickListener(null);
    btnSavePassVantay = null;
  }
}
