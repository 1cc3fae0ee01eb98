/*
 * Cash statement tab fixed to the last 30 days and to the adapter's all-rows mode. onCreateView
 * inflates the layout and, only when an activity component is available, injects and attaches the
 * presenter. setUp finds the two balance views, installs an empty SaokeAdapter and requests
 * transactions if a presenter exists. Results arrive in updateCashTransaction, which fills the
 * balances and passes the rows to the adapter. The other view callbacks do nothing.
 */
package vps.smarteasy.ui.addOn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.utils.CommonUtils;

/**
 * Cash statement of the last 30 days for the current account, as a tab.
 */
public class SaokeFragment extends BaseFragment implements StatementMvpView {

    @Inject
    StatementMvpPresenter<StatementMvpView> mPresenter;

    private SaokeAdapter adapter;
    private TextView txtSoduDauKi;
    private TextView txtSoduCuoiKi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saoke, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component nothing is injected and mPresenter stays null. The null checks in
        // setUp and onDestroyView then skip every presenter call.
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        txtSoduDauKi = view.findViewById(R.id.txtSoduDauKi);
        txtSoduCuoiKi = view.findViewById(R.id.txtSoduCuoiKi);
        // The adapter starts with an empty row list, so the tab shows no rows until a result comes
        // back.
        CashTransactionResponse.Datum empty = new CashTransactionResponse.Datum();
        empty.setData2(new ArrayList<>());
        adapter = new SaokeAdapter(getActivity(), empty);
        RecyclerView recyclerView = view.findViewById(R.id.rvSaoke);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String toDate = dateFormat.format(calendar.getTime());
        // The range runs from today back 30 days. Calendar handles crossing into the previous
        // month or year.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        if (mPresenter != null) {
            // The account is always empty here, because this tab offers no account picker.
            mPresenter.loadCashTransaction("", dateFormat.format(calendar.getTime()), toDate);
        }
    }

    @Override
    public void showBox() {
    }

    @Override
    public void listAcc(List<String> list) {
    }

    @Override
    public void updateCashTransaction(CashTransactionResponse.Datum datum) {
        // Relies on setUp having run, since the balance views are found only there. Any failure
        // reading the first data1 entry leaves both texts unchanged.
        try {
            txtSoduDauKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHFISRTBALANCE().longValue())));
            txtSoduCuoiKi.setText(CommonUtils.formatMoney(String.valueOf(datum.getData1().get(0).getCCASHCLOSEBALANCE().longValue())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // true selects the same adapter mode that SaokeActivity uses for VPS_BALANCE. It is
        // applied even when the balances failed.
        adapter.updateData(datum, true);
    }

    @Override
    public void updateLoanBalance(List<DE_LoanBalanceGetAllRespone.Datum> list) {
    }

    @Override
    public void onDestroyView() {
        // Detaches only when injection happened, matching the check in onCreateView.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
