/*
 * Shows the cash statement of the default account for the last 30 days. setUp first gives the list
 * an adapter over an empty datum, then asks the presenter for the date range.
 * updateCashTransaction fills in the opening and closing balances and swaps the adapter's data.
 * The account-list and loan-balance callbacks of the shared view contract do nothing here.
 */
package vps.smarteasy.ui.statement;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.ui.addOn.SaokeAdapter;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;

/**
 * Cash statement of the last 30 days for the current account.
 */
public class StatementActivity extends BaseActivity implements StatementMvpView {

    @Inject
    StatementMvpPresenter<StatementMvpView> mPresenter;

    private SaokeAdapter adapter;
    private TextView txtSoduDauKi;
    private TextView txtSoduCuoiKi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_saoke);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        txtSoduDauKi = findViewById(R.id.txtSoduDauKi);
        txtSoduCuoiKi = findViewById(R.id.txtSoduCuoiKi);
        // Starting from an empty data2 list gives the adapter something to hold until
        // updateCashTransaction replaces it.
        CashTransactionResponse.Datum empty = new CashTransactionResponse.Datum();
        empty.setData2(new ArrayList<>());
        adapter = new SaokeAdapter(this, empty);
        RecyclerView recyclerView = findViewById(R.id.rvSaoke);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // toDate is read before the calendar is moved back. The range therefore runs from 30 days
        // ago through today, 31 calendar days counting both ends, and Calendar rolls months and
        // years over as needed.
        String toDate = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        // An empty account makes the presenter use the data manager's default account.
        mPresenter.loadCashTransaction("", dateFormat.format(calendar.getTime()), toDate);
    }

    @Override
    public void listAcc(List<String> list) {
    }

    @Override
    public void updateCashTransaction(CashTransactionResponse.Datum datum) {
        try {
            // longValue truncates the balances to whole numbers before formatting. An empty data1
            // or a null balance throws, and the exception is only printed, leaving the text as it
            // was.
            txtSoduDauKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHFISRTBALANCE().longValue())));
            txtSoduCuoiKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHCLOSEBALANCE().longValue())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is updated even when the balances could not be shown.
        adapter.updateData(datum, true);
    }

    @Override
    public void updateLoanBalance(List<DE_LoanBalanceGetAllRespone.Datum> list) {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
