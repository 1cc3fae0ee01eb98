/*
 * Statement screen that requests either cash transactions or loan balances through
 * StatementMvpPresenter, and shows them in one RecyclerView whose adapter is swapped by report
 * type. Both adapters are built with this activity and read their rows and counts back from
 * cashRows and loanRows. updateCashTransaction and updateLoanBalance rebuild those lists, putting
 * a date header row before each new date. showType keeps the type, the visible summary panel and
 * the adapter in step. onClickSearch uses the type to pick the request, and the account, type and
 * date pickers all lead to it.
 */
package vps.smarteasy.ui.addOn.statement;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.utils.CommonUtils;

/**
 * Statement screen with five report types (ListType): broker balance, fee and tax, VSD balance,
 * profit/loss and the cooperation fee report, for an account and a period.
 */
public class StatementNewActivity extends BaseActivity implements StatementMvpView,
        StatementNewAdapter.IStatementAdapter, FeeReportAdapter.IFeeReportAdapter {

    @Inject
    StatementMvpPresenter<StatementMvpView> mPresenter;

    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_type_report)
    TextView tvTypeReport;
    @BindView(R.id.tv_acc_title)
    TextView tvAccTitle;
    @BindView(R.id.tv_ending_balance_content_not_filter)
    TextView tvEndingBalanceContentNotFilter;
    @BindView(R.id.ll_not_filter)
    LinearLayout llNotFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_profit_loss)
    LinearLayout llProfitLoss;
    @BindView(R.id.tv_incurred_up_profit_loss)
    TextView tvIncurredUpProfitLoss;
    @BindView(R.id.tv_incurred_down_profit_loss)
    TextView tvIncurredDownProfitLoss;
    @BindView(R.id.tv_ending_balance_content_profit_loss)
    TextView tvEndingBalanceContentProfitLoss;
    @BindView(R.id.tv_opening_balance_content)
    TextView tvOpeningBalanceContent;
    @BindView(R.id.tv_ending_balance_content)
    TextView tvEndingBalanceContent;
    @BindView(R.id.tv_incurred_up_content)
    TextView tvIncurredUpContent;
    @BindView(R.id.tv_incurred_down_content)
    TextView tvIncurredDownContent;
    @BindView(R.id.cl_sum_money)
    ConstraintLayout clSumMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_title_sum_money)
    TextView tvTitleSumMoney;
    @BindView(R.id.tv_ending_balance_not_filter)
    TextView tvEndingBalanceNotFilter;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Rows for statementAdapter, including header rows built from a date alone. The list is
     * cleared and refilled on every cash result.
     */
    private final List<CashTransactionResponse.Data2> cashRows = new ArrayList<>();
    /**
     * Rows for feeReportAdapter, using the same header scheme keyed on trading date.
     */
    private final List<DE_LoanBalanceGetAllRespone.Datum> loanRows = new ArrayList<>();
    /**
     * Replaced whole by the presenter's list. onClickSearch sends the shown account only if it
     * appears here.
     */
    private List<String> listAcc = new ArrayList<>();
    /**
     * Decides which request onClickSearch makes and, for STATEMENT_FEE_TAX, which cash rows are
     * kept and summed.
     */
    private ListType type = ListType.VPS_BALANCE;
    private RecyclerView recyclerView;
    private StatementNewAdapter statementAdapter;
    private FeeReportAdapter feeReportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement_new);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        Calendar calendar = Calendar.getInstance();
        tvToDate.setText(dateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        tvFromDate.setText(dateFormat.format(calendar.getTime()));

        // Both adapters are created up front so showType can switch between them without losing
        // their callbacks.
        statementAdapter = new StatementNewAdapter(this);
        feeReportAdapter = new FeeReportAdapter(this);
        recyclerView = findViewById(R.id.rvStatement);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(statementAdapter);

        // showType touches recyclerView and both adapters, so it must come after they are set up.
        showType(ListType.VPS_BALANCE);
        mPresenter.loadListAccount();
        // listAcc is still empty at this point, so the first request always goes out with an empty
        // account.
        onClickSearch();
    }

    @Override
    protected void setUp() {
    }

    @OnClick(R.id.tv_acc_title)
    void onClickTvAccTitle(View view) {
        showPopup(view, listAcc, position -> {
            // The title text is the account selection itself. onClickSearch reads it back and
            // checks it against listAcc.
            tvAccTitle.setText(listAcc.get(position));
            onClickSearch();
        });
    }

    @OnClick(R.id.cl_type_report)
    void onClickStockCode(View view) {
        showPopup(view, ListType.getAllType(), position -> {
            // Relies on getAllType listing names in the same order as values(), so popup position
            // 2 selects the third constant.
            showType(ListType.values()[position]);
            onClickSearch();
        });
    }

    @OnClick(R.id.cl_from_date)
    void onClickFromDate(View view) {
        pickDate(tvFromDate);
    }

    @OnClick(R.id.cl_to_date)
    void onClickToDate(View view) {
        pickDate(tvToDate);
    }

    @OnClick(R.id.iv_search)
    void onClickSearch() {
        // If the list has not loaded, or the title shows text that is not in it, the request is
        // sent with an empty account.
        String account = listAcc.contains(tvAccTitle.getText().toString()) ? tvAccTitle.getText().toString() : "";
        // Only FEE_REPORT uses the loan-balance request. The other four types share the cash
        // request and differ only in filtering and which panel is shown.
        if (type == ListType.FEE_REPORT) {
            mPresenter.loadLoanBalance(account, tvFromDate.getText().toString(), tvToDate.getText().toString());
        } else {
            mPresenter.loadCashTransaction(account, tvFromDate.getText().toString(), tvToDate.getText().toString());
        }
    }

    private void showType(ListType listType) {
        type = listType;
        tvTypeReport.setText(listType.getType());
        // Each summary panel belongs to one type. FEE_REPORT shows none of the four.
        llFilter.setVisibility(listType == ListType.VPS_BALANCE ? View.VISIBLE : View.GONE);
        llNotFilter.setVisibility(listType == ListType.VSD_BALANCE ? View.VISIBLE : View.GONE);
        llProfitLoss.setVisibility(listType == ListType.STATEMENT_PROFIT_LOSS ? View.VISIBLE : View.GONE);
        clSumMoney.setVisibility(listType == ListType.STATEMENT_FEE_TAX ? View.VISIBLE : View.GONE);
        // After a swap, the list shows the rows last loaded for that kind until the new search
        // answers.
        recyclerView.setAdapter(listType == ListType.FEE_REPORT ? feeReportAdapter : statementAdapter);
    }

    @Override
    public void listAcc(List<String> list) {
        listAcc = list;
        // Keeps the title if it is still a listed account, and otherwise selects the first one. An
        // empty list leaves the title unchanged, and no search is started here.
        if (!list.isEmpty() && !list.contains(tvAccTitle.getText().toString())) {
            tvAccTitle.setText(list.get(0));
        }
    }

    @Override
    public void updateCashTransaction(CashTransactionResponse.Datum datum) {
        cashRows.clear();
        long cashIn = 0;
        long cashOut = 0;
        String lastDate = null;
        // A null data2 is treated as no rows, so the sums come out as 0 and only the balances are
        // shown.
        List<CashTransactionResponse.Data2> data2 = datum.getData2() == null ? new ArrayList<>() : datum.getData2();
        for (CashTransactionResponse.Data2 row : data2) {
            // For STATEMENT_FEE_TAX only tax and commission rows pass, and they are also the only
            // rows added to the sums.
            if (type == ListType.STATEMENT_FEE_TAX && !"DE_BUY_SELL_TAX".equals(row.getCBUSINESSDETAILCODE())
                    && !"DE_BUY_SELL_COMM".equals(row.getCBUSINESSDETAILCODE())) {
                continue;
            }
            // A header is added whenever the date differs from the last header's date, so dates A,
            // A, B, A give headers A, B, A. Rows with a null date get no header and keep the
            // previous lastDate.
            if (row.getCTRANSACTIONDATE() != null && !row.getCTRANSACTIONDATE().equals(lastDate)) {
                lastDate = row.getCTRANSACTIONDATE();
                cashRows.add(new CashTransactionResponse.Data2(lastDate));
            }
            cashRows.add(row);
            // A null amount counts as 0. The sums cover kept rows only, not header rows.
            cashIn += row.getCCASHIN() == null ? 0 : row.getCCASHIN().longValue();
            cashOut += row.getCCASHOUT() == null ? 0 : row.getCCASHOUT().longValue();
        }
        // The balances come from data1's first entry. Any failure blanks all four balance texts,
        // and the sums below are still shown.
        try {
            String opening = CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHFISRTBALANCE().longValue()));
            String ending = CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHCLOSEBALANCE().longValue()));
            tvOpeningBalanceContent.setText(opening);
            tvEndingBalanceContent.setText(ending);
            tvEndingBalanceContentNotFilter.setText(ending);
            tvEndingBalanceContentProfitLoss.setText(ending);
        } catch (Exception e) {
            e.printStackTrace();
            tvOpeningBalanceContent.setText("");
            tvEndingBalanceContent.setText("");
            tvEndingBalanceContentNotFilter.setText("");
            tvEndingBalanceContentProfitLoss.setText("");
        }
        tvIncurredUpContent.setText(CommonUtils.formatMoney(String.valueOf(cashIn)));
        tvIncurredDownContent.setText(CommonUtils.formatMoney(String.valueOf(cashOut)));
        tvIncurredUpProfitLoss.setText(CommonUtils.formatMoney(String.valueOf(cashIn)));
        tvIncurredDownProfitLoss.setText(CommonUtils.formatMoney(String.valueOf(cashOut)));
        // The fee and tax total is cash out minus cash in: 120000 out and 20000 in gives 100000.
        tvSumMoney.setText(CommonUtils.formatMoney(String.valueOf(cashOut - cashIn)));
        // A full refresh is needed because the row count and the header positions change.
        statementAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLoanBalance(List<DE_LoanBalanceGetAllRespone.Datum> list) {
        // A null list results in an empty report.
        loanRows.clear();
        String lastDate = null;
        if (list != null) {
            for (DE_LoanBalanceGetAllRespone.Datum row : list) {
                // Same header rule as the cash rows, keyed on trading date.
                if (row.getCTRADINGDATE() != null && !row.getCTRADINGDATE().equals(lastDate)) {
                    lastDate = row.getCTRADINGDATE();
                    loanRows.add(new DE_LoanBalanceGetAllRespone.Datum(lastDate));
                }
                loanRows.add(row);
            }
        }
        feeReportAdapter.notifyDataSetChanged();
    }

    @Override
    public CashTransactionResponse.Data2 getDataCashTransaction(int position) {
        // The adapter's position indexes cashRows directly, header rows included.
        return cashRows.get(position);
    }

    @Override
    public int getCount() {
        return cashRows.size();
    }

    @Override
    public void onClickCashTransaction(int position) {
        CashTransactionResponse.Data2 row = cashRows.get(position);
        // The expanded flag is stored on the row object, so only this position needs redrawing.
        row.setShowActio(!row.isShowActio());
        statementAdapter.notifyItemChanged(position);
    }

    @Override
    public DE_LoanBalanceGetAllRespone.Datum getDataLoanBalance(int position) {
        // The adapter's position indexes loanRows directly, header rows included.
        return loanRows.get(position);
    }

    @Override
    public int getCountLoanBalance() {
        return loanRows.size();
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today, not on the date shown. The zero-based month goes to
        // Calendar.set unchanged.
        new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            target.setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shared by the account and type pickers. The clicked position goes to the listener, and then
     * the popup closes.
     */
    private void showPopup(View anchor, List<String> items, PositionListener listener) {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAnchorView(anchor);
        popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listener.onPosition(position);
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    interface PositionListener {
        void onPosition(int position);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, while the views still exist.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
