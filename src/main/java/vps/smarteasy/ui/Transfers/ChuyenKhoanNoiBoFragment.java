/*
 * Runs a transfer to another account in one screen. On creation it asks the presenter for the
 * user's cash account and the saved beneficiaries. The recipient comes from the saved list or from
 * a typed account that is checked when its box loses focus. Presenter replies arrive through the
 * view callbacks, which set myAcc, the balance text, txtToAcc and listAccInner. confirmTransfer
 * reads those fields and goes on only when txtToAcc is filled. The confirmation dialog requests an
 * OTP as it opens and sends the transfer, and susserTransIn closes the dialog and reloads the
 * balance.
 */
package vps.smarteasy.ui.Transfers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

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
import vps.smarteasy.ui.base.GoEditText;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Internal transfer to another account at the broker or a saved INNER beneficiary, confirmed with
 * PIN and OTP.
 */
public class ChuyenKhoanNoiBoFragment extends BaseFragment implements TranferFragmentMvpView {
    @Inject
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter;

    TextView txtMyCash, txtToAcc, txtTenKhachHang, txtDanhSachDaLuu;
    GoEditText edtNoiDungChuyen, edtPin;
    EditText edtSoTienChuyen, txtTaiKhoanNhan;
    Button btnConfirm;
    CheckBox checkBox;

    /**
     * Source account code, taken from the first row of the cash account reply. It stays empty
     * until that reply arrives, and both the dialog and the transfer call send it as it is.
     */
    String myAcc = "";
    /**
     * Saved beneficiaries whose account type is "INNER". The list is rebuilt on each reply, and
     * positions in the saved-list dialog map straight to it.
     */
    List<ListBeneficiaryAccountResponse.Datum> listAccInner = new ArrayList<>();
    /**
     * Confirmation dialog now on screen, kept so susserTransIn can dismiss it after a successful
     * transfer.
     */
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chuyen_khoan_noi_bo, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen only when a component exists.
        // Binding must follow inflation so the widget fields are set before the focus listener
        // below uses txtTaiKhoanNhan.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Both loads start at once, and their replies are handled later by cashAccountInfo and
        // getBeneficiaryAccoun.
        mPresenter.getCashAccountInfo();
        mPresenter.listBeneficiaryAccount("8");
        txtTaiKhoanNhan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks a typed recipient when the field loses focus and is not blank. The result
                // sets or clears txtToAcc through successCheckInternal or messCheckAccInternal.
                if (!hasFocus && txtTaiKhoanNhan.getText().toString().trim().length() > 0) {
                    mPresenter.checkAccInternal(txtTaiKhoanNhan.getText().toString().trim());
                }
            }
        });
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void showBox() {
    }

    /**
     * Shows the loader and asks the presenter for the user's accounts; the list is handled in
     * listAcc.
     */
    void onClickStockCode(View v) {
        showLoading();
        mPresenter.loadListAccount();
    }

    void onClickDanhSachDaLuu(View v) {
        // With no saved beneficiaries it shows a notice instead of opening an empty dialog.
        if (listAccInner.isEmpty()) {
            showMessage("Danh sách trống");
            return;
        }
        // Each entry reads "code - name" and keeps the order of listAccInner, so the tapped index
        // picks the matching record.
        String[] items = new String[listAccInner.size()];
        for (int i = 0; i < listAccInner.size(); i++) {
            items[i] = listAccInner.get(i).getCBANKACCOUNTCODE() + " - " + listAccInner.get(i).getCBANKACCOUNTNAME();
        }
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            ListBeneficiaryAccountResponse.Datum datum = listAccInner.get(which);
            // A saved beneficiary fills txtToAcc directly, so confirmTransfer accepts it without a
            // focus check.
            txtTaiKhoanNhan.setText(datum.getCBANKACCOUNTCODE());
            txtToAcc.setText(datum.getCBANKACCOUNTCODE());
            txtTenKhachHang.setText(datum.getCBANKACCOUNTNAME());
        }).show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: recipient, amount, content, PIN,
     * then balance.
     */
    void confirmTransfer(View v) {
        KeyboardUtils.hideSoftInput(getActivity());
        // Commas are stripped so that "1,500,000" becomes "1500000" for the balance comparison.
        String amount = edtSoTienChuyen.getText().toString().replaceAll(",", "").trim();
        if (txtToAcc.getText().toString().trim().isEmpty()) {
            // A typed but unchecked account starts the check, yet the error still shows. The user
            // confirms again once the reply has filled txtToAcc.
            if (!txtTaiKhoanNhan.getText().toString().trim().isEmpty()) {
                mPresenter.checkAccInternal(txtTaiKhoanNhan.getText().toString().trim());
            }
            onError("Hãy chọn tài khoản nhận");
        } else if (amount.isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
        } else if (edtNoiDungChuyen.getText().toString().trim().isEmpty()) {
            onError("Hãy nhập nội dung chuyển tiền");
        } else if (edtPin.getText().toString().trim().isEmpty()) {
            onError("Mã pin không được để trống");
        } else {
            try {
                // Both commas and dots are stripped from the balance because its grouping mark
                // follows the locale. For example, "3.000.000" and "3,000,000" both parse to
                // 3000000, so an amount of 3500000 is rejected.
                long cash = Long.parseLong(txtMyCash.getText().toString().replaceAll("[,.]", ""));
                if (cash < Long.parseLong(amount)) {
                    onError("Số tiền chuyển không được lớn hơn số tiền hiện có");
                    return;
                }
            } catch (Exception e) {
                onError("Số tiền không hợp lệ");
                return;
            }
            showDialogConfirm();
        }
    }

    void showDialogConfirm() {
        dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.diaglog_confirm_depositvsd);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(vn.com.vps.smarteasy.R.id.txtTitle)).setText("XÁC NHẬN CHUYỂN TIỀN");
        ((TextView) dialog.findViewById(R.id.txtTKchuyentien)).setText(myAcc);
        ((TextView) dialog.findViewById(R.id.txtTKHuongThu)).setText(txtToAcc.getText().toString() + " - " + txtTenKhachHang.getText().toString());
        ((TextView) dialog.findViewById(R.id.txtSoTienChuyen)).setText(edtSoTienChuyen.getText().toString());
        // The fee and password rows of the shared layout are hidden, since this flow uses the PIN
        // field and an OTP.
        dialog.findViewById(R.id.txtPhi).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.txtNoidung)).setText(edtNoiDungChuyen.getText().toString());
        dialog.findViewById(R.id.edtMatKhau).setVisibility(View.GONE);
        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        final Button againOTP = dialog.findViewById(R.id.btnAgainOTP);
        // The resend button asks for another OTP and hands itself to the presenter with the
        // request.
        againOTP.setOnClickListener(b -> mPresenter.GetOTP(againOTP));
        dialog.findViewById(R.id.btnConfirmTransfer).setOnClickListener(b -> {
            showLoading();
            // Sends the values as typed, including any commas in the amount, plus "1" or "0" from
            // the checkbox.
            mPresenter.UpdateCashTransferIn(editOTP.getText().toString(), myAcc, txtToAcc.getText().toString(),
                    edtSoTienChuyen.getText().toString(), edtNoiDungChuyen.getText().toString(),
                    edtPin.getText().toString(), checkBox.isChecked() ? "1" : "0");
        });
        // An OTP is requested as soon as the dialog opens, so the user does not have to press
        // resend first.
        mPresenter.GetOTP(againOTP);
        dialog.show();
    }

    @Override
    public void cashAccountInfo(GetCashAccountInfoRespone cashAccountInfo) {
        try {
            // Only the first row is used. A balance of 2500000 shows as "2,500,000" under a
            // comma-grouping locale. If the reply is empty or malformed, the error is logged, the
            // old values stay and hideLoading still runs.
            myAcc = cashAccountInfo.getData().get(0).getCACCOUNTCODE();
            txtMyCash.setText(new DecimalFormat("###,###,###,###").format(cashAccountInfo.getData().get(0).getCCASHBALANCE()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void messCheckAccInternal(String name) {
        // A failed check clears txtToAcc, which blocks confirmTransfer, and puts the message where
        // the name would be.
        txtToAcc.setText("");
        txtTenKhachHang.setText(name);
    }

    @Override
    public void successCheckInternal(GetSecurityAccountResponse response) {
        try {
            // Fills in the checked code and name from the first row. The dialog and the transfer
            // use txtToAcc, not the typed field.
            txtToAcc.setText(response.getData().get(0).getCACCOUNTCODE());
            txtTenKhachHang.setText(response.getData().get(0).getCACCOUNTNAME());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBeneficiaryAccoun(ListBeneficiaryAccountResponse listBeneficiaryAccount) {
        // Starts from a new list so a repeated reply never duplicates entries. If reading the data
        // fails partway, the rows already added are kept.
        listAccInner = new ArrayList<>();
        try {
            for (ListBeneficiaryAccountResponse.Datum datum : listBeneficiaryAccount.getData()) {
                // Keeps only rows of type "INNER". With the constant first, a null type simply
                // does not match.
                if ("INNER".equals(datum.getCACCOUNTTYPE())) {
                    listAccInner.add(datum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label shows the count kept; for example, 3 inner rows out of 5 shows "(3)".
        txtDanhSachDaLuu.setText("Danh sách đã lưu (" + listAccInner.size() + ")");
    }

    @Override
    public void listAcc(List<String> myAccList, Map<String, String> myAccMap) {
        final String[] items = myAccList.toArray(new String[0]);
        // Picking an entry passes its last character to getCashAccountInfo, so an entry ending in
        // "6" passes "6".
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) ->
                mPresenter.getCashAccountInfo(items[which].substring(items[which].length() - 1))).show();
    }

    @Override
    public void susserTransIn() {
        // If no dialog was ever built, the dismiss failure is only logged and the form still
        // resets.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The amount and PIN are cleared, while the recipient and content stay for a repeat
        // transfer. The balance is then reloaded.
        edtSoTienChuyen.setText("");
        edtPin.setText("");
        mPresenter.getCashAccountInfo();
    }

    @Override
    public void CancelSession() {
        // Session data is cleared before the login screen opens.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(getActivity(), message);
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
    public void checkNapasSuss(GetNapasNameRespone response) {
    }

    @Override
    public void checkPinSuss() {
    }

    @Override
    public void checkNapasFail() {
    }
}
