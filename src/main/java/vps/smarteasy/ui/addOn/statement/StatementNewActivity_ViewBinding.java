/*
 * Butter Knife binding for StatementNewActivity: the constructor looks up every required view,
 * stores each one in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. unbind reverses that work by nulling the activity's fields,
 * detaching each listener and dropping its own view references. The constructor must run after the
 * activity's layout is in place, because a missing view id makes the required lookup throw. unbind
 * may be called only once.
 */
package vps.smarteasy.ui.addOn.statement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class StatementNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null afterwards marks the binding as
   * released.
   */
  private StatementNewActivity target;

  /**
   * Click-bound views are kept only so that unbind can remove their listeners.
   */
  private View tvAccTitleView;

  private View clTypeReportView;

  private View clFromDateView;

  private View clToDateView;

  private View ivSearchView;

  @UiThread
  public StatementNewActivity_ViewBinding(StatementNewActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementNewActivity_ViewBinding(final StatementNewActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.tvTypeReport = Utils.findRequiredViewAsType(source, R.id.tv_type_report, "field 'tvTypeReport'", TextView.class);
    // tv_acc_title is both stored in a field and made clickable, so it is found once as a plain
    // View, cast to TextView and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_acc_title, "field 'tvAccTitle' and method 'onClickTvAccTitle'");
    target.tvAccTitle = Utils.castView(view, R.id.tv_acc_title, "field 'tvAccTitle'", TextView.class);
    tvAccTitleView = view;
    // DebouncingOnClickListener suppresses repeat clicks until the main thread moves on, so a
    // rapid double tap reaches onClickTvAccTitle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvAccTitle(p0);
      }
    });
    target.tvEndingBalanceContentNotFilter = Utils.findRequiredViewAsType(source, R.id.tv_ending_balance_content_not_filter, "field 'tvEndingBalanceContentNotFilter'", TextView.class);
    target.llNotFilter = Utils.findRequiredViewAsType(source, R.id.ll_not_filter, "field 'llNotFilter'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llProfitLoss = Utils.findRequiredViewAsType(source, R.id.ll_profit_loss, "field 'llProfitLoss'", LinearLayout.class);
    target.tvIncurredUpProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_incurred_up_profit_loss, "field 'tvIncurredUpProfitLoss'", TextView.class);
    target.tvIncurredDownProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_incurred_down_profit_loss, "field 'tvIncurredDownProfitLoss'", TextView.class);
    target.tvEndingBalanceContentProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_ending_balance_content_profit_loss, "field 'tvEndingBalanceContentProfitLoss'", TextView.class);
    target.tvOpeningBalanceContent = Utils.findRequiredViewAsType(source, R.id.tv_opening_balance_content, "field 'tvOpeningBalanceContent'", TextView.class);
    target.tvEndingBalanceContent = Utils.findRequiredViewAsType(source, R.id.tv_ending_balance_content, "field 'tvEndingBalanceContent'", TextView.class);
    target.tvIncurredUpContent = Utils.findRequiredViewAsType(source, R.id.tv_incurred_up_content, "field 'tvIncurredUpContent'", TextView.class);
    target.tvIncurredDownContent = Utils.findRequiredViewAsType(source, R.id.tv_incurred_down_content, "field 'tvIncurredDownContent'", TextView.class);
    target.clSumMoney = Utils.findRequiredViewAsType(source, R.id.cl_sum_money, "field 'clSumMoney'", ConstraintLayout.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvTitleSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_title_sum_money, "field 'tvTitleSumMoney'", TextView.class);
    target.tvEndingBalanceNotFilter = Utils.findRequiredViewAsType(source, R.id.tv_ending_balance_not_filter, "field 'tvEndingBalanceNotFilter'", TextView.class);
    // cl_type_report is bound only for clicks, which go to onClickStockCode; no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.cl_type_report, "method 'onClickStockCode'");
    clTypeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStockCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_from_date, "method 'onClickFromDate'");
    clFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_to_date, "method 'onClickToDate'");
    clToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToDate(p0);
      }
    });
    // The search handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementNewActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvTypeReport = null;
    target.tvAccTitle = null;
    target.tvEndingBalanceContentNotFilter = null;
    target.llNotFilter = null;
    target.llFilter = null;
    target.llProfitLoss = null;
    target.tvIncurredUpProfitLoss = null;
    target.tvIncurredDownProfitLoss = null;
    target.tvEndingBalanceContentProfitLoss = null;
    target.tvOpeningBalanceContent = null;
    target.tvEndingBalanceContent = null;
    target.tvIncurredUpContent = null;
    target.tvIncurredDownContent = null;
    target.clSumMoney = null;
    target.tvSumMoney = null;
    target.tvTitleSumMoney = null;
    target.tvEndingBalanceNotFilter = null;

    // Listeners are removed before the references are dropped so that the views stop holding the
    // anonymous listeners, which capture the activity.
    tvAccTitleView.setOnClickListener(null);
    tvAccTitleView = null;
    clTypeReportView.setOnClickListener(null);
    clTypeReportView = null;
    clFromDateView.setOnClickListener(null);
    clFromDateView = null;
    clToDateView.setOnClickListener(null);
    clToDateView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
