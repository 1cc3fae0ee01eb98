/*
 * Lets the user send money to a VPBank account through the presenter and its view callbacks. setUp
 * loads the user's cash balance and saved beneficiaries. Leaving the account field, or choosing a
 * saved beneficiary, clears the bank, province and branch codes and asks for the account's
 * details; setDataInfoToAcc fills them back in. onClickConfirm needs those codes, builds the
 * transfer model and sends it for checking. showDialogConfirmTrans asks for the PIN and OTP and
 * submits the transfer, and susserTrans closes the dialog and reloads the balance.
 */
package vps.smarteasy.ui.TransferToVPBank;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Transfer to a VPBank account: the account's holder and branch are looked up, then fee, PIN and OTP.
 */
public class TransferToVPBankActivity extends BaseActivity implements TranferFragmentMvpView {
    @Inject
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter;

    TextView txtDanhSachDaLuu, txtTenKhachHang, txtTinhTP, txtChiNhanh, txtMyAcc, txtMyCash;
    EditText txtTaiKhoanNhan, edtSoTienChuyen, edtNoiDungChuyen;
    ImageView imgClearTaiKhoan;
    CheckBox checkBox;

    /**
     * These codes are set only by a successful setDataInfoToAcc and are emptied whenever a new
     * account is looked up, so an empty branchCode means no lookup has completed. fee is the
     * formatted text shown in the confirm dialog and stays "0" until setFeeValue stores another
     * value.
     */
    String bankCode = "", provinceCode = "", branchCode = "", fee = "0";
    /**
     * Holds the saved beneficiaries whose account type is not INNER; it is replaced on each
     * getBeneficiaryAccoun.
     */
    List<ListBeneficiaryAccountResponse.Datum> listSaved = new ArrayList<>();
    /**
     * The confirm dialog built last; susserTrans dismisses it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_vpbank);
        setUnBinder(ButterKnife.bind(this));
        // Injection comes before onAttach and setUp, because both use mPresenter and setUp already
        // sends requests.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // The clear button leaves the codes as they were, but the empty account field is enough to
        // make onClickConfirm refuse until a new lookup.
        imgClearTaiKhoan.setOnClickListener(v -> {
            txtTaiKhoanNhan.setText("");
            txtTenKhachHang.setText("");
            txtTinhTP.setText("");
            txtChiNhanh.setText("");
        });
        txtTaiKhoanNhan.setOnFocusChangeListener((v, hasFocus) -> {
            // The lookup runs only when the field loses focus with non-blank text. The codes are
            // emptied first, so confirm stays refused until the answer refills them, or for good
            // if the answer cannot be read.
            if (!hasFocus && txtTaiKhoanNhan.getText().toString().trim().length() > 0) {
                bankCode = provinceCode = branchCode = "";
                mPresenter.GetCADetail(txtTaiKhoanNhan.getText().toString().trim());
            }
        });
        // The matching hideLoading is in cashAccountInfo, which hides the spinner even when the
        // answer cannot be read.
        showLoading();
        mPresenter.getCashAccountInfo();
        mPresenter.listBeneficiaryAccount("8");
    }

    /**
     * Offers the saved list as "code - name" items; picking one fills the account and name and
     * starts the same lookup as leaving the field.
     */
    void onClickDanhSachDaLuu(View v) {
        if (listSaved.isEmpty()) {
            showMessage("Danh sách trống");
            return;
        }
        String[] items = new String[listSaved.size()];
        for (int i = 0; i < listSaved.size(); i++) {
            items[i] = listSaved.get(i).getCBANKACCOUNTCODE() + " - " + listSaved.get(i).getCBANKACCOUNTNAME();
        }
        new AlertDialog.Builder(this).setItems(items, (d, which) -> {
            txtTaiKhoanNhan.setText(listSaved.get(which).getCBANKACCOUNTCODE());
            txtTenKhachHang.setText(listSaved.get(which).getCBANKACCOUNTNAME());
            bankCode = provinceCode = branchCode = "";
            mPresenter.GetCADetail(listSaved.get(which).getCBANKACCOUNTCODE());
        }).show();
    }

    void onClickDanhSachMyAcc(View v) {
        showLoading();
        mPresenter.loadListAccount();
    }

    void onClickConfirm() {
        KeyboardUtils.hideSoftInput(this);
        // An empty branchCode stands for a lookup that has not completed or has failed, so a typed
        // account that was never resolved is refused here.
        if (txtTaiKhoanNhan.getText().toString().trim().isEmpty() || branchCode.isEmpty()) {
            onError("Nhập tài khoản nhận");
        } else if (edtSoTienChuyen.getText().toString().replaceAll(",", "").trim().isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
        } else {
            CheckCashTransferOnlineModel model = new CheckCashTransferOnlineModel();
            model.setAccountNo(txtMyAcc.getText().toString());
            model.setTypeTransfer("VPBANK");
            model.setSelAcountType("0");
            model.setvAccountType("VPBANK");
            model.setBankCode(bankCode);
            model.setBeneficiaryAccountCode(txtTaiKhoanNhan.getText().toString().trim());
            model.setBeneficiaryAccountName(txtTenKhachHang.getText().toString().trim());
            model.setProviceCode(provinceCode);
            model.setBranchCode(branchCode);
            // Thousands separators are stripped, so "1,500,000" is sent as "1500000".
            model.setTxtReceiverAmount(edtSoTienChuyen.getText().toString().replaceAll(",", "").trim());
            model.setTxtFeeType("1");
            model.setNotacceptviet(edtNoiDungChuyen.getText().toString());
            // The checkbox decides whether the beneficiary is saved; the same flag is handed back
            // to UpdateCashTransferOnline from the dialog.
            model.setTxtSaveInfo(checkBox.isChecked() ? "1" : "0");
            // A beneficiary record built from the same values, with bankCode in both code fields,
            // goes along with the model.
            ListBeneficiaryAccountResponse.Datum datum = new ListBeneficiaryAccountResponse.Datum();
            datum.setCBANKACCOUNTCODE(model.getBeneficiaryAccountCode());
            datum.setCBANKACCOUNTNAME(model.getBeneficiaryAccountName());
            datum.setCBANKCODE(bankCode);
            datum.setBankey(bankCode);
            mPresenter.CheckCashTransferOnline(model, datum, "");
        }
    }

    @Override
    public void setDataInfoToAcc(GetCADetailRespone getCADetailRespone, GetSingleBranchBankRespone getSingleBranchBankRespone) {
        // Reads only the first entry of each answer. A null list, an empty list or a missing
        // account detail throws and is caught, and the codes end empty. For example, an empty
        // branch list fails on the first line, before any text is set.
        try {
            GetSingleBranchBankRespone.Datum datum = getSingleBranchBankRespone.getData().get(0);
            txtTenKhachHang.setText(getCADetailRespone.getData().get(0).getAccountDetails().getAccountName());
            txtTinhTP.setText(datum.getCPROVINCENAME());
            txtChiNhanh.setText(datum.getCSUBBRANCHNAME());
            bankCode = datum.getCBANKCODE();
            provinceCode = datum.getCPROVINCECODE();
            branchCode = datum.getCSUBBRANCHCODE();
        } catch (Exception e) {
            e.printStackTrace();
            bankCode = provinceCode = branchCode = "";
        }
    }

    @Override
    public void showDialogConfirmTrans(CheckCashTransferOnlineModel model, boolean isOTP) {
        // Reuses the deposit confirm layout; the title changes when isOTP is true.
        dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.diaglog_confirm_depositvsd);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(vn.com.vps.smarteasy.R.id.txtTitle)).setText(isOTP ? "CẢNH BÁO: CÙNG CHỦ TÀI KHOẢN" : "XÁC NHẬN CHUYỂN TIỀN");
        ((TextView) dialog.findViewById(R.id.txtTKchuyentien)).setText(model.getAccountNo());
        ((TextView) dialog.findViewById(R.id.txtTKHuongThu)).setText(model.getBeneficiaryAccountCode() + " - " + model.getBeneficiaryAccountName());
        ((TextView) dialog.findViewById(R.id.txtSoTienChuyen)).setText(CommonUtils.formatMoney(model.getTxtReceiverAmount()));
        ((TextView) dialog.findViewById(R.id.txtPhi)).setText(fee);
        ((TextView) dialog.findViewById(R.id.txtNoidung)).setText(model.getNotacceptviet());
        final EditText edtMatKhau = dialog.findViewById(R.id.edtMatKhau);
        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        final Button againOTP = dialog.findViewById(R.id.btnAgainOTP);
        // Each tap of the resend button asks for another OTP.
        againOTP.setOnClickListener(b -> mPresenter.GetOTP(againOTP));
        dialog.findViewById(R.id.btnConfirmTransfer).setOnClickListener(b -> {
            // Only the PIN is checked; the OTP is sent as typed, even when empty.
            if (edtMatKhau.getText().toString().trim().isEmpty()) {
                showMessage("Mã pin không được để trống");
                return;
            }
            mPresenter.UpdateCashTransferOnline(edtMatKhau.getText().toString().trim(), editOTP.getText().toString().trim(), model.getTxtSaveInfo());
        });
        // One OTP is requested as soon as the dialog is built, before it shows.
        mPresenter.GetOTP(againOTP);
        dialog.show();
    }

    @Override
    public void susserTrans() {
        try {
            // dialog is null if no confirm dialog has been built; the exception is caught and the
            // form still resets.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        edtSoTienChuyen.setText("");
        mPresenter.getCashAccountInfo();
    }

    @Override
    public void setFeeValue(String msgError) {
        // An empty fee shows as "0"; any other value goes through CommonUtils.formatMoney.
        fee = msgError.isEmpty() ? "0" : CommonUtils.formatMoney(msgError);
    }

    @Override
    public void cashAccountInfo(GetCashAccountInfoRespone cashAccountInfo) {
        try {
            // Only the first account entry is shown; a missing entry is logged and leaves the
            // views unchanged.
            txtMyAcc.setText(cashAccountInfo.getData().get(0).getCACCOUNTCODE());
            // The pattern groups digits in threes with the default locale's separator; in an
            // English locale, 1234567 shows as 1,234,567.
            txtMyCash.setText(new DecimalFormat("###,###,###,###").format(cashAccountInfo.getData().get(0).getCCASHBALANCE()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void listAcc(List<String> myAccList, Map<String, String> myAccMap) {
        final String[] items = myAccList.toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(items, (d, which) ->
                mPresenter.getCashAccountInfo(items[which].substring(items[which].length() - 1))).show();
    }

    @Override
    public void getBeneficiaryAccoun(ListBeneficiaryAccountResponse listBeneficiaryAccount) {
        // The list is emptied first. If reading the answer fails partway, the entries added before
        // the failure stay, and the label counts them.
        listSaved = new ArrayList<>();
        try {
            for (ListBeneficiaryAccountResponse.Datum datum : listBeneficiaryAccount.getData()) {
                if (!"INNER".equals(datum.getCACCOUNTTYPE())) {
                    listSaved.add(datum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtDanhSachDaLuu.setText("Danh sách đã lưu (" + listSaved.size() + ")");
    }

    @Override
    public void CancelSession() {
        // The stored login info is cleared before the login screen opens.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(this, message);
    }

    @Override
    public void messCheckAccInternal(String name) {
    }

    @Override
    public void sussesDeleteBeni() {
    }

    @Override
    public void susserTransIn() {
    }

    @Override
    public void setDataBrand(GetSingleBranchBankRespone getSingleBranchBankRespone) {
    }

    @Override
    public void setBrandCodeList(GetAllBranchBankRespone getAllBranchBankRespone) {
    }

    @Override
    public void setAllBankOnline(GetAllBankOnlineRespone getAllBankOnlineRespone) {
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
