/*
 * Butter Knife binding for SaokeActivity. It looks up the required views in the activity's layout,
 * stores them in the activity's fields, and attaches debounced click listeners that forward taps
 * to the activity's handler methods. The clickable views are also kept here so that unbind can
 * detach their listeners. Binding happens once, after the content view exists. After that, unbind
 * may run only once: it nulls the activity's fields and drops the listeners, and a second call
 * throws.
 */
package vps.smarteasy.ui.addOn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class SaokeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private SaokeActivity target;

  private View lnTypeReport;

  private View lnFromDate;

  private View lnToDate;

  private View lnSearch;

  private View lnAccTitle;

  @UiThread
  public SaokeActivity_ViewBinding(SaokeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaokeActivity_ViewBinding(final SaokeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that names the quoted field if the id
    // is absent from the layout or the view has a different type.
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.lnContentMain = Utils.findRequiredViewAsType(source, R.id.lnContentMain, "field 'lnContentMain'", LinearLayout.class);
    target.txtSoduCuoiKi = Utils.findRequiredViewAsType(source, R.id.txtSoduCuoiKi, "field 'txtSoduCuoiKi'", TextView.class);
    target.txtSoduDauKi = Utils.findRequiredViewAsType(source, R.id.txtSoduDauKi, "field 'txtSoduDauKi'", TextView.class);
    target.txtSoduCuoiKiTitle = Utils.findRequiredViewAsType(source, R.id.txtSoduCuoiKiTitle, "field 'txtSoduCuoiKiTitle'", TextView.class);
    target.txtTypeReport = Utils.findRequiredViewAsType(source, R.id.txtTypeReport, "field 'txtTypeReport'", TextView.class);
    target.txtDienGiai = Utils.findRequiredViewAsType(source, R.id.txtDienGiai, "field 'txtDienGiai'", TextView.class);
    target.lnDauKi = Utils.findRequiredViewAsType(source, R.id.lnDauKi, "field 'lnDauKi'", LinearLayout.class);
    target.lnFooter = Utils.findRequiredViewAsType(source, R.id.lnFooter, "field 'lnFooter'", LinearLayout.class);
    // The recyclerViewB, C and D ids are bound as LinearLayout, so the layout must declare those
    // views as LinearLayout or a subclass of it.
    target.recyclerViewB = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerViewB'", LinearLayout.class);
    target.recyclerViewC = Utils.findRequiredViewAsType(source, R.id.recyclerViewC, "field 'recyclerViewC'", LinearLayout.class);
    target.recyclerViewD = Utils.findRequiredViewAsType(source, R.id.recyclerViewD, "field 'recyclerViewD'", LinearLayout.class);
    // The local view is reused for each clickable view. Each one is also copied into its own
    // field, so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.lnTypeReport, "method 'onClickStockCode'");
    lnTypeReport = view;
    // The debouncing listener ignores a second tap that arrives before the current click has been
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStockCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFromDate, "method 'onClickFromDate'");
    lnFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnToDate, "method 'onClickToDate'");
    lnToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSearch, "method 'onClickSearch'");
    lnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClickSearch receives no view argument.
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnAccTitle, "method 'onClicklnAccTitle'");
    lnAccTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicklnAccTitle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later call fails fast at the check
    // above.
    this.target = null;

    target.txtFromDate = null;
    target.txtToDate = null;
    target.lnContentMain = null;
    target.txtSoduCuoiKi = null;
    target.txtSoduDauKi = null;
    target.txtSoduCuoiKiTitle = null;
    target.txtTypeReport = null;
    target.txtDienGiai = null;
    target.lnDauKi = null;
    target.lnFooter = null;
    target.recyclerViewB = null;
    target.recyclerViewC = null;
    target.recyclerViewD = null;

    // Removing the listeners releases the anonymous classes' references to the activity along with
    // the views.
    lnTypeReport.setOnClickListener(null);
    lnTypeReport = null;
    lnFromDate.setOnClickListener(null);
    lnFromDate = null;
    lnToDate.setOnClickListener(null);
    lnToDate = null;
    lnSearch.setOnClickListener(null);
    lnSearch = null;
    lnAccTitle.setOnClickListener(null);
    lnAccTitle = null;
  }
}
