/*
 * Binds the SuggestCollaborate screen's views to its fields and routes clicks on seven views to
 * its handler methods, then undoes both in unbind. The constructor finds each required view under
 * a root view, stores it on the target and, for clickable views, keeps its own reference so unbind
 * can later detach the listener. All listeners are ButterKnife debouncing listeners, which drop a
 * second click that lands before the first has been handled. unbind may run only once, and it
 * needs the constructor to have set every view field.
 */
package vps.smarteasy.ui.Collaborate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class SuggestCollaborate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live.
   */
  private SuggestCollaborate target;

  /**
   * Each view field below is kept only so unbind can remove the click listener it was given.
   */
  private View viewHeaderSearch2;

  private View viewLnFromDate;

  private View viewLnToDate;

  private View viewLnSearch;

  private View viewLnSearch2;

  private View viewBtnTrader;

  private View viewLnStockCode;

  @UiThread
  public SuggestCollaborate_ViewBinding(SuggestCollaborate target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestCollaborate_ViewBinding(final SuggestCollaborate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that quotes the given field text if the id is
    // absent or the view has another type.
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    // Field names and ids need not match: txtTitle is filled from txtStockCode and txt2 from
    // txtCardLimit.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtStockCode, "field 'txtTitle'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.txtCardLimit, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.headerSearch1 = Utils.findRequiredViewAsType(source, R.id.headerSearch1, "field 'headerSearch1'", LinearLayout.class);
    // headerSearch2 is both a field and a click target, so it is found once as a plain View and
    // then cast, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.headerSearch2, "field 'headerSearch2' and method 'onClickToDateheaderSearch2'");
    target.headerSearch2 = Utils.castView(view, R.id.headerSearch2, "field 'headerSearch2'", LinearLayout.class);
    viewHeaderSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, here headerSearch2 itself.
        target.onClickToDateheaderSearch2(p0);
      }
    });
    target.txtDateCurentHeader2 = Utils.findRequiredViewAsType(source, R.id.txtDateCurrent, "field 'txtDateCurentHeader2'", TextView.class);
    // lnFromDate, lnToDate, lnSearch, lnSearch2, btnTrader and lnStockCode get listeners only and
    // are not stored on the target.
    view = Utils.findRequiredView(source, R.id.lnFromDate, "method 'onClickFromDate'");
    viewLnFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnToDate, "method 'onClickToDate'");
    viewLnToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSearch, "method 'onClickSearch'");
    viewLnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickSearch takes no argument, so the clicked view is not passed on.
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSearch2, "method 'onClickSearch2'");
    viewLnSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrader, "method 'onTrader'");
    viewBtnTrader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrader();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnStockCode, "method 'onclickChangeList'");
    viewLnStockCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickChangeList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestCollaborate target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is caught by the check above.
    this.target = null;

    // Nulling the target's fields stops the screen from holding views after unbinding.
    target.txtFromDate = null;
    target.txtToDate = null;
    target.txtTitle = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.headerSearch1 = null;
    target.headerSearch2 = null;
    target.txtDateCurentHeader2 = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reach the screen.
    viewHeaderSearch2.setOnClickListener(null);
    viewHeaderSearch2 = null;
    viewLnFromDate.setOnClickListener(null);
    viewLnFromDate = null;
    viewLnToDate.setOnClickListener(null);
    viewLnToDate = null;
    viewLnSearch.setOnClickListener(null);
    viewLnSearch = null;
    viewLnSearch2.setOnClickListener(null);
    viewLnSearch2 = null;
    viewBtnTrader.setOnClickListener(null);
    viewBtnTrader = null;
    viewLnStockCode.setOnClickListener(null);
    viewLnStockCode = null;
  }
}
