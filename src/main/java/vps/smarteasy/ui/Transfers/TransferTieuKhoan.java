/*
 * Fills two account spinners from one presenter list and links the source spinner to balance
 * loading through listAcc. confirmTransfer checks the form and submits with no confirmation
 * dialog. susserTransIn clears the amount and PIN and reloads the source balance. Views here are
 * looked up by id instead of bound, and the callbacks for beneficiaries, bank data and OTP
 * confirmation are left empty.
 */
package vps.smarteasy.ui.Transfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.BankCodeListRespone;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineModel;
import vps.smarteasy.data.network.model.GetAllBankOnlineRespone;
import vps.smarteasy.data.network.model.GetAllBranchBankRespone;
import vps.smarteasy.data.network.model.GetCADetailRespone;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.data.network.model.GetNapasNameRespone;
import vps.smarteasy.data.network.model.GetSecurityAccountResponse;
import vps.smarteasy.data.network.model.GetSingleBranchBankRespone;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountResponse;
import vps.smarteasy.data.network.model.ProvinceCodeRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Moves cash between the user's own sub-accounts, confirmed with the PIN (no OTP).
 */
public class TransferTieuKhoan extends BaseFragment implements TranferFragmentMvpView {
    @Inject
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter;

    Spinner spFrom, spTo;
    TextView txtMyCash;
    EditText edtSoTienChuyen, edtNoiDungChuyen, edtPin;
    /**
     * Account labels shown in both spinners. The presenter's list replaces it, and it is read by
     * position when the source changes.
     */
    List<String> listAcc = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_tieu_khoan, container, false);
        // Views are found by id right after inflation, so they exist before the button listener or
        // any presenter callback uses them.
        spFrom = view.findViewById(R.id.spFrom);
        spTo = view.findViewById(R.id.spTo);
        txtMyCash = view.findViewById(R.id.myCash);
        edtSoTienChuyen = view.findViewById(R.id.edtSoTienChuyen);
        edtNoiDungChuyen = view.findViewById(R.id.edtNoiDungChuyen);
        edtPin = view.findViewById(vn.com.vps.smarteasy.R.id.edtPin);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(v -> confirmTransfer());
        ActivityComponent component = getActivityComponent();
        // The presenter is injected and attached only when a component exists.
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        // Shows the loader before asking for all accounts; listAcc handles the reply.
        showLoading();
        mPresenter.loadListAllAccount();
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void showBox() {
    }

    void confirmTransfer() {
        KeyboardUtils.hideSoftInput(getActivity());
        // Checks stop at the first failure: both accounts chosen, accounts different, amount
        // given, then PIN given. The content may be empty.
        if (spFrom.getSelectedItem() == null || spTo.getSelectedItem() == null) {
            onError("Hãy chọn tài khoản");
        } else if (spFrom.getSelectedItem().equals(spTo.getSelectedItem())) {
            onError("Tài khoản nhận phải khác tài khoản chuyển");
        } else if (edtSoTienChuyen.getText().toString().trim().isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
        } else if (edtPin.getText().toString().trim().isEmpty()) {
            onError("Mã pin không được để trống");
        } else {
            showLoading();
            // The PIN is passed twice, as the first argument and as the PIN argument, with a fixed
            // flag of "0". The amount is sent with any commas the user typed.
            mPresenter.UpdateCashTransferInNonOTP(edtPin.getText().toString(), spFrom.getSelectedItem().toString(),
                    spTo.getSelectedItem().toString(), edtSoTienChuyen.getText().toString(),
                    edtNoiDungChuyen.getText().toString(), edtPin.getText().toString(), "0");
        }
    }

    @Override
    public void listAcc(List<String> myAccList, Map<String, String> myAccMap) {
        // Both spinners get adapters over the same list object, so a position in either maps to
        // listAcc.
        listAcc = myAccList;
        spFrom.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item, listAcc));
        spTo.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_item, listAcc));
        spFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last character of the chosen label picks which balance to load, so a label
                // ending in "1" sends "1".
                String acc = listAcc.get(position);
                mPresenter.getCashAccountInfo(acc.substring(acc.length() - 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void cashAccountInfo(GetCashAccountInfoRespone cashAccountInfo) {
        try {
            // Shows only the first row's cash balance with grouping, for example 1200000 as
            // "1,200,000" under a comma locale. A bad reply is logged and the old text stays.
            txtMyCash.setText(new DecimalFormat("###,###,###,###").format(cashAccountInfo.getData().get(0).getCCASHBALANCE()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void susserTransIn() {
        edtSoTienChuyen.setText("");
        edtPin.setText("");
        // After a successful transfer, the source balance is reloaded using the same
        // last-character rule as the spinner listener.
        String acc = spFrom.getSelectedItem().toString();
        mPresenter.getCashAccountInfo(acc.substring(acc.length() - 1));
    }

    @Override
    public void CancelSession() {
        // Stored session data is cleared first, then the login screen opens.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(getActivity(), message);
    }

    @Override
    public void messCheckAccInternal(String name) {
    }

    @Override
    public void getBeneficiaryAccoun(ListBeneficiaryAccountResponse listBeneficiaryAccount) {
    }

    @Override
    public void sussesDeleteBeni() {
    }

    @Override
    public void showDialogConfirmTrans(CheckCashTransferOnlineModel model, boolean isOTP) {
    }

    @Override
    public void susserTrans() {
    }

    @Override
    public void setDataBrand(GetSingleBranchBankRespone getSingleBranchBankRespone) {
    }

    @Override
    public void setDataInfoToAcc(GetCADetailRespone getCADetailRespone, GetSingleBranchBankRespone getSingleBranchBankRespone) {
    }

    @Override
    public void setBrandCodeList(GetAllBranchBankRespone getAllBranchBankRespone) {
    }

    @Override
    public void setAllBankOnline(GetAllBankOnlineRespone getAllBankOnlineRespone) {
    }

    @Override
    public void setFeeValue(String msgError) {
    }

    @Override
    public void setBankCodeList(BankCodeListRespone bankCodeListRespone) {
    }

    @Override
    public void setProvinCodeList(ProvinceCodeRespone provinceCodeRespone) {
    }

    @Override
    public void successCheckInternal(GetSecurityAccountResponse response) {
    }

    @Override
    public void checkNapasSuss(GetNapasNameRespone response) {
    }

    @Override
    public void checkPinSuss() {
    }

    @Override
    public void checkNapasFail() {
    }
}
