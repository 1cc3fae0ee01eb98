/*
 * Lists cooperation loan contracts that await confirmation and sends one confirmation, with the
 * typed OTP, for each ticked row. onCreate binds views, injects and attaches the presenter, then
 * setUp fills the date labels with the last month and asks for the list. The presenter answers
 * through sussecDE_LoanGetListConfirm, which keeps the rows in listConfirm and shows them in a
 * multiple-choice list, so list positions are indexes into listConfirm. A successful update clears
 * the OTP and reloads the list, and CancelSession clears the stored login and returns to the login
 * screen.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRespone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;

/**
 * Cooperation contracts waiting for the user's approval: tick the rows, enter the OTP and confirm.
 */
public class ConfirmCollaborate extends BaseActivity implements ConfirmCollaborateMvpView {
    @Inject
    ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView> mPresenter;

    TextView txtFromDate, txtToDate;

    ListView listView;
    EditText editOTP;
    /**
     * Rows in the order shown; onClickConfirm reads it by list position, so it must only be
     * replaced together with the adapter.
     */
    List<DE_LoanGetListConfirmRespone.Datum> listConfirm = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_collaborate);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before onAttach, since mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        listView = findViewById(R.id.listView);
        // Multiple choice lets isItemChecked report every ticked row in onClickConfirm.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        editOTP = findViewById(R.id.editOTP);
        final Button againOTP = findViewById(R.id.btnAgainOTP);
        againOTP.setOnClickListener(v -> mPresenter.getOTP(againOTP));
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        txtToDate.setText(sdf.format(Calendar.getInstance().getTime()));
        Calendar from = Calendar.getInstance();
        // Calendar clamps the day to the shorter month, e.g. 31/03 gives 28/02 or 29/02.
        from.add(Calendar.MONTH, -1);
        txtFromDate.setText(sdf.format(from.getTime()));
        showLoading();
        mPresenter.DE_LoanGetListConfirm();
    }

    void onClickConfirm() {
        // A blank OTP stops here, before any request or loading indicator.
        if (editOTP.getText().toString().trim().isEmpty()) {
            showMessage("OTP không được để trống");
            return;
        }
        boolean any = false;
        // One update request goes out per ticked row, each with type "1" and the same trimmed OTP.
        for (int i = 0; i < listConfirm.size(); i++) {
            if (listView.isItemChecked(i)) {
                any = true;
                showLoading();
                mPresenter.DE_LoanUpdateConfirm(listConfirm.get(i).getPKLOANBUSINESS(), "1", editOTP.getText().toString().trim());
            }
        }
        if (!any) {
            showMessage("Chọn hợp đồng cần xác nhận");
        }
    }

    @Override
    public void sussecDE_LoanGetListConfirm(List<DE_LoanGetListConfirmRespone.Datum> datumList) {
        // A null list becomes an empty one, so the loop below and later clicks see zero rows.
        listConfirm = datumList == null ? new ArrayList<>() : datumList;
        List<String> rows = new ArrayList<>();
        for (DE_LoanGetListConfirmRespone.Datum datum : listConfirm) {
            String value = "";
            try {
                // Only the whole part of the amount is formatted; if the amount is null or
                // formatting throws, the row shows an empty amount instead of failing.
                value = CommonUtils.formatMoney(String.valueOf(datum.getCCASHVALUE().longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // First line has date, account name and amount; the content goes on the second line.
            rows.add(datum.getCTRADINGDATE() + "  " + datum.getCACCOUNTINNAME() + "  " + value + "\n" + datum.getCCONTENT());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
    }

    @Override
    public void sussecDE_LoanUpdateConfirm() {
        // The next confirmation needs the OTP typed again, and the reload's new adapter also drops
        // all ticks.
        editOTP.setText("");
        mPresenter.DE_LoanGetListConfirm();
    }

    @Override
    public void CancelSession() {
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
        finish();
    }
}
