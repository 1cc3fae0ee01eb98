/*
 * Binds the views and click handlers of DeNghiHopTacActivity with Butter Knife. The constructor
 * looks up each view id under the given root, casts it into the activity's fields and attaches
 * debouncing listeners that call the activity's handler methods. The five clickable views are kept
 * in fields so unbind can detach their listeners later. unbind works once: afterwards the
 * activity's view fields are null and a second call throws.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import vps.smarteasy.R;

public class DeNghiHopTacActivity_ViewBinding implements Unbinder {
  private DeNghiHopTacActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other four ClickView fields
   * serve the same purpose.
   */
  private View button7ClickView;

  private View button6ClickView;

  private View btnDoiGoiClickView;

  private View btnDeNghiClickView;

  private View imageView13ClickView;

  @UiThread
  public DeNghiHopTacActivity_ViewBinding(DeNghiHopTacActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeNghiHopTacActivity_ViewBinding(final DeNghiHopTacActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or has the wrong type; the quoted text
    // names the field in that error message.
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'btnbutton7'");
    target.button7 = Utils.castView(view, R.id.button7, "field 'button7'", Button.class);
    button7ClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
    // main thread, so a quick double tap calls btnbutton7 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnbutton7();
      }
    });
    // button6 calls btnDoiGoi, while the view with id btnDoiGoi calls doiGoi; these are two
    // distinct handlers.
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'btnDoiGoi'");
    target.button6 = Utils.castView(view, R.id.button6, "field 'button6'", Button.class);
    button6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDoiGoi();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoiGoi, "field 'btnDoiGoi' and method 'doiGoi'");
    target.btnDoiGoi = Utils.castView(view, R.id.btnDoiGoi, "field 'btnDoiGoi'", Button.class);
    btnDoiGoiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doiGoi();
      }
    });
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.btnAgainOTP = Utils.findRequiredViewAsType(source, R.id.btnAgainOTP, "field 'btnAgainOTP'", Button.class);
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.txtTongTaiSanDamBao = Utils.findRequiredViewAsType(source, R.id.txtTongTaiSanDamBao, "field 'txtTongTaiSanDamBao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDeNghi, "field 'btnDeNghi' and method 'deNgonghi'");
    target.btnDeNghi = Utils.castView(view, R.id.btnDeNghi, "field 'btnDeNghi'", Button.class);
    btnDeNghiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deNgonghi();
      }
    });
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    // Field names and ids do not run in the same order: btn2 is button13 and btn3 is button12.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.button11, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.button13, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.button12, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.button14, "field 'btn4'", Button.class);
    target.imgButtonInfo = Utils.findRequiredViewAsType(source, R.id.imgButtonInfo, "field 'imgButtonInfo'", ImageButton.class);
    target.pulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsatorLayout'", PulsatorLayout.class);
    // imageView13 gets a listener but no field, so imageView13ClickView is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.imageView13, "method 'onClickDeNghiHopTac'");
    imageView13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeNghiHopTac();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeNghiHopTacActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView33 = null;
    target.textView34 = null;
    target.textView35 = null;
    target.editText = null;
    target.button7 = null;
    target.button6 = null;
    target.btnDoiGoi = null;
    target.imageView14 = null;
    target.btnAgainOTP = null;
    target.view12 = null;
    target.txtTongTaiSanDamBao = null;
    target.btnDeNghi = null;
    target.view9 = null;
    target.view11 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.imgButtonInfo = null;
    target.pulsatorLayout = null;

    // Each anonymous listener captured target, so detaching them drops the views' hold on the
    // activity.
    button7ClickView.setOnClickListener(null);
    button7ClickView = null;
    button6ClickView.setOnClickListener(null);
    button6ClickView = null;
    btnDoiGoiClickView.setOnClickListener(null);
    btnDoiGoiClickView = null;
    btnDeNghiClickView.setOnClickListener(null);
    btnDeNghiClickView = null;
    imageView13ClickView.setOnClickListener(null);
    imageView13ClickView = null;
  }
}
