/*
 * Runs a cash statement screen through StatementMvpPresenter. onCreate binds views, injects and
 * attaches the presenter, and sets a default 30-day range and report type. It then asks for the
 * account list and runs a first search. Choosing an account or report type, or pressing search,
 * calls onClickSearch, which sends the current account and both date texts to the presenter.
 * Results return through listAcc and updateCashTransaction. The isAll flag chosen in the type
 * popup goes to SaokeAdapter with each result.
 */
package vps.smarteasy.ui.addOn;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.ui.addOn.statement.ListType;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.utils.CommonUtils;

/**
 * Cash statement of a period ("Sao kê"): pick account, report type and dates, then search; shows
 * opening and closing balance and the movements.
 */
public class SaokeActivity extends BaseActivity implements StatementMvpView {

    @Inject
    StatementMvpPresenter<StatementMvpView> mPresenter;

    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.lnContentMain)
    LinearLayout lnContentMain;
    @BindView(R.id.txtSoduCuoiKi)
    TextView txtSoduCuoiKi;
    @BindView(R.id.txtSoduDauKi)
    TextView txtSoduDauKi;
    @BindView(R.id.txtSoduCuoiKiTitle)
    TextView txtSoduCuoiKiTitle;
    @BindView(R.id.txtTypeReport)
    TextView txtTypeReport;
    @BindView(R.id.txtDienGiai)
    TextView txtDienGiai;
    @BindView(R.id.lnDauKi)
    LinearLayout lnDauKi;
    @BindView(R.id.lnFooter)
    LinearLayout lnFooter;
    @BindView(R.id.recyclerViewB)
    LinearLayout recyclerViewB;
    @BindView(R.id.recyclerViewC)
    LinearLayout recyclerViewC;
    @BindView(R.id.recyclerViewD)
    LinearLayout recyclerViewD;

    /**
     * The date texts are sent to the presenter exactly as displayed, so this pattern is also the
     * request's date format.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private SaokeAdapter adapter;
    /**
     * Replaced by listAcc when the presenter answers. Until then it is empty and the account popup
     * has no entries.
     */
    private List<String> listAcc = new ArrayList<>();
    /**
     * Set only from the account popup, so the searches before any pick send it unchanged.
     */
    private String account = "";
    /**
     * true when the first report type in the popup is selected, false for the second. It is read
     * when a result arrives, not when the request is made.
     */
    private boolean isAll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saoke);
        // Views must be bound before the date and type texts below are set. The unbinder is handed
        // to the base class.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Attaching before loadListAccount and the first search gives the presenter a view to
        // deliver results to.
        mPresenter.onAttach(this);

        Calendar calendar = Calendar.getInstance();
        txtToDate.setText(dateFormat.format(calendar.getTime()));
        // Calendar rolls across month and year boundaries. Going back 30 days from early in a
        // month lands in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        txtFromDate.setText(dateFormat.format(calendar.getTime()));
        txtTypeReport.setText(ListType.VPS_BALANCE.getType());

        // An empty row list lets the list render blank until the first result replaces it.
        CashTransactionResponse.Datum empty = new CashTransactionResponse.Datum();
        empty.setData2(new ArrayList<>());
        adapter = new SaokeAdapter(this, empty);
        RecyclerView recyclerView = findViewById(R.id.rvSaoke);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        mPresenter.loadListAccount();
        // The account list has not arrived yet, so this first search sends the initial account
        // value.
        onClickSearch();
    }

    @Override
    protected void setUp() {
    }

    @OnClick(R.id.lnTypeReport)
    void onClickStockCode(View view) {
        // The popup positions follow this list: 0 is VPS_BALANCE and 1 is STATEMENT_FEE_TAX, which
        // is why isAll is position == 0.
        List<String> types = Arrays.asList(ListType.VPS_BALANCE.getType(), ListType.STATEMENT_FEE_TAX.getType());
        showPopup(view, types, position -> {
            isAll = position == 0;
            txtTypeReport.setText(types.get(position));
            onClickSearch();
        });
    }

    @OnClick(R.id.lnFromDate)
    void onClickFromDate(View view) {
        // Picking a date only changes the text. Nothing is reloaded until a search or another
        // selection.
        pickDate(txtFromDate);
    }

    @OnClick(R.id.lnToDate)
    void onClickToDate(View view) {
        pickDate(txtToDate);
    }

    @OnClick(R.id.lnSearch)
    void onClickSearch() {
        mPresenter.loadCashTransaction(account, txtFromDate.getText().toString(), txtToDate.getText().toString());
    }

    @OnClick(R.id.lnAccTitle)
    void onClicklnAccTitle(View view) {
        // Selecting an account stores it and searches immediately with the current dates.
        showPopup(view, listAcc, position -> {
            account = listAcc.get(position);
            onClickSearch();
        });
    }

    @Override
    public void listAcc(List<String> list) {
        listAcc = list;
    }

    @Override
    public void updateCashTransaction(CashTransactionResponse.Datum datum) {
        // Both balances come from the first data1 entry. A null or empty list, or a null balance,
        // throws; both texts are then blanked, but the rows below are still refreshed.
        try {
            // longValue drops any fraction before formatting, so a balance of 1500.75 is shown
            // from 1500.
            txtSoduDauKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHFISRTBALANCE().longValue())));
            txtSoduCuoiKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHCLOSEBALANCE().longValue())));
        } catch (Exception e) {
            txtSoduDauKi.setText("");
            txtSoduCuoiKi.setText("");
            e.printStackTrace();
        }
        // Runs whether or not the balances could be read, with the report mode that is selected
        // when the result arrives.
        adapter.updateData(datum, isAll);
    }

    @Override
    public void updateLoanBalance(List<DE_LoanBalanceGetAllRespone.Datum> list) {
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // The dialog always opens on today, not on the date already shown. Its month is zero-based
        // like Calendar's, so it can be passed to set unchanged.
        new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            target.setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shared by the account and report-type pickers. The listener gets the clicked position, and
     * the popup closes after it returns.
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
        // The presenter is detached while the activity is still intact, before the base teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
