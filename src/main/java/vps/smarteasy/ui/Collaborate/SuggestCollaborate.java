/*
 * Shows the user's cooperation contracts in one list that switches between current contracts,
 * searched by a date range, and due contracts, searched by a single date, and lets the user
 * request new financing. setUp fills the date fields with today and sends the first requests; the
 * presenter answers through the callbacks, which feed the two adapters and cache the max-loan
 * data. onTrader needs that cached data to open its OTP dialog, and a successful update refreshes
 * the max loan and the current list. A renewal flag of "0" overlays a fragment on the screen.
 */
package vps.smarteasy.ui.Collaborate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRespone;
import vps.smarteasy.data.network.model.DE_LoanGetAllRespone;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * Cooperation contracts: the current list (searched by date) and the expired list, and a
 * request for new cooperation financing up to the max loan, confirmed with OTP.
 */
public class SuggestCollaborate extends BaseActivity implements SuggestCollaborateMvpView {
    @Inject
    SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView> mPresenter;

    TextView txtFromDate, txtToDate, txtTitle, txt1, txt2, txt3, txt4, txtDateCurentHeader2;
    LinearLayout headerSearch1, headerSearch2;

    RecyclerView recyclerView;
    SuggestCollaborateAdapter adapter;
    SuggestCollaborateAllExpireAdapter adapterExpire;
    /**
     * True while the due-contract list and its single-date header are shown.
     */
    boolean showExpire = false;
    /**
     * Set by sussesMaxLoan; onTrader will not open its dialog while this is null.
     */
    MaxLoanRespone maxLoan;
    /**
     * Kept so suscessDE_LoanUpdate can close the financing dialog.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_suggestcollaborate);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters exist from the start and keep their data, so switching lists swaps
        // adapters instead of rebuilding rows.
        adapter = new SuggestCollaborateAdapter(this, new ArrayList<>());
        adapterExpire = new SuggestCollaborateAllExpireAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Both search headers start on today, so the first current-contract search covers a
        // one-day range.
        String today = date(Calendar.getInstance());
        txtFromDate.setText(today);
        txtToDate.setText(today);
        txtDateCurentHeader2.setText(today);
        txtTitle.setText("Hợp đồng hiện tại");
        headerSearch2.setVisibility(View.GONE);
        mPresenter.ServiceNotice();
        mPresenter.de_get_contract_renew();
        mPresenter.doServerMaxLoan();
        mPresenter.DE_LoanGetAll(txtFromDate.getText().toString(), txtToDate.getText().toString());
    }

    static String date(Calendar c) {
        // Calendar months are zero-based, hence the +1; day 5 with Calendar.MONTH 0 formats as
        // "05/01/" followed by the four-digit year. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d/%02d/%04d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    void pickDate(TextView target) {
        Calendar c = Calendar.getInstance();
        // The picker opens on today. Its zero-based month goes straight into Calendar.set, so
        // date() adds the 1 only once.
        new DatePickerDialog(this, (view, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(y, m, d);
            target.setText(date(picked));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void onClickFromDate(View v) {
        pickDate(txtFromDate);
    }

    void onClickToDate(View v) {
        pickDate(txtToDate);
    }

    void onClickToDateheaderSearch2(View v) {
        pickDate(txtDateCurentHeader2);
    }

    void onClickSearch() {
        showLoading();
        mPresenter.DE_LoanGetAll(txtFromDate.getText().toString(), txtToDate.getText().toString());
    }

    void onClickSearch2() {
        showLoading();
        mPresenter.DE_LoanGetAllExpire(txtDateCurentHeader2.getText().toString());
    }

    void onclickChangeList(View v) {
        // Each tap flips the list, swaps the header, title and adapter, then reruns the search for
        // the list now shown so its data is fresh.
        showExpire = !showExpire;
        headerSearch1.setVisibility(showExpire ? View.GONE : View.VISIBLE);
        headerSearch2.setVisibility(showExpire ? View.VISIBLE : View.GONE);
        txtTitle.setText(showExpire ? "Hợp đồng đến hạn" : "Hợp đồng hiện tại");
        recyclerView.setAdapter(showExpire ? adapterExpire : adapter);
        if (showExpire) onClickSearch2();
        else onClickSearch();
    }

    void onTrader() {
        // Without cached max-loan data, the tap only requests it again. The user must tap again
        // after sussesMaxLoan arrives.
        if (maxLoan == null) {
            mPresenter.doServerMaxLoan();
            return;
        }
        dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hoantrahoptac);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The PIN field is hidden, and the OTP field and resend button are shown instead.
        dialog.findViewById(R.id.editPin).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.txtSoTaiKoan)).setText(maxLoan.getData().getAccCode());
        ((TextView) dialog.findViewById(R.id.txtSodu)).setText(CommonUtils.formatMoney(String.valueOf(maxLoan.getData().getMaxLoan())));
        final EditText edtSoTien = dialog.findViewById(R.id.editSotTienHoanTra);
        final EditText edtOTP = dialog.findViewById(R.id.editOTP);
        final Button againOTP = dialog.findViewById(R.id.btnAgainOTP);
        edtOTP.setVisibility(View.VISIBLE);
        againOTP.setVisibility(View.VISIBLE);
        againOTP.setOnClickListener(b -> mPresenter.getOTP(againOTP));
        dialog.findViewById(R.id.btnCancle).setOnClickListener(b -> dialog.dismiss());
        dialog.findViewById(R.id.btnSave).setOnClickListener(b -> {
            // Commas are stripped before the checks, so "1,000" is sent as 1000. An empty amount
            // or exactly "0" is rejected.
            String amount = edtSoTien.getText().toString().replace(",", "").trim();
            if (amount.isEmpty() || amount.equals("0")) {
                showMessage("Số tiền hợp tác phải là số > 0");
            } else if (edtOTP.getText().toString().trim().isEmpty()) {
                showMessage("OTP không được để trống");
            } else {
                // The first argument is sent empty, followed by the amount and the OTP.
                mPresenter.DE_LoanUpdate("", amount, edtOTP.getText().toString().trim());
            }
        });
        // An OTP is requested as soon as the dialog opens.
        mPresenter.getOTP(againOTP);
        dialog.show();
    }

    @Override
    public void sussesMaxLoan(MaxLoanRespone model) {
        // The data is cached before the views are updated, so a display error caught below still
        // leaves onTrader usable.
        maxLoan = model;
        try {
            txt1.setText(model.getData().getAccCode());
            txt2.setText(CommonUtils.formatMoney(String.valueOf(model.getData().getMaxLoan())));
            // The debt is cut to a whole number by longValue before it is formatted.
            txt3.setText(CommonUtils.formatMoney(String.valueOf(model.getData().getDebt().longValue())));
            txt4.setText(model.getData().getInterest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sussecDE_LoanGetAll(List<DE_LoanGetAllRespone.Datum> datumList) {
        adapter.updateData(datumList);
    }

    @Override
    public void sussecDE_LoanGetAllExpire(List<DE_LoanGetAllExpireRespone.Datum> datumList) {
        adapterExpire.updateData(datumList);
    }

    @Override
    public void suscessDE_LoanUpdate() {
        // A failure to dismiss is swallowed, so the refresh below still runs.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Refreshes the max loan and the current-contract list, even while the due list is on
        // screen.
        mPresenter.doServerMaxLoan();
        onClickSearch();
    }

    @Override
    public void suss_De_get_contract_renew(De_get_contract_renew_respone model) {
        try {
            // Only the first entry's flag is read. A value of "0" shows the frame and adds the
            // fragment into it; an empty list or a null flag throws into the catch, and nothing is
            // shown.
            if (model.getData().get(0).getCFLAGCONTRACTRENEW().equals("0")) {
                ((FrameLayout) findViewById(vn.com.vps.smarteasy.R.id.frgConfirm)).setVisibility(View.VISIBLE);
                UtilsKotlinKt.addFragment(this, KyLaiHdUyQuyen.Companion.newInstance("", "", "", ""), vn.com.vps.smarteasy.R.id.frgConfirm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(this, message);
    }

    @Override
    public void CancelSession() {
        // The presenter's clear runs first, then the login screen opens. This activity is finished
        // so that going back does not return to it.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
        finish();
    }
}
